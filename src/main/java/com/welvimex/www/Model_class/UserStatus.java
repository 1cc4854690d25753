/*
 * Wraps a code and msg around two status objects of one inner type, business and influencer, both
 * created up front. The agreement flag and timestamp start empty, not null.
 */
package com.welvimex.www.Model_class;

public class UserStatus {

    public String code;
    public String msg;
    public UserStatus_data data = new UserStatus_data();


    public class UserStatus_data{
        public UserStatus_object business_status = new UserStatus_object();
        public UserStatus_object influencer_status = new UserStatus_object();
        public class UserStatus_object{
            public String e_signup_status;
            public String e_is_email_verify;
            public String e_agrement_accepted = "";
            public String created_at_timestamp = "";
        }
    }
}
