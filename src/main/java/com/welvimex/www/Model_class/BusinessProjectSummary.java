/*
 * Holds one business project summary response. Data flows down one path: the project, then its
 * single order, then a list of influencers on that order, each with its own details and list of
 * items. Each item points to a price master entry, which points to a sub media entry. Every nested
 * object and list is created with its parent, so walking the chain from a fresh instance finds
 * empty values, not nulls, until the last String field.
 */
package com.welvimex.www.Model_class;

import java.util.ArrayList;
import java.util.List;

public class BusinessProjectSummary {

	public String code, msg;

	/**
	 * Non-static inner classes, so each nested instance belongs to an enclosing instance of the
	 * class that declares it.
	 */
	public BusinessProjectSummary_data data = new BusinessProjectSummary_data();
	public class BusinessProjectSummary_data {

		public String id,i_business_id,v_name,v_location,t_description,e_projects_status,e_status;

		public BusinessProjectSummary_order order = new BusinessProjectSummary_order();
		public class BusinessProjectSummary_order {

			/**
			 * Amounts such as f_total, f_discount and f_grand_total are Strings; totals must be
			 * parsed before being compared or added.
			 */
			public String id,i_project_id,v_order_number,f_total,f_discount,f_grand_total,e_status,
			f_previous_total,f_appex_rate,d_order_place_date,f_appex_rate_in_percentage,f_delivery_charge;

			/**
			 * One entry per influencer on the order; starts empty.
			 */
			public List<BusinessProjectSummary_order_influencers> order_influencers = new ArrayList<>();
			public class BusinessProjectSummary_order_influencers {

				public String id,i_order_id,i_influencer_id,f_total,f_grand_total,e_status,e_sub_status,e_is_delivered,
				f_previous_total,f_appex_rate,f_influencer_part,e_date_time_type,t_reject_reason;

				public BusinessProjectSummary_influencerdetails influencer_details = new BusinessProjectSummary_influencerdetails();
				public class BusinessProjectSummary_influencerdetails {

					public String id,v_show_name,v_last_name,v_first_name,v_middle_name;
				}

                /**
                 * Items booked from this influencer on this order; each entry links to its price
                 * master below.
                 */
                public List<BusinessProjectSummary_orderitem> order_influencer_item = new ArrayList<>();
                public class BusinessProjectSummary_orderitem {

                    public String id,i_influencer_item_price_master_id,i_order_influencer_id,i_order_id,v_caption,t_comment,
					str_caption,d_from_date,d_to_date,d_selected_date,e_time_session,d_start_time;

                    public BusinessProjectSummary_orderitemmaster order_influencer_item_master = new BusinessProjectSummary_orderitemmaster();
                    public class BusinessProjectSummary_orderitemmaster {

                        public String id,i_count,i_sub_internet_media_id,e_type,e_content_type,d_corporate_price,d_small_business_price,
						e_status,i_influencer_id;

						/**
						 * Reached through the item master, so reading a media title takes five
						 * levels of nesting from the order influencer.
						 */
						public BusinessProjectSummary_internetmedia sub_internet_media_master = new BusinessProjectSummary_internetmedia();
						public class BusinessProjectSummary_internetmedia {

							public String id,v_title,i_internet_media_id;
						}
                    }
                }
			}
		}
	}
}
