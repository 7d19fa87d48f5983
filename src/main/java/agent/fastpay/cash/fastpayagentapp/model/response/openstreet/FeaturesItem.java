/*
 * Gson model of one feature in an OpenStreet response, exposing only its Properties object.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.openstreet;

import com.google.gson.annotations.SerializedName;

public class FeaturesItem{

	@SerializedName("properties")
	private Properties properties;

	public Properties getProperties(){
		return properties;
	}
}
