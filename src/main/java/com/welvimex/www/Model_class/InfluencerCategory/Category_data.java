/*
 * Pairs a code and msg with a Category object created up front.
 */
package com.welvimex.www.Model_class.InfluencerCategory;

public class Category_data {
    public String code;
    public String msg;
    public Category data = new Category();

}
