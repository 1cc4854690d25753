/*
 * Response of code, msg and a RejectProjectReason_data payload that the constructor creates, so
 * data starts non-null.
 */
package com.welvimex.www.Model_class.RejectProject;

public class RejectProjectReasons
{
    public String code;
    public String msg;
    public RejectProjectReason_data data;

    public RejectProjectReasons() {
        data = new RejectProjectReason_data();
    }
}
