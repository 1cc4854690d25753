/*
 * One media account of an influencer, keyed by i_influencer_id; i_connected_users is text, so a
 * count needs parsing.
 */
package com.welvimex.www.Model_class.InfluencerList;

public class Influencermedia_array {
    public String id;
    public String i_influencer_id;
    public String e_internet_media_type;
    public String v_internet_media_user_name;
    public String v_url;
    public String i_connected_users;
}
