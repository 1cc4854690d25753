/*
 * Short influencer record for lists, with name parts, image and a favourite flag. It also has
 * media and category lists that start empty and use the same types as Influencer_detail.
 */
package com.welvimex.www.Model_class.InfluencerList;

import java.util.ArrayList;
import java.util.List;

public class Infulencer_array {
    public String id;
    public String e_is_business_influencer_favorites;
    public String v_first_name;
    public String v_middle_name;
    public String v_last_name;
    public String v_show_name;
    public String v_profile_image;
    public List<Influencermedia_array> internet_media = new ArrayList<>();
    public List<Influencercategory_array> influencer_category = new ArrayList<>();
}
