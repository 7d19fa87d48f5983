/*
 * Gson fills code, messages and a single data object; Data resolves to the srList package's own
 * class, as no other Data is imported.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.srList;

import java.util.List;

/**
 * Envelope of the reseller's sales reps.
 */
public class SrListResponse {

    private int code;

    private List<String> messages;

    private Data data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public Data getData() {
        return data;
    }
}
