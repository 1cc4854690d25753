/*
 * Holds a rejected project's details; data and project_details are created eagerly, so only the
 * String fields start null.
 */
package com.welvimex.www.Model_class;

public class RejectProjectDetail {

	public String code, msg;

	public RejectProjectData data = new RejectProjectData();
	public class RejectProjectData {

		public RejectProject_project_details project_details = new RejectProject_project_details();
		public class RejectProject_project_details {

			public String id,i_business_id,v_name,t_description,v_location,e_status,e_projects_status,
					created_at,updated_at;
		}
	}
}
