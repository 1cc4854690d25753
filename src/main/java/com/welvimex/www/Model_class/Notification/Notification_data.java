/*
 * Holds one string flag, e_is_send_notification, as the data part of a notification-setting
 * response.
 */
package com.welvimex.www.Model_class.Notification;

public class Notification_data
{
    public String e_is_send_notification;
}
