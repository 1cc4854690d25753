/*
 * Wraps a single CmsDetail in cmsscreens, created with the wrapper so it starts non-null.
 */
package com.welvimex.www.Model_class.Cmsdata;

public class getCmsdata {
    public CmsDetail cmsscreens = new CmsDetail();
}
