/*
 * One titled text entry with id, title, description and name, all held as String.
 */
package com.welvimex.www.Model_class.Cmsdata;

public class CmsDetail {
    public String id;
    public String v_title;
    public String t_description;
    public String v_name;
}
