/*
 * Every incoming FCM message first sends the local broadcast. If the message has a notification
 * payload, it is posted through sendNotification, and on Android O and above a second notification
 * is also posted through NotificationUtils. sendNotification picks MainActivity or LoginActivity
 * as the tap target from UserPref's login state, then sends the broadcast again. A message with a
 * notification therefore reaches local listeners twice.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel.fcm;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Shows a notification for each FCM message that carries one and tells in-app listeners
 * through a local "cash-received-flag" broadcast.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Overwritten on each sendNotification call, so it holds only the latest tap target.
     */
    Intent intent;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        sendLocalBroadcast();
        // A data-only message has no notification payload (getNotification() is null), so it
        // only refreshes the listeners and posts no notification.
        if (remoteMessage.getNotification() == null)
            return;

        // NotificationUtils creates channel "WSC" and builds on it, while the builder in
        // sendNotification names no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils notificationUtils = new NotificationUtils(this);
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            // The empty url makes NotificationUtils target NotificationActivity for the tap.
            notificationUtils.showNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody(),"");

        } else {
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());

        }

    }

    private void sendNotification(String title, String message) {

        Log.d(TAG, "Title Meassage String: " + title + message);

        if (UserPref.getInstance().isLogin(this)) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }

        // CLEAR_TOP: if the target activity is already in the task, activities above it are
        // removed rather than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so the first tap consumes it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.main_logo)
                .setColor(Color.parseColor("#b9005e"))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Fixed id 0 means each new notification from this method replaces the previous one.
        // NotificationUtils uses 101, so the two do not replace each other.
        notificationManager.notify(0, notificationBuilder.build());

        sendLocalBroadcast();

    }

    private void sendLocalBroadcast() {
        // The extra is always "CashIn", whatever the message contained.
        Intent intent = new Intent("cash-received-flag");
        intent.putExtra("message", "CashIn");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
