/*
 * Holds a total as text, one influencer's details, and an inner object with a single
 * AppexPartAmount string; both objects are created up front.
 */
package com.welvimex.www.Model_class.Influencer;

public class Influencer_data {
    public String f_total;
    public Influencer_detail influencer_details = new Influencer_detail();
    public Influencer_appexpart design_attributes = new Influencer_appexpart();

    public class Influencer_appexpart{
        public String AppexPartAmount;
    }
}
