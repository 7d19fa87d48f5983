/*
 * Serializable, read-only Gson model of one request-money history entry, with both a numeric
 * status_code and a textual status. The amount and the timestamps are kept as the strings
 * received, so any parsing or formatting happens in callers.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoriesItem implements Serializable {

	@SerializedName("amount")
	private String amount;

	/**
	 * A primitive int, so a missing or null status_code reads as 0 instead of null and cannot be
	 * told apart from a real 0.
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

	/**
	 * Also a primitive, so an absent id becomes 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private String type;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("status")
	private String status;

	public String getAmount(){
		return amount;
	}

	public int getStatusCode(){
		return statusCode;
	}

	public String getTaskCompletedAt(){
		return taskCompletedAt;
	}

	public String getName(){
		return name;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getCurrency(){
		return currency;
	}

	public int getId(){
		return id;
	}

	public String getType(){
		return type;
	}

	public String getRemarks(){
		return remarks;
	}

	public String getStatus(){
		return status;
	}
}
