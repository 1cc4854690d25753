package com.welvimex.www.Model_class;

import java.io.Serializable;

public class Datapass implements Serializable {
	public String  order_id, influencer_id,str_influencername,
			total, date, senddate,is_payment,project_id;
	public int Numberofftotalcount;
	/**
	 * order_id, influencer_id and project_id are not set here and stay null. Numberofftotalcount
	 * starts at 0.
	 */
	public Datapass() {
		this.is_payment="";
		this.total = "";
		this.date = "";
		this.senddate = "";
		this.str_influencername = "";
	}
}
