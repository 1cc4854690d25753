/*
 * Wraps one User_detail, built together with the wrapper so it starts non-null.
 */
package com.welvimex.www.Model_class.BusinessUser;

public class User_data {
    public User_detail user_details = new User_detail();
}
