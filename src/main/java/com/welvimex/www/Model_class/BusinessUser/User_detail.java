/*
 * Flat record of one user profile: name parts, image, company, token, type, verification, country
 * and agreement flags, each a String that stays null until set.
 */
package com.welvimex.www.Model_class.BusinessUser;

public class User_detail {
    public String v_email_id;
    public String id;
    public String v_first_name;
    public String v_middle_name;
    public String v_last_name;
    public String v_show_name;
    public String v_profile_image;
    public String v_company_name;
    public String api_token;
    public String e_user_type;
    public String e_is_email_verify;
    public String country_name;
    public String e_is_onetime_subscription;
    public String e_agrement_accepted;

}
