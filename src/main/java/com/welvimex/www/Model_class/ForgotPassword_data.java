package com.welvimex.www.Model_class;

public class ForgotPassword_data {

	public String code, msg;

	public Notificationtype data = new Notificationtype();
	public class Notificationtype {

		/**
		 * The only field in data. It is a String, so compare its text rather than treating it as a
		 * boolean.
		 */
		public String e_is_send_notification;
	}
}
