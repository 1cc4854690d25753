/*
 * Plain carrier of thirteen settings, all kept as String and null until set, prices and amounts
 * included, so any numeric use needs parsing first.
 */
package com.welvimex.www.Model_class.Attribute;

public class Attribute_design {

    public String BackGroundImage;
    public String LoginButtonColor;
    public String SignUpButtonColor;
    public String InfluencerSignup;
    public String AppexPartAmount;
    public String paid_for_analytics;
    public String Message;
    public String SmallBusinessOfferRestriction;
    public String CorporateBusinessOfferRestriction;
    public String AnalyticsPrice;
    public String AnalyticsAnnual;
    public String OfferPriceRestriction;
    public String DeliveryCharge;

}
