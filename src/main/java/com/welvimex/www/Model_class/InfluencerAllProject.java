/*
 * Holds a list of an influencer's projects grouped by status. The grouping lives in four lists on
 * one object, Confirm, Completed, Pending and Created, which all use the same project type. Each
 * project has one order, and each order carries influencer entries with a full profile of that
 * influencer.
 */
package com.welvimex.www.Model_class;

import java.util.ArrayList;
import java.util.List;

public class InfluencerAllProject {

	public String code, msg;

	public PendingProject_data data = new PendingProject_data();
	public class PendingProject_data {

		public AllProject projects = new AllProject();
		public class AllProject {

			/**
			 * Four separate lists of one element type; a project object can be placed in any of
			 * them, and each starts empty.
			 */
			public List<AllProjects> Confirm = new ArrayList<>(),
			Completed = new ArrayList<>(),
			Pending = new ArrayList<>(),
			Created = new ArrayList<>();

			public class AllProjects {

				public String id,v_name,t_description,v_order_number,e_projects_status,v_location,is_offer;

				public ProjectOrder order = new ProjectOrder();
				public class ProjectOrder {

					public String id,i_project_id,v_order_number,f_total,f_grand_total,e_status,created_at,updated_at,
							deleted_at,d_order_place_date,f_appex_rate;

					/**
					 * Two distinct lists with almost the same name; filling one leaves the other
					 * empty, so the reader must use the one that holds data.
					 */
					public List<ProjectOrderInfluencer> order_influencer = new ArrayList<>();
					public List<ProjectOrderInfluencer> order_influencers = new ArrayList<>();
					public class ProjectOrderInfluencer {
						public String id,i_order_id,i_influencer_id,f_total,f_grand_total,e_status,created_at,updated_at,
								f_appex_rate,e_sub_status,f_influencer_part,e_date_time_type,e_is_delivered;

					      public ProjectAllInfluencer influencer_details = new ProjectAllInfluencer();
						   public class ProjectAllInfluencer {

							/**
							 * The profile holds every field as a String, dates and identifiers
							 * included.
							 */
							public String id,v_show_name,v_email_id,e_status,created_at,updated_at,d_vcode_expiry_date,t_description,
							v_first_name,v_middle_name,v_last_name,d_date_of_birth,e_device_type,v_device_token,v_app_version,
							e_login_status,api_token,v_email_verification_code,e_is_email_verify,v_forgot_password_code,
							e_is_send_notification,d_fcode_expiry_date,d_last_login_date,deleted_at,i_country_id,t_address,
							v_post_code,v_city_name,v_contact_person_name,v_phone_number,e_signup_status,v_profile_image,v_password;
						}
					}
				}
			}
		}

	}
}
