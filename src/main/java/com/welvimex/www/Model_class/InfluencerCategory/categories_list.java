/*
 * One category with its name, images and colour held as text.
 */
package com.welvimex.www.Model_class.InfluencerCategory;

public class categories_list {
    public String id;
    public String v_name;
    public String v_image;
    public String v_icon_image;
    public String v_background_color;
    public String e_availability;
    /**
     * The only non-text field; it starts false on each new instance.
     */
    public boolean isCategory = false;
    public String str_allcountry;
}
