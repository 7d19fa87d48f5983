/*
 * Fetches the notification list for the language from ShareInfo and shows it in a vertical
 * RecyclerView. onCreate inflates the binding and getMainView hands out its root. viewRelatedTask
 * then sets the toolbar and layout manager before starting the request, so the adapter is attached
 * only when the asynchronous callback returns. Both callbacks dismiss the progress dialog.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.notification;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityNotificationBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.NotificationResponse;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.NotificationAdapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the notification list for the current language, in the order returned, in a
 * vertical list.
 */
public class NotificationActivity extends BaseAuthActivity {
    /**
     * Set in onCreate. getMainView and the response callback both read it, so neither works before
     * onCreate has inflated it.
     */
    ActivityNotificationBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_notification, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        // The layout manager is set before the request so the list can be laid out as soon as the
        // callback attaches an adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getNotifications();
    }

    private void getNotifications() {


        // The request is asynchronous, and its results arrive on the callbacks below, which build
        // a new adapter each time the call succeeds.
        callRetrofit(true).getNotifications(ShareInfo.getLanguageType(this))
                .enqueue(new Callback<NotificationResponse>() {
                    @Override
                    public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                // HTTP success alone is not enough: the body's code must also
                                // equal VALID_RESPONSE, otherwise the first server message is
                                // shown as an alert.
                                if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                                    List<NotificationResponse.Data> notificationModels = response.body().getData();
                                    NotificationAdapter notificationAdapter = new NotificationAdapter(NotificationActivity.this, notificationModels);
                                    binding.recyclerView.setAdapter(notificationAdapter);
                                } else {
                                    showAlertForFailedResponse(response.body().getMessages().get(0));
                                }
                            } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                                showToast(getString(R.string.token_invalid));
                                goToLogin(true);
                            }
                        } catch (Exception e) {
                            showToast(getString(R.string.common_error));
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<NotificationResponse> call, Throwable t) {
                        dismissProgressDialog();
                        showToast(getString(R.string.connectivity_error));
                        Log.e("error_throwable", "" + t.getMessage());
                    }
                });
    }

}
