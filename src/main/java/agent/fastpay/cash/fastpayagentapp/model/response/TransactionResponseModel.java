/*
 * Gson fills code, messages and data from the history JSON; data holds TransactionModel items from
 * the basic model package and is null when the JSON has no data key.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import agent.fastpay.cash.fastpayagentapp.model.basic.TransactionModel;

import java.util.List;

/**
 * Envelope of the transaction history.
 */
public class TransactionResponseModel {

    private int code;

    private List<String> messages;

    private List<TransactionModel> data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<TransactionModel> getData() {
        return data;
    }
}
