/*
 * Pairs a code and msg with an Industry_data object created up front.
 */
package com.welvimex.www.Model_class.Industry;

public class Industry {
    public String code;
    public String msg;
    public Industry_data data = new Industry_data();

}
