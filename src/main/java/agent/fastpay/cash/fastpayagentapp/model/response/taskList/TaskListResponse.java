/*
 * Gson fills code, messages and one data object, whose Data type is the taskList package's own
 * class because no other Data is imported.
 */
package agent.fastpay.cash.fastpayagentapp.model.response.taskList;

import java.util.List;

/**
 * Envelope of the sales rep's task list.
 */
public class TaskListResponse {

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
