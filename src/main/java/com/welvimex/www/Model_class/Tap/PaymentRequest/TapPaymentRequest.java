/*
 * Payment-request reply as five strings: response code, message, reference id and two URLs.
 */
package com.welvimex.www.Model_class.Tap.PaymentRequest;

public class TapPaymentRequest
{
    public String ResponseCode;
    public String ResponseMessage;
    public String ReferenceID;
    public String TapPayURL;
    public String PaymentURL;
}
