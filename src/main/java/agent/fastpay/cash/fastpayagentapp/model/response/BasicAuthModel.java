package agent.fastpay.cash.fastpayagentapp.model.response;

import java.util.List;

/**
 * Envelope whose data is a list of operators, plans or providers (Data). The money calls read
 * only code and messages, so their data must be absent, null or a list.
 */
public class BasicAuthModel {

    private int code;

    private List<String> messages;

    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<Data> getData() {
        return data;
    }
}
