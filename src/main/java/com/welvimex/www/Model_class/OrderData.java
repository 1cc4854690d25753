/*
 * Holds one order line for display; every field starts as "" so reading it before assignment never
 * gives null.
 */
package com.welvimex.www.Model_class;

public class OrderData {
	public String influencername="";
	public String influencerid="";
	public String d_from_date = "";
	public String d_to_date = "";
	public String d_selected_date = "";
	public String e_time_session = "";
	public String e_type = "";
	public String v_title = "";
}
