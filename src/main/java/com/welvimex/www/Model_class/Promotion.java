/*
 * Holds a promotion response; the discount and minimum amount are Strings and must be parsed
 * before use.
 */
package com.welvimex.www.Model_class;

public class Promotion {

	public String code, msg;

	public Promotion_data data = new Promotion_data();
	public class Promotion_data {

		public Promotion_detail promotion_details = new Promotion_detail();
		public class Promotion_detail{

			public String id,e_type,v_title,f_discount,v_code,f_min_amount;
		}
	}
}
