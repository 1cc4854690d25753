/*
 * Models a pending-projects response as a chain of nested non-static inner classes. The response
 * holds a data object, which holds a list of projects; each project has one order, and each order
 * holds influencer entries that carry one influencer's details. Every constructor in the chain
 * creates its child object or an empty list, so after construction no link is null and the lists
 * are empty rather than missing. Because the inner classes are non-static, each instance belongs
 * to an enclosing instance and must be created through it, for example project.new ProjectOrder().
 */
package com.welvimex.www.Model_class.PendingProject;

import java.util.ArrayList;
import java.util.List;

public class PendingProject
{
    public String code;
    public String msg;
    public PendingProject_data data;
    public PendingProject()
    {
        data = new PendingProject_data();
    }

    public class PendingProject_data
    {
        /**
         * Starts as an empty ArrayList, so code that iterates it before any project is added runs
         * zero times.
         */
        public List<Projects> projects;
        public PendingProject_data()
        {
            projects = new ArrayList<>();
        }
        /**
         * One project entry whose text fields are raw strings; its constructor creates the order,
         * so order is non-null after construction.
         */
        public class Projects
        {
            public String id;
            public String v_name;
            public String v_location;
            public String t_description;
            public String e_projects_status;
            public ProjectOrder order;

            public Projects()
            {
                order = new ProjectOrder();
            }

            /**
             * Order for one project. All amounts, such as f_total and f_grand_total, are strings,
             * so any arithmetic needs a parse first, and a non-numeric value makes that parse
             * throw.
             */
            public class ProjectOrder
            {
                public String id;
                public String v_order_number;
                public String d_order_place_date;
                public String f_total;
                public String f_appex_rate;
                public String f_influencer_part;
                public String f_grand_total;
                public String e_status;
                public String i_project_id;
                public String created_at;
                public String updated_at;
                public String deleted_at;
                /**
                 * Two separate lists of the same entry type. Both start empty, and nothing here
                 * copies one into the other, so entries added to one do not appear in the other.
                 */
                public List<ProjectOrderInfluencer> order_influencer;
                public List<ProjectOrderInfluencer> order_influencers;

                public ProjectOrder()
                {
                    order_influencer = new ArrayList<>();
                    order_influencers = new ArrayList<>();
                }
                /**
                 * One influencer's part in an order, with its own amount and status strings; its
                 * constructor creates influencer_details.
                 */
                public class ProjectOrderInfluencer
                {
                    public String id;
                    public String i_order_id;
                    public String i_influencer_id;
                    public String f_total;
                    public String f_appex_rate;
                    public String f_influencer_part;
                    public String f_grand_total;
                    public String e_date_time_type;
                    public String e_status;
                    public String e_is_delivered;
                    public String e_sub_status;
                    public String created_at;
                    public String updated_at;
                    public ProjectAllInfluencer influencer_details;
                    public ProjectOrderInfluencer()
                    {
                        influencer_details = new ProjectAllInfluencer();
                    }
                    /**
                     * Profile fields for one influencer. It has no constructor of its own, so
                     * every field starts null until it is set.
                     */
                    public class ProjectAllInfluencer
                    {
                        public String id;
                        public String v_first_name;
                        public String v_middle_name;
                        public String v_last_name;
                        public String v_show_name;
                        public String v_phone_number;
                        public String v_email_id;
                        public String v_password;
                        public String v_post_code;
                        public String d_date_of_birth;
                        public String t_address;
                        public String t_description;
                        public String v_city_name;
                        public String v_profile_image;
                        public String api_token;
                        public String v_device_token;
                        public String e_device_type;
                        public String v_app_version;
                        public String d_last_login_date;
                        public String e_status;
                        public String e_is_email_verify;
                        public String e_signup_status;
                        public String e_login_status;
                        public String v_email_verification_code;
                        public String v_forgot_password_code;
                        public String d_fcode_expiry_date;
                        public String d_vcode_expiry_date;
                        public String e_is_send_notification;
                        public String i_country_id;
                        public String v_contact_person_name;
                        public String created_at;
                        public String updated_at;
                        public String deleted_at;
                    }
                }
            }
        }
    }
}
