/*
 * Links an entry to a category by i_category_id and holds a categories_list object created up
 * front.
 */
package com.welvimex.www.Model_class.InfluencerList;

import com.welvimex.www.Model_class.InfluencerCategory.categories_list;

public class Influencercategory_array {
    public String id;
    public String i_category_id;
    public categories_list category = new categories_list();
}
