package agent.fastpay.cash.fastpayagentapp.model.response;

import java.util.List;

/**
 * Envelope with only a code and messages (sign-up, PIN and fingerprint calls).
 */
public class BasicModel {

    private int code;

    private List<String> messages;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }
}
