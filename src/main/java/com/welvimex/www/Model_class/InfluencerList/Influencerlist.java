/*
 * Pairs a code and msg with an Inflencerlist_data object created up front.
 */
package com.welvimex.www.Model_class.InfluencerList;

public class Influencerlist {

    public String code;
    public String msg;
    public Inflencerlist_data data = new Inflencerlist_data();
}
