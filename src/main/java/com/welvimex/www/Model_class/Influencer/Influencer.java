/*
 * Pairs a code and msg with an Influencer_data object created up front.
 */
package com.welvimex.www.Model_class.Influencer;

public class Influencer {
    public String code;
    public String msg;
    public Influencer_data data = new Influencer_data();
}
