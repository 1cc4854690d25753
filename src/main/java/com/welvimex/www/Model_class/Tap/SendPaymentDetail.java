/*
 * Response of code, msg and a GetData with total_credit and add_credit as strings; the constructor
 * creates data, so it starts non-null.
 */
package com.welvimex.www.Model_class.Tap;

public class SendPaymentDetail
{
    public String code;
    public String msg;
    public GetData data;
    public SendPaymentDetail() {
        data = new GetData();
    }

    public class GetData
    {
        public String total_credit;
        public String add_credit;
    }
}
