package agent.fastpay.cash.fastpayagentapp.model.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Envelope of the pending cash-out list; confirm and cancel read only code and messages.
 */
public class BuyBalanceModel {

    private int code;

    private List<String> messages;

    private ArrayList<CashOutResponseData> data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public ArrayList<CashOutResponseData> getData() {
        return data;
    }
}
