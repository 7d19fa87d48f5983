package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One mobile operator, online-card provider or plan. The id and has_direct_api values are kept
 * as strings because they travel on as String Intent extras.
 */
public class Data {

    private String id;

    private String name;

    private String logo;

    @SerializedName("has_direct_api")
    private String hasDirectApi;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getHasDirectApi() {
        return hasDirectApi;
    }
}
