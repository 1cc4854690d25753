/*
 * Describes one project and its order as a chain of non-static inner classes. A code and msg wrap
 * the project, the project holds the business details and one order, and the order holds one
 * influencer's share and a list of ordered items. Each item holds the priced item it came from,
 * along with that item's sub-media entry. Every nested object and list is created with its parent,
 * so a fresh instance can be walked to its leaves without meeting a null object. As the classes
 * are inner rather than static, each instance can only be made through an instance of its
 * enclosing class.
 */
package com.welvimex.www.Model_class.InfluencerProjectDetail;

import com.welvimex.www.Model_class.Business.Business_detail;

import java.util.ArrayList;
import java.util.List;

public class InfluencerProjectDetailFirst {

    public String code;
    public String msg;
    public InfluencerProjectDetailsecond data = new InfluencerProjectDetailsecond();

    public class InfluencerProjectDetailsecond {
        public String id;
        public String v_name;
        public String t_description;
        public String e_status;
        public String is_offer;


        public String i_business_id;
        public String v_location;
        public String e_projects_status;
        public String created_at;
        public String updated_at;
        public String deleted_at;
        /**
         * Reuses Business_detail from the Business package, so changes to that class also reach
         * this chain.
         */
        public Business_detail business_details = new Business_detail();
        public InfluencerProjectDetailthird_two order = new InfluencerProjectDetailthird_two();


        public class InfluencerProjectDetailthird_two {
            public String id;
            public String i_project_id;
            public String v_order_number;
            public String e_status;
            public String d_order_place_date;
            public String created_at;
            public String updated_at;
            public String deleted_at;
            /**
             * Totals and rates here, like every amount in this chain, are strings and must be
             * parsed before any arithmetic.
             */
            public String f_total;
            public String f_grand_total;
            public String f_appex_rate;
            public InfluencerOrder order_influencer = new InfluencerOrder();
            /**
             * Starts empty, so a freshly built order with no items gives a list of size zero
             * rather than null.
             */
            public List<InfluencerProjectDetailthird_two_one> order_influencer_item = new ArrayList<>();

            public class InfluencerOrder {

                public String id;
                public String i_order_id;
                public String i_influencer_id;
                public String f_grand_total;
                public String f_influencer_part;
                public String f_appex_rate;
                public String e_status;
                public String e_sub_status;
                public String e_date_time_type;
                public String e_is_delivered;
                public String f_total;
                public String t_reject_reason;
            }

            public class InfluencerProjectDetailthird_two_one {

                public String id;
                public String i_order_id;
                public String i_order_influencer_id;
                /**
                 * Start, end and date fields are plain strings, so any ordering or range check has
                 * to parse them first.
                 */
                public String d_start_time;
                public String d_end_time;
                public String created_at;
                public String updated_at;

                public String v_caption;
                public String t_comment;
                public String v_title;
                public String d_selected_date;
                public String d_from_date;
                public String e_time_session;
                public String d_to_date;
                public String i_influencer_item_price_master_id;
                public InfluencerProjectDetailthird_two_one_one order_influencer_item_master = new InfluencerProjectDetailthird_two_one_one();

                public class InfluencerProjectDetailthird_two_one_one {
                    public String id;
                    public String i_sub_internet_media_id;
                    public String i_influencer_id;
                    public String e_type;
                    public String i_count;
                    public String e_content_type;
                    /**
                     * Both the small-business and the corporate price are stored; this class does
                     * not choose which one applies.
                     */
                    public String d_small_business_price;
                    public String d_corporate_price;
                    public String e_status;
                    public String created_at;
                    public String updated_at;
                    public String deleted_at;
                    public InfluencerProjectDetail_sub_subinternet sub_internet_media_master = new InfluencerProjectDetail_sub_subinternet();

                    public class InfluencerProjectDetail_sub_subinternet {
                        public String id;
                        public String i_internet_media_id;
                        public String v_title;
                    }
                }
            }

        }
    }

}
