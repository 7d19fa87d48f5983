/*
 * Gson fills the envelope; NearestLocationActivity reads data only when code equals the
 * valid-response code, and turns each Place into one list row.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the nearest-location request: the places nearest to the given point, nearest first.
 */
public class LocationDataModel {

    private int code;

    private List<String> messages;

    private List<Place> data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<Place> getData() {
        return data;
    }

    /**
     * All of a place's values, coordinates and distance included, are kept as strings and joined
     * into text without parsing: the list row shows the distance followed by km, and latitude and
     * longitude go straight into a navigation URI.
     */
    public static class Place {
        private String name;
        @SerializedName("mobile_no")
        private String mobileNo;
        private String address;
        private String latitude;
        private String longitude;
        private String distance;

        public String getName() {
            return name;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDistance() {
            return distance;
        }
    }
}
