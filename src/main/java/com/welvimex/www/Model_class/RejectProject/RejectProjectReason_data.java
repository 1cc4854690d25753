/*
 * Holds the RejectReasons list, created empty, so iterating it before it is filled runs zero
 * times.
 */
package com.welvimex.www.Model_class.RejectProject;

import java.util.ArrayList;

public class RejectProjectReason_data
{
    public ArrayList<RejectReasons> reject_reason;
    public RejectProjectReason_data()
    {
        reject_reason=new ArrayList<>();
    }
}
