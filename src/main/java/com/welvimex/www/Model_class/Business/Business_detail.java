/*
 * Flat record of one business account, covering address, contact, company, login and verification
 * fields. Every scalar field is a String, so ids, dates and flags stay text and must be parsed
 * before use. Linked media entries reuse the User_medialist type from the BusinessUser package.
 */
package com.welvimex.www.Model_class.Business;

import com.welvimex.www.Model_class.BusinessUser.User_medialist;

import java.util.ArrayList;
import java.util.List;

public class Business_detail {
    public String id;
    public String t_address;
    public String v_city_name;
    public String v_contact_person_name;
    public String v_company_name;
    public String v_password;
    public String e_user_type;
    public String v_device_token;
    public String i_country_id;
    public String e_status;
    public String e_device_type;
    public String e_is_email_verify;
    public String v_email_verification_code;
    public String e_login_status;
    public String api_token;
    public String t_company_bio;
    public String v_post_code;
    public String v_phone_number;
    public String v_forgot_password_code;
    public String d_vcode_expiry_date;
    public String d_last_login_date;
    public String i_company_industry_id;
    public String v_email_id;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public String e_is_onetime_subscription;
    /**
     * Starts as an empty list rather than null, so code can loop over it before any entries are
     * added.
     */
    public List<User_medialist> internet_media = new ArrayList<>();
}
