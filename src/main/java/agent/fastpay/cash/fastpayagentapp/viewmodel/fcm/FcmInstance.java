/*
 * Reacts to a new Firebase instance token by uploading it and posting it on the default EventBus.
 * updateFcm decrypts the stored bearer token with EncryptionController. Only when that gives
 * non-empty text does it queue ApiClient's updateFcm call with the current Firebase token. The
 * response and failure callbacks are empty, so the outcome is never observed. Any exception, such
 * as a decrypt failure, is printed and the upload is skipped.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel.fcm;

import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AppData;
import agent.fastpay.cash.fastpayagentapp.viewmodel.controller.EncryptionController;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FcmInstance extends FirebaseInstanceIdService{

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.e("fcm_id_", refreshedToken);
        // updateFcm fetches the token again itself instead of receiving refreshedToken.
        updateFcm(getApplicationContext());
        // Subscribers get the raw token string as the event; the upload has only been queued at
        // this point, not finished.
        EventBus.getDefault().post(refreshedToken);
    }

    public static void updateFcm(Context context) {

        // The stored token is read with AppData's static context, while the context parameter is
        // passed only to ApiClient.
        String token = UserPref.getInstance().getToken(AppData.getInstance());
        try {
            String bearerToken = EncryptionController.decrypt(token);
            if (!TextUtils.isEmpty(bearerToken)) {
                String fcm = FirebaseInstanceId.getInstance().getToken();
                Log.e("fcm_id", fcm);
                ApiClient apiClient = new ApiClient();
                apiClient.callRetrofit(context, bearerToken).updateFcm(fcm).enqueue(new Callback<BasicAuthModel>() {
                    @Override
                    public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {

                    }

                    @Override
                    public void onFailure(Call<BasicAuthModel> call, Throwable t) {

                    }
                });
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
