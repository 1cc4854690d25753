/*
 * Profile record of one influencer, with identity, contact and address text fields. It also holds
 * linked media accounts and categories, using the InfluencerList types, and a nested
 * InfluencerItemprice for price items. Both lists start empty and item_price starts constructed,
 * so none of them is null until reassigned.
 */
package com.welvimex.www.Model_class.Influencer;

import com.welvimex.www.Model_class.InfluencerList.Influencercategory_array;
import com.welvimex.www.Model_class.InfluencerList.Influencermedia_array;

import java.util.ArrayList;
import java.util.List;

public class Influencer_detail {
    public String id;
    public String i_country_id;
    public String d_date_of_birth;
    public String v_city_name;
    public String v_phone_number;
    public String v_post_code;
    public String v_first_name;
    public String v_last_name;
    public String v_show_name;
    public String v_profile_image;
    public String e_is_business_influencer_favorites;
    public String t_address;
    public String t_description;
    public String api_token;
    public String v_middle_name;
    public String v_email_id;

    public List<Influencermedia_array> internet_media = new ArrayList<>();
    public List<Influencercategory_array> influencer_category = new ArrayList<>();
    public InfluencerItemprice item_price = new InfluencerItemprice();


}
