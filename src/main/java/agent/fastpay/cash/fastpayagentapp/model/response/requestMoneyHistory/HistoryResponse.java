/*
 * Gson fills code, messages and one data object, not a list; Data here is this package's own
 * class, since no other Data is imported.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory;

import java.util.List;

/**
 * Envelope of the reseller's money-request history.
 */
public class HistoryResponse {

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
