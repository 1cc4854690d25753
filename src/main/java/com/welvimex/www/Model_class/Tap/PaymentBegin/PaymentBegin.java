/*
 * Response of code, msg and a PayData holding v_appex_ref_code; the constructor creates data, so
 * it starts non-null.
 */
package com.welvimex.www.Model_class.Tap.PaymentBegin;

public class PaymentBegin
{
    public String code;
    public String msg;
    public PayData data;
    public PaymentBegin()
    {
        data=new PayData();
    }

    public class PayData
    {
        public String v_appex_ref_code;
    }
}
