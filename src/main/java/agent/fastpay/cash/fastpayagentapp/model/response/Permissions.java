/*
 * Gson model of three feature flags from a JSON response: mobileRecharge, internetPlan and
 * onlineCard. The flags are boxed Booleans, so a key missing from the JSON leaves null, and
 * callers must check for null before unboxing a getter's result.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permissions {

  @SerializedName("mobileRecharge")
  @Expose
  private Boolean mobileRecharge;
  @SerializedName("internetPlan")
  @Expose
  private Boolean internetPlan;
  @SerializedName("onlineCard")
  @Expose
  private Boolean onlineCard;

  public Boolean getMobileRecharge() {
    return mobileRecharge;
  }

  public void setMobileRecharge(Boolean mobileRecharge) {
    this.mobileRecharge = mobileRecharge;
  }

  public Boolean getInternetPlan() {
    return internetPlan;
  }

  public void setInternetPlan(Boolean internetPlan) {
    this.internetPlan = internetPlan;
  }

  public Boolean getOnlineCard() {
    return onlineCard;
  }

  public void setOnlineCard(Boolean onlineCard) {
    this.onlineCard = onlineCard;
  }
}
