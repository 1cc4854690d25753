package com.welvimex.www.Model_class;

public class CalenderArray {
	/**
	 * Both fields start null, and no constructor sets them.
	 */
	public String str_startdate, str_name;
}
