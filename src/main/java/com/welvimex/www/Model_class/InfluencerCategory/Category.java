/*
 * Holds a list of categories_list entries that starts empty.
 */
package com.welvimex.www.Model_class.InfluencerCategory;

import java.util.ArrayList;
import java.util.List;

public class Category {
    public List<categories_list> categories = new ArrayList<>();
}
