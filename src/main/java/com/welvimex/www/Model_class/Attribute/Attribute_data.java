/*
 * Pairs a code and msg with an Attribute, which is created up front.
 */
package com.welvimex.www.Model_class.Attribute;

public class Attribute_data {
    public String code;
    public String msg;
    public Attribute data = new Attribute();
}
