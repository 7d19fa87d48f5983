/*
 * Gson wrapper for the list of sales reps, read from the hyphenated "sales-reps" JSON key.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.srList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("sales-reps")
	private List<SalesRepsItem> salesReps;

	public List<SalesRepsItem> getSalesReps(){
		return salesReps;
	}
}
