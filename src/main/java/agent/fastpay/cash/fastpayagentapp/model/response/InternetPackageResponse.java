/*
 * Gson fills the fields from the JSON; each item of data is an InternetOperatorModel, which can
 * then be handed on whole as a Serializable extra.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import java.util.List;

/**
 * Envelope of the data-bundle operators.
 */
public class InternetPackageResponse {

    private int code;

    private List<String> messages;

    private List<InternetOperatorModel> data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<InternetOperatorModel> getData() {
        return data;
    }
}
