/*
 * Holds one Attribute_design, which is created with the object so it starts non-null.
 */
package com.welvimex.www.Model_class.Attribute;

public class Attribute {
    public Attribute_design design_attributes = new Attribute_design();
}
