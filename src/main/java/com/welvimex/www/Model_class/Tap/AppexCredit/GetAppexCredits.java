/*
 * Response of code, msg and a GetBalance holding total_balance as a string; the constructor
 * creates data, so it starts non-null.
 */
package com.welvimex.www.Model_class.Tap.AppexCredit;

public class GetAppexCredits
{
    public String code;
    public String msg;
    public GetBalance data;
    public GetAppexCredits()
    {
        data=new GetBalance();
    }

    public class GetBalance
    {
        public String total_balance;
    }
}
