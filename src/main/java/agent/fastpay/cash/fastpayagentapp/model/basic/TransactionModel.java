package agent.fastpay.cash.fastpayagentapp.model.basic;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the transaction history. The adapter reads flow, amount and updatedAt; the other
 * fields are shown through the row layout's transHistory variable.
 */
public class TransactionModel {

    private int id;

    @SerializedName("transaction_id")
    private String transactionId;

    private String type;

    /**
     * "out" for a debit, anything else is a credit.
     */
    private String flow;

    private String amount;

    private String name;

    @SerializedName("mobile_no")
    private String mobileNo;

    private String status;

    @SerializedName("updated_at")
    private String updatedAt;

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public String getFlow() {
        return flow;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
