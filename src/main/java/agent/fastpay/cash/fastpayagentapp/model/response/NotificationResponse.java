/*
 * Gson fills the envelope and each notification item. Only the items have setters, so isRead and
 * createdAt can be changed on the client after parsing.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the notification list.
 */
public class NotificationResponse {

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

    /**
     * Static, so Gson can create items without an enclosing NotificationResponse; is_read and
     * created_at arrive through SerializedName.
     */
    public static class Data {

        private int id;

        private String notification;

        /**
         * 1 read, 0 unread.
         */
        @SerializedName("is_read")
        private int isRead;

        @SerializedName("created_at")
        private String createdAt;

        public int getId() {
            return id;
        }

        public String getNotification() {
            return notification;
        }

        public int getIsRead() {
            return isRead;
        }

        /**
         * Changes only this object in memory; nothing here sends the new state to the server.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
