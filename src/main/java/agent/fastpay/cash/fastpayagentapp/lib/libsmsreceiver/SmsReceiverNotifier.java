/*
 * Broadcast receiver that decodes each PDU of an incoming SMS intent into an SmsMessage and passes
 * its sender and body to the listener stored in the SmsReceive singleton. Exceptions from the
 * listener, including a missing listener, are swallowed separately for each message. A decoding
 * error, or an intent with no extras, calls failToReceived instead.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libsmsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReceiverNotifier extends BroadcastReceiver {
  private static final String TAG = "SmsReceiverNotifier";


  @Override
  public void onReceive(Context context, Intent intent) {

    try {

      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        // If the "pdus" extra is absent, this yields null, the length check throws, and the outer
        // catch reports failure.
        Object[] pdusObjs = (Object[]) bundle.get("pdus");
        for (int index = 0; index < pdusObjs.length; index++) {
          SmsMessage currentMessage;
          // From API 23 (M), createFromPdu takes the "format" extra, and older releases use the
          // one-argument form.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String format = bundle.getString("format");
            currentMessage = SmsMessage.createFromPdu((byte[]) pdusObjs[index], format);
          } else {

            currentMessage = SmsMessage.createFromPdu((byte[]) pdusObjs[index]);
          }
          String phoneNumber = currentMessage.getDisplayOriginatingAddress();

          String message = currentMessage.getDisplayMessageBody();

          try {
            // Called once per PDU, so a message made of several parts arrives as several calls,
            // and a failing call does not stop the remaining PDUs.
            SmsReceive.getInstance().smsReceiveListener.successfullyReceived(phoneNumber, message);
          } catch (Exception e) {
            }
        }
        return;
      }
    } catch (Exception e) {
      Log.e(TAG, "Exception smsReceiver" + e);
      try {
        SmsReceive.getInstance().smsReceiveListener.failToReceived();
      } catch (Exception ignored) {
      }
      return;
    }
    // No extras in the intent
    try {
      SmsReceive.getInstance().smsReceiveListener.failToReceived();
    } catch (Exception ignored) {
    }
  }

}
