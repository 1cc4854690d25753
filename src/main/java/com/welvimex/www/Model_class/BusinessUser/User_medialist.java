/*
 * One linked media account of a business, keyed by i_business_id, with every field held as a
 * String.
 */
package com.welvimex.www.Model_class.BusinessUser;

public class User_medialist {
    public String id;
    public String i_business_id;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public String e_internet_media_type;
    public String v_internet_media_user_name;
    public String v_url;

}
