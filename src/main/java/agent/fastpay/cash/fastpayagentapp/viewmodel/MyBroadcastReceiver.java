/*
 * onReceive only starts a SmartLocation one-fix request and returns. When the fix arrives, the
 * listener calls sendLocation with the context captured in onReceive. sendLocation builds the
 * intent that carries latitude and longitude as decimal strings.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

/**
 * Each broadcast asks for one location fix and passes it on as a local
 * "service.to.activity.transfer" broadcast, which stays inside the app.
 */
public class MyBroadcastReceiver extends BroadcastReceiver{

    /**
     * The incoming intent's action and extras are never read, so any broadcast delivered here
     * starts a request.
     */
    @Override public void onReceive(final Context context, Intent intent) {
        SmartLocation.with(context).location().oneFix()
                .start(new OnLocationUpdatedListener() {

                    @Override public void onLocationUpdated(Location location) {
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        sendLocation(context, lat, lng);
                    }
                });
    }

    private void sendLocation(Context context, double lat, double lng) {
        try {
            //here send location to activity by broadcast

            final Intent intent = new Intent();
            intent.setAction("service.to.activity.transfer");
            // Concatenating with "" turns the double into its String form, so 33.3 becomes "33.3".
            // Receivers must read these extras with getStringExtra and parse them.
            intent.putExtra("lat", "" + lat);
            intent.putExtra("lng", "" + lng);
            // Only receivers registered with LocalBroadcastManager for this action receive it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
