/*
 * Gson fills this envelope from the card-lookup JSON: code tells whether data holds a result, and
 * messages carry the server's text. The nested Data maps the snake_case keys onto Java fields
 * through SerializedName.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of a card lookup by its QR code; data holds the card owner's sign-up details.
 */
public class CardDataResponse {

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

    /**
     * Static, so Gson can build it without an outer instance; any key missing from the JSON leaves
     * its field null.
     */
    public static class Data {

        @SerializedName("mobile_no")
        private String mobileNo;

        private String email;

        @SerializedName("account_type")
        private String accountType;

        public String getMobileNo() {
            return mobileNo;
        }

        public String getEmail() {
            return email;
        }

        public String getAccountType() {
            return accountType;
        }
    }
}
