/*
 * Holds dashboard counts: a project count plus per-media counts for today and upcoming. Both count
 * groups are created with the data object, so neither is null on a new instance.
 */
package com.welvimex.www.Model_class;

public class InfluencerDashboardCount {

	public String code, msg;

	public InfluencerDashboardCount_Data data = new InfluencerDashboardCount_Data();
	public class InfluencerDashboardCount_Data {

		public String project_count;
		public Influencer_upcomming upcomming = new Influencer_upcomming();
		public Influencer_today today = new Influencer_today();
		/**
		 * Same field names as the today group but a separate type, so one cannot be assigned to
		 * the other.
		 */
		public class Influencer_upcomming {

			public String Package1,EventCoverage,Package2,EventHosting,
				Twitter,Snapchat,YouTube,Instagram,Blog;
		}

		public class Influencer_today {

			public String Package1,EventCoverage,Package2,EventHosting,
				Twitter,Snapchat,YouTube,Instagram,Blog;
		}
	}
}
