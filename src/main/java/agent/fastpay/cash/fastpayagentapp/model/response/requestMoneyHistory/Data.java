/*
 * Gson wrapper holding the request-money history list under the "histories" key, which is null
 * when the key is absent.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("histories")
	private List<HistoriesItem> histories;

	public List<HistoriesItem> getHistories(){
		return histories;
	}
}
