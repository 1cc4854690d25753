/*
 * Response of code, msg and a Notification_data payload that the constructor creates, so data
 * starts non-null.
 */
package com.welvimex.www.Model_class.Notification;

public class Notification_setting
{
    public String code;
    public String msg;
    public Notification_data data;
    public Notification_setting()
    {
        data=new Notification_data();
    }
}
