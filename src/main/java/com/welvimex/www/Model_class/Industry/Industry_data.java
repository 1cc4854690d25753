/*
 * Holds two lists, both created empty; countries reuses the categories_list type from
 * InfluencerCategory instead of a type of its own.
 */
package com.welvimex.www.Model_class.Industry;

import com.welvimex.www.Model_class.InfluencerCategory.categories_list;

import java.util.ArrayList;
import java.util.List;

public class Industry_data {
    public List<Industry_list> industries = new ArrayList<>();

    public List<categories_list> countries = new ArrayList<>();
}
