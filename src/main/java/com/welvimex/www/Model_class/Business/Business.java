/*
 * Pairs a code and msg with a Business_data object that is created up front.
 */
package com.welvimex.www.Model_class.Business;

public class Business {
    public String code;
    public String msg;
    public Business_data data = new Business_data();

}
