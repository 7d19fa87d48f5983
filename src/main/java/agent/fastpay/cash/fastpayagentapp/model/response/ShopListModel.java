package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A shop category or a merchant of one. For a merchant, store_type 1 marks an online store
 * opened at store_url.
 */
public class ShopListModel {

    private int id;

    private String name;

    @SerializedName("store_type")
    private int storeType;

    @SerializedName("store_url")
    private String storeUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStoreType() {
        return storeType;
    }

    public String getStoreUrl() {
        return storeUrl;
    }
}
