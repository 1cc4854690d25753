/*
 * Holds an analytics response: a code and message, then one data object with summary figures and a
 * timeline list.
 */
package com.welvimex.www.Model_class;

import java.util.ArrayList;
import java.util.List;

public class Analytics {

	public String code, msg;

	public Analytics_data data = new Analytics_data();
	public class Analytics_data { 
		
		/**
		 * Every figure, including sums and averages, is a String, so any arithmetic must parse it
		 * first; parsing null or an empty value throws.
		 */
		public String max_count_in_months,type_name,max_avg,
		max_like_avg,max_type_avg,from_month_name,to_month_name;
		public String max_likes_sum,max_comments_sum,max_engagement_sum,max_comments_avg,max_engagement_avg;

		/**
		 * Starts as an empty list, so iterating a fresh instance does nothing.
		 */
		public List<Analytics_timeline> timeline = new ArrayList<>();
		public class Analytics_timeline { 
			public String  total_post,average_likes_per_post,average_comments_per_post,
			picture_url,type,caption,time,link,likes,comments,engagement,month_name,average,
			female_average,male_average,total_average,day,days_name,likes_avg,country_code,
			comments_avg,engagement_avg,likes_sum,comments_sum,engagement_sum,tag_name,type_name,
			post_id,post_date;
		}
	}
}
