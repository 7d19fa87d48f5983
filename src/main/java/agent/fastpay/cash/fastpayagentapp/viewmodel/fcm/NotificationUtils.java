/*
 * Posts a high-importance notification on a channel it creates on demand, wrapping a context so
 * system services come from it. showNotification first calls createChannel, which does nothing
 * below O; repeating it with the same ID adds no second channel. It then builds a tap intent that
 * opens the URL when one is given, or NotificationActivity otherwise. The notification is posted
 * under fixed ID 101, so each call replaces the previous notification from this class. getManager
 * fetches the NotificationManager on first use and caches it.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel.fcm;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.activities.notification.NotificationActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

public class NotificationUtils extends ContextWrapper {

    private NotificationManager mManager;
    private Context context;

    public NotificationUtils(Context base) {
        super(base);
        context = base;
    }

    public void createChannel(String channelID, String channelName) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel mNotifyChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotifyChannel.enableLights(true);
            mNotifyChannel.enableVibration(true);
            mNotifyChannel.setLightColor(Color.GREEN);
            // Pattern {0, 300} means no delay, then vibrate for 300 ms.
            mNotifyChannel.setVibrationPattern(new long[]{0, 300});
            // VISIBILITY_PRIVATE shows the notification on a secure lock screen but hides its
            // content.
            mNotifyChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            getManager().createNotificationChannel(mNotifyChannel);

        }
    }

    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    public void showNotification(String title, String body, String url) {

        createChannel("WSC", "WSC-Notification");

        Intent intent;

        if (!TextUtils.isEmpty(url))
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        else
            intent = new Intent(this, NotificationActivity.class);

        // The same intent, sent as a broadcast, fires when the user dismisses the notification.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent with request code 1 and replaces its
        // extras with this intent's.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationCompat.Builder mBuilder;

        // On O and above the builder must name the "WSC" channel created above; older versions use
        // the channel-less constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "WSC");
        else
            mBuilder = new NotificationCompat.Builder(getApplicationContext());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mBuilder.setColor(Color.parseColor("#eb008b"));

        mBuilder.setContentIntent(resultPendingIntent);
        // BigTextStyle shows the full body when expanded instead of a single truncated line.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        mBuilder.setContentTitle(title);
        mBuilder.setSmallIcon(R.drawable.main_logo);
        mBuilder.setAutoCancel(true);
        mBuilder.setDeleteIntent(deleteIntent);

        getManager().notify(101, mBuilder.build());
    }

}
