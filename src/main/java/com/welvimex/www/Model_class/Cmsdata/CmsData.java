/*
 * Pairs a code and msg with a getCmsdata object created up front.
 */
package com.welvimex.www.Model_class.Cmsdata;

public class CmsData {
    public String code;
    public String msg;
    public getCmsdata data = new getCmsdata();

}
