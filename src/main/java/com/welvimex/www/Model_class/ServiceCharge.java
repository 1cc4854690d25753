/*
 * Holds service charge figures and the enable flag, all as Strings, so the flag must be compared
 * as text.
 */
package com.welvimex.www.Model_class;

public class ServiceCharge {

	public String code, msg;

	public ServiceCharge_data data = new ServiceCharge_data();
	public class ServiceCharge_data {

		public String ServiceChargePaidAmount,CurrentServiceCharge,ServiceChargePaid,IsServiceChargeEnable;
	}
}
