/*
 * Gson fills code, messages and data from the JSON; data is a list of CityAreaModel items and
 * stays null when the key is missing.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import java.util.List;

/**
 * Envelope of the city list.
 */
public class CityAreaResponseModel {

    private int code;

    private List<String> messages;

    private List<CityAreaModel> data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<CityAreaModel> getData() {
        return data;
    }
}
