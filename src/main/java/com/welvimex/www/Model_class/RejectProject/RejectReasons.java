/*
 * One rejection reason: id, title, message text and status, all plain strings that default to
 * null.
 */
package com.welvimex.www.Model_class.RejectProject;

public class RejectReasons
{
    public String id;
    public String v_reason_title;
    public String t_message;
    public String e_status;
}
