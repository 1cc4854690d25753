/*
 * Groups price items into nine fixed lists, one for each channel or package, and each list starts
 * empty. An entry nests three levels down through inner classes: a media entry, its sub-media
 * entries, and their price rows. Each price row carries the stored prices together with text and
 * counter state used while editing, plus any offers on it. Because the nested classes are
 * non-static inner classes, each instance must be created from an instance of its enclosing class.
 */
package com.welvimex.www.Model_class.Influencer;

import java.util.ArrayList;
import java.util.List;

public class InfluencerItemprice {
    public List<InfluencerSubmidea> Instagram = new ArrayList<>();
    public List<InfluencerSubmidea> Snapchat = new ArrayList<>();
    public List<InfluencerSubmidea> Twitter = new ArrayList<>();
    public List<InfluencerSubmidea> YouTube = new ArrayList<>();
    public List<InfluencerSubmidea> Website = new ArrayList<>();
    public List<InfluencerSubmidea> EventCoverage = new ArrayList<>();
    public List<InfluencerSubmidea> EventHosting = new ArrayList<>();
    public List<InfluencerSubmidea> Package1 = new ArrayList<>();
    public List<InfluencerSubmidea> Package2 = new ArrayList<>();

    public class InfluencerSubmidea {
        public String id;
        public String v_title;
        public String created_at;
        public String updated_at;
        public String deleted_at;
        public String e_status;
        public List<InfluencerSubmideaInner> sub_internet_media_master = new ArrayList<>();

        public class InfluencerSubmideaInner {
            public String id;
            public String v_title;
            public String i_internet_media_id;
            public List<InfluencerSubmideaPrice> item_price_master = new ArrayList<>();

            public class InfluencerSubmideaPrice {
                /**
                 * All ids, counts, types and prices here are text, so i_count and the price fields
                 * must be parsed before any arithmetic.
                 */
                public String id, i_influencer_id, i_sub_internet_media_id, e_content_type, i_count, e_type;
                public String d_small_business_price, d_corporate_price;
                public String d_small_business_price_with_appex_part, d_corporate_price_with_appex_part;
                /**
                 * The str_ fields start as empty strings, not null, so they can be compared or
                 * shown before anything is assigned.
                 */
                public String e_status, str_media = "", str_status = "", str_price ="", str_offer = "", str_count = "";

                public int forquatecount = 0;
                public int count = 0;
                public int duplicatecount = 0;

                public List<OfferPrice> offer_price = new ArrayList<>();
                /**
                 * str_newprice holds the typed offer that restoreOffer reads; an empty value means
                 * no offer.
                 */
                public String str_newprice = "",str_hintnewprice = "";
                public String str_defaultprice = "";

                /**
                 * Brings the item back to the offer typed for it, after its price row is bound
                 * again: with an offer the flag is "Yes" and the price is the offer, without one
                 * the flag is "No". Returns the text that the offer box shows.
                 */
                public String restoreOffer() {
                    // Example: str_newprice "150" sets str_offer to "Yes" and str_price to "150",
                    // then returns "150". A null or "" value sets str_offer to "No", leaves
                    // str_price as it was and returns "".
                    if (str_newprice == null || str_newprice.length() == 0) {
                        str_offer = "No";
                        return "";
                    }
                    str_offer = "Yes";
                    str_price = str_newprice;
                    return str_newprice;
                }


                public class OfferPrice {
                    public String id;
                    public String is_offer;
                    public String i_order_id;
                    public String f_counter_offer;
                    public String f_offer_price;
                    public String i_business_id;
                    public String i_influencer_id;
                    public String i_influencer_item_price_master_id;
                    public String i_item_count;
                    public String i_main_count;
                    public String i_project_id;
                }

            }
        }
    }

}
