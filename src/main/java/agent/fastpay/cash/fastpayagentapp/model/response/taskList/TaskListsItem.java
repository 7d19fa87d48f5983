/*
 * Carries one task from the task list response. Gson fills it through each field's SerializedName
 * key, and it is read back only through getters, so an item does not change after parsing.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.taskList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable, an item can be written with Java serialization, which also requires the
 * nested ResellerLocation to be serializable whenever it is set.
 */
public class TaskListsItem implements Serializable {

    @SerializedName("amount")
    private String amount;

    /**
     * statusCode and id are ints, so Gson leaves them at 0 when their keys are absent, whereas the
     * String fields stay null.
     */
    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("task_completed_at")
    private String taskCompletedAt;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("currency")
    private String currency;

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    /**
     * Nested object mapped from reseller_location; null when the response omits that key.
     */
    @SerializedName("reseller_location")
    private ResellerLocation resellerLocation;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("status")
    private String status;


    public String getAmount() {
        return amount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTaskCompletedAt() {
        return taskCompletedAt;
    }

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public ResellerLocation getResellerLocation() {
        return resellerLocation;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }
}
