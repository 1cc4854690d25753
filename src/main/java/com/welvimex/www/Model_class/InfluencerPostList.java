/*
 * Holds an influencer's post lists for today and upcoming. Both lists use one item type that
 * carries a media chain, a project and the project's business. Each item also has an integer count
 * separate from the String post_count.
 */
package com.welvimex.www.Model_class;

import java.util.ArrayList;
import java.util.List;

public class InfluencerPostList {

	public String code, msg;

	public InfluencerPostList_data data = new InfluencerPostList_data();
	public class InfluencerPostList_data {

		/**
		 * Both lists start empty and share one element type.
		 */
		public List<InfluencerPostList_today> today = new ArrayList<>();
		public List<InfluencerPostList_today> upcomming = new ArrayList<>();
		public class InfluencerPostList_today {

			/**
			 * An int starting at 0, kept apart from the String post_count below.
			 */
			public int count =0;

			public String id,i_order_influencer_id,i_order_id,i_influencer_item_price_master_id,v_caption,t_comment,post_count,
					d_from_date,d_to_date,d_selected_date,e_time_session;

			public InfluencerPostList_todaymedia sub_internet_media_master = new InfluencerPostList_todaymedia();
			public class InfluencerPostList_todaymedia {

				public String id,v_title,i_internet_media_id;

				public InfluencerPostList_todaysubmedia internet_media = new InfluencerPostList_todaysubmedia();
				public class InfluencerPostList_todaysubmedia {

					public String id,v_title;
				}
			}

			public InfluencerPostList_todayproject project_details = new InfluencerPostList_todayproject();
			public class InfluencerPostList_todayproject {

				public String id,i_business_id,v_name,t_description,v_location,e_status,e_projects_status;

				/**
				 * Unlike InfluencerPostDetail, this business type has no media account list.
				 */
				public InfluencerPostList_todaybusinessdetails business_details = new InfluencerPostList_todaybusinessdetails();
				public class InfluencerPostList_todaybusinessdetails {

					public String id,v_city_name,v_post_code,v_email_id,t_address,v_contact_person_name,v_phone_number
							,v_company_name,t_company_bio,i_company_industry_id,i_country_id;

				}
			}


		}
		
	}
}
