/*
 * One id and name pair, both held as String.
 */
package com.welvimex.www.Model_class.Industry;

public class Industry_list {
    public String id;
    public String v_name;
}
