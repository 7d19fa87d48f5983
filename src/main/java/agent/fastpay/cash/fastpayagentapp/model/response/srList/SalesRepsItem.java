/*
 * Gson model of one sales rep: a name and a mobile number, read from the name and mobile_no keys.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.srList;

import com.google.gson.annotations.SerializedName;

public class SalesRepsItem {

	@SerializedName("name")
	private String name;

	@SerializedName("mobile_no")
	private String mobileNo;

	public String getName(){
		return name;
	}

	public String getMobileNo(){
		return mobileNo;
	}
}
