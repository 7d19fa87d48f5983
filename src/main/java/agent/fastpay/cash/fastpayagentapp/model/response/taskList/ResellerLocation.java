package agent.fastpay.cash.fastpayagentapp.model.response.taskList;

import java.io.Serializable;

/**
 * Where the reseller of a task is, as the server's coordinate strings. Serializable because
 * TaskListsItem is.
 */
public class ResellerLocation implements Serializable {

    private String latitude;

    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
