/*
 * Holds a list of Infulencer_array entries, created empty, and one featured entry created
 * non-null.
 */
package com.welvimex.www.Model_class.InfluencerList;

import java.util.ArrayList;
import java.util.List;

public class Inflencerlist_data {
    public List<Infulencer_array> influencers = new ArrayList<>();
    public Infulencer_array featured_influencer = new Infulencer_array();
}
