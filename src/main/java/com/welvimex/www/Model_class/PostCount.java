/*
 * Holds a label, a count and an image id for one count entry.
 */
package com.welvimex.www.Model_class;

public class PostCount {
	public String str_name,str_count; 
	public int image;
}
