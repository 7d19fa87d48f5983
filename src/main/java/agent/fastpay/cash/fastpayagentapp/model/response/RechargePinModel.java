package agent.fastpay.cash.fastpayagentapp.model.response;

import java.util.ArrayList;

/**
 * Envelope of the PIN, recharge and bundle purchases. The messages carry the confirmation or
 * the bought PIN; data is the PIN text (empty when there is nothing to copy).
 */
public class RechargePinModel {

    private int code;

    private ArrayList<String> messages;

    private String data;

    public int getCode() {
        return code;
    }

    public ArrayList<String> getMessages() {
        return messages;
    }

    public String getData() {
        return data;
    }
}
