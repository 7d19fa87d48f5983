package agent.fastpay.cash.fastpayagentapp.model.basic;

import agent.fastpay.cash.fastpayagentapp.model.response.Permissions;
import agent.fastpay.cash.fastpayagentapp.model.response.VerificationInfoModel;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as the server sends it (login details and the user request). UserPref keeps
 * it as one Gson JSON string, so the same key names are used for reading and storing.
 */
public class UserBasicModel {

    private String name;

    @SerializedName("mobile_no")
    private String mobileNo;

    /**
     * Kept as the server's string with a decimal point, e.g. "125000.00".
     */
    private String balance;

    private String photo;

    /**
     * Agent, Merchant, SalesRep or Dealer.
     */
    private String type;

    private Permissions permissions;

    @SerializedName("verification_info")
    private VerificationInfoModel verification_info;

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getBalance() {
        return balance;
    }

    public String getPhoto() {
        return photo;
    }

    public String getType() {
        return type;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public VerificationInfoModel getVerification_info() {
        return verification_info;
    }
}
