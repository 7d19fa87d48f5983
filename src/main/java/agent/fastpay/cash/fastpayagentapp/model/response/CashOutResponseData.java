package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One pending cash-out request shown in the buy-balance list.
 */
public class CashOutResponseData {

    private int id;

    @SerializedName("mobile_no")
    private String mobileNo;

    /**
     * Integer, so a missing amount stays null (the binding shows it as 0).
     */
    private Integer amount;

    @SerializedName("updated_at")
    private String updatedAt;

    public int getId() {
        return id;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
