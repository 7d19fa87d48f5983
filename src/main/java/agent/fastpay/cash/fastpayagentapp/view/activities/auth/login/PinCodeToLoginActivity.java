/*
 * Collects a four-character PIN typed twice, checks it locally, and sends it with the stored
 * mobile number, device id, account type and language through the set4digitPin call. BaseActivity
 * drives setup: viewRelatedTask wires the Go key on the second field and the enter button to
 * onProceedClick, which calls setPinNumber only when no field error was set. When the response
 * body carries VALID_RESPONSE, the callback marks the user as logged in by PIN, refreshes the FCM
 * registration and opens MainActivity on a fresh task. Other outcomes show a toast or an error
 * alert, and the progress dialog is dismissed at the end of both callbacks.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.login;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityPinLoginBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;
import agent.fastpay.cash.fastpayagentapp.viewmodel.fcm.FcmInstance;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinCodeToLoginActivity extends BaseActivity {
    private ActivityPinLoginBinding binding;
    /**
     * Holds the most recent error dialog so its button listener can dismiss it; each failure path
     * replaces it with a new one.
     */
    private CustomAlert alert;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_login);
    }

    @Override
    protected void viewRelatedTask() {
        binding.etRePin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on a hardware Enter key-down or on the keyboard's Go action; returning
                // false leaves the event unconsumed, so the editor still runs its own handling.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_GO) {
                    onProceedClick();
                }
                return false;
            }
        });
        binding.enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden only on the button path; the editor-action path leaves it
                // open.
                hideKeyboard();
                onProceedClick();
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void onProceedClick() {
        // Both fields are trimmed, so surrounding spaces neither count toward the four-character
        // length nor cause a mismatch.
        String pin = binding.etPin.getText().toString().trim();
        String rePin = binding.etRePin.getText().toString().trim();
        // Every check runs even after an earlier one fails, so both fields can show their own
        // errors at once; only this flag gates the network call.
        boolean hasError = false;
        if (TextUtils.isEmpty(pin)){
            binding.etPin.setError(getString(R.string.empty_field));
            hasError = true;
        }else if (pin.length()!=4){
            binding.etPin.setError(getString(R.string.pin_invalid));
            hasError = true;
        }
        if (TextUtils.isEmpty(rePin)){
            binding.etRePin.setError(getString(R.string.empty_field));
            hasError = true;
        }
        // This also runs when rePin is empty. If pin is non-empty, the mismatch error replaces the
        // empty-field error set just above. If both are empty they are equal, so the empty-field
        // error stays.
        if (!rePin.equals(pin)){
            binding.etRePin.setError(getString(R.string.pin_mismatch));
            hasError = true;
        }
        if (!hasError){
            setPinNumber();
        }
    }

    @Override
    protected void initialize() {
        setToolbar("", true);
    }
    private void setPinNumber() {
        // The PIN sent is read again from the confirmation field; it equals the first field
        // because onProceedClick calls this only after they match.
        callRetrofit(true)
                .set4digitPin(UserPref.getInstance().getUserInformation(this).getMobileNo(),
                        binding.etRePin.getText().toString().trim(),
                        ShareInfo.getDeviceId(this),
                        ShareInfo.USER_ACCOUNT_TYPE, ShareInfo.getLanguageType(this))
                .enqueue(new Callback<BasicModel>() {
                    @Override
                    public void onResponse(@NonNull Call<BasicModel> call, @NonNull Response<BasicModel> response) {

                        try {
                            // Logs the body and the HTTP status; Retrofit's body() is null on
                            // non-2xx responses.
                            Log.e(TAG, "onResponse: "+new Gson().toJson(response.body()) + " - "+response.code());
                            BasicModel loginModel = response.body();
                            // isSuccessful covers HTTP 2xx only; the app-level code inside the
                            // body then decides success separately.
                            if (response.isSuccessful()) {
                                try {
                                    // Any exception in this block, for example from reading the
                                    // body or its message list, shows the login-failed alert
                                    // rather than the generic one below.
                                    if (loginModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                                        // Login state and method are saved before navigating, so
                                        // the stored preferences show a PIN login once
                                        // MainActivity opens.
                                        UserPref.getInstance().putBoolean(PinCodeToLoginActivity.this,
                                                UserPref.IS_LOGIN, true);

                                        UserPref.getInstance().putString(PinCodeToLoginActivity.this,
                                                UserPref.LOGIN_TYPE, UserPref.PIN_CODE);
                                        showToast(getString(R.string.login_success_msg));
                                        FcmInstance.updateFcm(PinCodeToLoginActivity.this);
                                        Intent intent = new Intent(PinCodeToLoginActivity.this, MainActivity.class);
                                        // NEW_TASK together with CLEAR_TASK removes this activity
                                        // and the auth screens beneath it, so Back from
                                        // MainActivity cannot return here.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);



                                    } else {
                                        // Shows the first server message; an empty list throws and
                                        // lands in the catch below.
                                        showToast(response.body().getMessages().get(0));
                                    }
                                } catch (Exception e) {

                                    Log.e("exception", String.valueOf(e));

                                    alert = new CustomAlert(PinCodeToLoginActivity.this, R.drawable.alert_error_icon,
                                            getString(R.string.failed),
                                            getString(R.string.login_fail),
                                            getString(R.string.ok),null);
                                    // The dialog is not cancelable, so it closes only through the
                                    // OK button, whose listener dismisses it.
                                    alert.setCancelable(false);
                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                        @Override
                                        public void buttonClickListener(int buttonNumber) {
                                            alert.dismissDialog();
                                        }
                                    });
                                    alert.show();
                                }
                            }
                            else if (response.code()==ResponseCodes.INVALID_TOKEN){
                                showToast(getString(R.string.token_invalid));
                                goToLogin(true);
                            } else {
                                // Other non-2xx statuses parse the error body as a BasicModel and
                                // show its first message; a parse failure falls through to the
                                // generic-error alert.
                                showToast(new Gson().fromJson(response.errorBody().charStream(), BasicModel.class).getMessages().get(0));
                            }

                        }catch (Exception e){
                            alert = new CustomAlert(PinCodeToLoginActivity.this, R.drawable.alert_error_icon,
                                    getString(R.string.failed),
                                    getString(R.string.common_error),
                                    getString(R.string.ok),null);
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int buttonNumber) {
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }
                        // Placed after the try/catch so the progress dialog closes on every
                        // response, whether login succeeded or not.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<BasicModel> call, @NonNull Throwable t) {
                        // Retrofit calls onFailure when no usable HTTP response arrived, such as
                        // on a network error, so a connectivity message is shown.
                        alert = new CustomAlert(PinCodeToLoginActivity.this, R.drawable.alert_error_icon,
                                getString(R.string.failed),
                                getString(R.string.connectivity_error),
                                getString(R.string.ok),null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonNumber) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                        dismissProgressDialog();
                    }
                });
    }
}
