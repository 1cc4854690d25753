/*
 * Holds one media account: its type, user name, url and connected user.
 */
package com.welvimex.www.Model_class;

public class Mideamodel {
	public String medea_type,user_name,url,connected_user; 

}
