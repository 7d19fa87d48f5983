/*
 * Runs the fingerprint sign-in screen. FingerprintUiHelper drives the scanner and the status
 * views, and FingerprintUtil holds the keystore-backed cipher and turns a confirmed scan into a
 * sign-in request. initialize builds both helpers, and viewRelatedTask wraps the cipher in a
 * CryptoObject when it initialises. onResume and onPause start and cancel the scan. A successful
 * scan reaches onAuthenticated, which encrypts through tryEncrypt; FingerprintUtil then calls
 * onUserValidated, which posts the sign-in with the stored mobile number and device id. Server
 * outcomes end on the main screen, on the login screen or in an error dialog.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityFingerPrintBinding;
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
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import retrofit2.Call;
import retrofit2.Response;

public class FingerprintLoginActivity extends BaseActivity implements FingerprintUiHelper.Callback{
    private static final String TAG = FingerprintLoginActivity.class.getSimpleName();
    private FingerprintUiHelper mFingerprintUiHelper;
    private FingerprintManagerCompat.CryptoObject mCryptoObject;
    private ActivityFingerPrintBinding binding;
    private FingerprintUtil fingerprintUtil;
    private CustomAlert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finger_print);
    }

    @Override
    protected void initialize() {
        setToolbar("", true);
        // The helper reports back through this activity's onAuthenticated and onError, and
        // restyles the given icon and text view on each scan event.
        mFingerprintUiHelper = new FingerprintUiHelper(
                FingerprintManagerCompat.from(this),
                binding.fingerPrint,
                binding.tvFingerPrintText,
                this);
        // The anonymous subclass supplies the two outcomes of FingerprintUtil: onUserValidated
        // starts the network sign-in, and onUserInvalidRequest shows a non-cancelable error
        // dialog. The FingerprintUtil constructor may already create the key, and it shows a toast
        // when no fingerprint is enrolled.
        fingerprintUtil = new FingerprintUtil(this) {
            @Override
            public void onUserValidated() {
                    signInViaFingerPrint();
            }

            @Override
            public void onUserInvalidRequest(String msg) {

                // A null message falls back to the connectivity error string.
                final CustomAlert signInAuthMsgDialog = new CustomAlert(FingerprintLoginActivity.this,
                        R.drawable.alert_error_icon, getString(R.string.failed), msg == null?getString(R.string.connectivity_error):msg,
                        getString(R.string.cancel), null);
                signInAuthMsgDialog.setCancelable(false);
                signInAuthMsgDialog.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int id) {
                        signInAuthMsgDialog.dismissDialog();
                    }
                });
                signInAuthMsgDialog.show();
            }
        };

    }

    @Override
    protected void viewRelatedTask() {
        // Needs the fingerprintUtil built in initialize. When initCipher returns false,
        // mCryptoObject stays null and onResume passes null to startListening; onAuthenticated
        // then treats a match as a failure.
        boolean hasCipher = fingerprintUtil.initCipher();
        if (hasCipher) {
            mCryptoObject = new FingerprintManagerCompat.CryptoObject(fingerprintUtil.defaultCipher);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A scan restarts on every resume and is cancelled in onPause, so it is only active while
        // this screen is resumed.
        mFingerprintUiHelper.startListening(mCryptoObject);
    }

    @Override
    public void onPause() {
        super.onPause();
        mFingerprintUiHelper.stopListening();
    }

    @Override
    public void onAuthenticated() {
        // Without a crypto object (the cipher could not be initialised, e.g. the key was
        // invalidated) the scan cannot be confirmed.
        if (mCryptoObject != null) {
            fingerprintUtil.tryEncrypt(mCryptoObject.getCipher());
        } else {
            onError();
        }
    }

    @Override
    public void onError() {
        // Reached both for scanner errors forwarded by the helper and for a match without a crypto
        // object.
        showToast(getString(R.string.auth_failed));
    }

    /**
     * Sends the stored mobile number, device id, account type and language to the fingerprint
     * sign-in endpoint, and handles the reply asynchronously on the Retrofit callback.
     */
    private void signInViaFingerPrint() {
        String mobileNo = UserPref.getInstance().getUserInformation(FingerprintLoginActivity.this).getMobileNo();
        String deviceId = ShareInfo.getDeviceId(FingerprintLoginActivity.this);
        Call<BasicModel> signinCall = callRetrofit(true).signinByFingerprint(
                mobileNo, deviceId, ShareInfo.USER_ACCOUNT_TYPE, ShareInfo.getLanguageType(this));
        signinCall.enqueue(new retrofit2.Callback<BasicModel>() {
            @Override
            public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                try {
                    BasicModel responseModel = response.body();
                    if (response.isSuccessful()) {
                        try {
                            // A null body, or a non-valid code with an empty message list, throws
                            // here and lands in the inner catch, which shows the login-failure
                            // dialog instead.
                            if (responseModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                                // Saving IS_LOGIN and LOGIN_TYPE as FINGER_PRINT makes later
                                // launches read fingerprint as the chosen login type.
                                UserPref.getInstance().putBoolean(FingerprintLoginActivity.this, UserPref.IS_LOGIN, true);
                                UserPref.getInstance().putString(FingerprintLoginActivity.this, UserPref.LOGIN_TYPE, UserPref.FINGER_PRINT);
                                showToast(getString(R.string.login_success_msg));
                                FcmInstance.updateFcm(FingerprintLoginActivity.this);
                                Intent intent = new Intent(FingerprintLoginActivity.this, MainActivity.class);
                                // NEW_TASK with CLEAR_TASK drops this screen and everything under
                                // it, so Back from MainActivity does not return to the sign-in
                                // flow.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                // Only the first server message is shown.
                                fingerprintUtil.onUserInvalidRequest(responseModel.getMessages().get(0));
                            }
                        } catch (Exception e) {
                            alert = new CustomAlert(FingerprintLoginActivity.this, R.drawable.alert_error_icon,
                                    getString(R.string.failed), getString(R.string.login_fail),
                                    getString(R.string.ok), null);
                            alert.setCancelable(false);
                            // The listener reads the shared alert field when clicked, so it
                            // dismisses whichever dialog was stored there last.
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int id) {
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }
                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        showToast(getString(R.string.token_invalid));
                        goToLogin(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    alert = new CustomAlert(FingerprintLoginActivity.this, R.drawable.alert_error_icon,
                            getString(R.string.failed), getString(R.string.common_error),
                            getString(R.string.ok), null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int id) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                // Reached after every handled outcome, because both try blocks catch all
                // exceptions.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicModel> call, Throwable t) {
                // Retrofit calls this when no HTTP response was obtained, so the user always sees
                // the connectivity error here.
                alert = new CustomAlert(FingerprintLoginActivity.this, R.drawable.alert_error_icon,
                        getString(R.string.failed), getString(R.string.connectivity_error),
                        getString(R.string.ok), null);
                alert.setCancelable(false);
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int id) {
                        alert.dismissDialog();
                    }
                });
                alert.show();
                dismissProgressDialog();
            }
        });
    }
}
