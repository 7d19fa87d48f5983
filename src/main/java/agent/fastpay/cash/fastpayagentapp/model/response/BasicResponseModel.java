package agent.fastpay.cash.fastpayagentapp.model.response;

import java.util.List;

/**
 * Envelope with only a code and messages; callers show messages.get(0).
 */
public class BasicResponseModel {

    private int code;

    private List<String> messages;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }
}
