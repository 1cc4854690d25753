/*
 * Pairs a code and msg with a User_data object that is created up front.
 */
package com.welvimex.www.Model_class.BusinessUser;

public class User {
    public String code;
    public String msg;
    public User_data data = new User_data();

}
