/*
 * Wraps a single Business_detail, built with the wrapper so it starts non-null.
 */
package com.welvimex.www.Model_class.Business;

public class Business_data {
    public Business_detail business_details = new Business_detail();
}
