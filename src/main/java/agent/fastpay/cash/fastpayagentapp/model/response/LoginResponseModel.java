/*
 * Gson maps the api_token key onto apiToken and puts the user one level down, so reading the user
 * takes getData().getDetails(), and either step is null when its key is absent.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import agent.fastpay.cash.fastpayagentapp.model.basic.UserBasicModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the password login: the token sits at the root, the user under data.details.
 */
public class LoginResponseModel {

    private int code;

    private List<String> messages;

    @SerializedName("api_token")
    private String apiToken;

    private Data data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getApiToken() {
        return apiToken;
    }

    public Data getData() {
        return data;
    }

    /**
     * Holds only details; Gson ignores any other key under data.
     */
    public static class Data {

        private UserBasicModel details;

        public UserBasicModel getDetails() {
            return details;
        }
    }
}
