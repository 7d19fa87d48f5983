/*
 * Gson model of the top level of an OpenStreet response: licence text, a type string and the list
 * of FeaturesItem entries, each null if its key is absent.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.openstreet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenStreetResponse{

	@SerializedName("licence")
	private String licence;

	@SerializedName("features")
	private List<FeaturesItem> features;

	@SerializedName("type")
	private String type;

	public String getLicence(){
		return licence;
	}

	public List<FeaturesItem> getFeatures(){
		return features;
	}

	public String getType(){
		return type;
	}
}
