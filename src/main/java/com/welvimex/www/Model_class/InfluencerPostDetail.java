/*
 * Holds one post's details together with today's and upcoming post lists. The single post carries
 * its media chain and its project, and the project carries the business with its media accounts.
 * The today and upcoming lists share one item type that has a media chain but no project.
 */
package com.welvimex.www.Model_class;

import java.util.ArrayList;
import java.util.List;

public class InfluencerPostDetail {

	public String code, msg;

	public InfluencerPostDetail_data data = new InfluencerPostDetail_data();
	public class InfluencerPostDetail_data {

		/**
		 * The only path here that reaches project and business details.
		 */
		public InfluencerPostDetail_postdetails post_details = new InfluencerPostDetail_postdetails();
		public class InfluencerPostDetail_postdetails {

			public String id,i_order_influencer_id,i_order_id,i_influencer_item_price_master_id,v_caption,t_comment,post_count,
					d_from_date,d_to_date,d_selected_date,e_time_session;

			public InfluencerPostDetail_submedia sub_internet_media_master = new InfluencerPostDetail_submedia();
			public class InfluencerPostDetail_submedia {

				public String id,v_title,i_internet_media_id;

				public InfluencerPostDetail_internetmedia internet_media = new InfluencerPostDetail_internetmedia();
				public class InfluencerPostDetail_internetmedia {

					public String id,v_title;
				}
			}

			public InfluencerPostDetail_project project_details = new InfluencerPostDetail_project();
			public class InfluencerPostDetail_project {

				public String id,i_business_id,v_name,t_description,v_location,e_status,e_projects_status;

				public InfluencerPostDetail_businessdetails business_details = new InfluencerPostDetail_businessdetails();
				public class InfluencerPostDetail_businessdetails {

					public String id,v_city_name,v_post_code,v_email_id,t_address,v_contact_person_name,v_phone_number
							,v_company_name,t_company_bio,i_company_industry_id,i_country_id;

					/**
					 * Media accounts of the business; starts empty.
					 */
					public List<InfluencerPostDetail_internet_media> internet_media = new ArrayList<>();
					public class InfluencerPostDetail_internet_media {

						public String id,i_business_id,e_internet_media_type,v_internet_media_user_name,v_url;

					}
				}
			}


		}

		public List<InfluencerPostList_today> today = new ArrayList<>();
		/**
		 * Distinct from the class with the same simple name in InfluencerPostList because its
		 * enclosing class differs; this one has no project_details.
		 */
		public class InfluencerPostList_today {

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


		}

		/**
		 * Reuses the today item type, so upcoming entries have the same fields.
		 */
		public List<InfluencerPostList_today> upcomming = new ArrayList<>();
	}

}
