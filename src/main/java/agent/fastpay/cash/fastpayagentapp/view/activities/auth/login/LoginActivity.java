/*
 * Signs an agent in by phone number and password, by PIN, or by fingerprint, and shows the panel
 * that matches the saved state. initialize builds the fingerprint helpers only on API 23+ when the
 * saved login type is FINGER_PRINT. viewRelatedTask picks the visible panel, wires the buttons,
 * and, if fingerprintUtil already exists, prepares mCryptoObject; onResume and onPause then start
 * and stop the sensor with it. A password login saves the user and token and moves on to
 * LoginOptionsActivity. PIN and fingerprint logins set IS_LOGIN and LOGIN_TYPE, then replace the
 * whole task with MainActivity.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.login;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityLoginBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicModel;
import agent.fastpay.cash.fastpayagentapp.model.response.LoginResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.SystemData;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.ForgotPasswordActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUiHelper;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew.AccountTypeActivity;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;
import agent.fastpay.cash.fastpayagentapp.viewmodel.fcm.FcmInstance;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing FingerprintUiHelper.Callback lets the helper report scan results back here through
 * onAuthenticated and onError.
 */
public class LoginActivity extends BaseActivity implements FingerprintUiHelper.Callback {
    ActivityLoginBinding binding;
    /**
     * Stays null unless initialize ran on API 23+ with login type FINGER_PRINT; onResume and
     * onPause test for null before touching the sensor.
     */
    private FingerprintUiHelper mFingerprintUiHelper;
    /**
     * Created alongside mFingerprintUiHelper; it supplies the cipher and reports the outcome of a
     * scan check through the overrides defined in initialize.
     */
    private FingerprintUtil fingerprintUtil;
    /**
     * Stays null when fingerprintUtil is absent or its initCipher returns false; onAuthenticated
     * then reports a failure instead of checking the scan.
     */
    private FingerprintManagerCompat.CryptoObject mCryptoObject;
    /**
     * Shared by all the server callbacks and reassigned for each error dialog they open; each
     * dismiss listener reads this field when its button is clicked.
     */
    CustomAlert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every other method reaches its views through binding, so it must be set before the
        // BaseActivity hooks run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }


    @Override
    protected void initialize() {
        // The field only displays the prefix; onPasswordLoginBtnClick rebuilds the full number by
        // prepending "+964" to the digits itself.
        binding.phoneNumber.setPrefix("+964 ", true);

        // Fingerprint login needs API 23 (M); on older devices both helpers stay null, so the
        // sensor is never started and no scan can reach signInViaFingerPrint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The default "" ensures a missing preference never matches FINGER_PRINT.
            String loginType = UserPref.getInstance().getString(this, UserPref.LOGIN_TYPE, "");
            if (loginType.equals(UserPref.FINGER_PRINT)) {
                mFingerprintUiHelper =
                        new FingerprintUiHelper(
                                FingerprintManagerCompat.from(this),
                                binding.fingerPrint,
                                binding.tvFingerPrintText,
                                this);
                // FingerprintUtil reports the result of checking a scan through these two
                // overrides; a valid scan goes straight on to the server fingerprint sign-in.
                fingerprintUtil = new FingerprintUtil(this) {
                    @Override
                    public void onUserValidated() {
                        //fingerprint scanner recognised you
                        signInViaFingerPrint();
                    }

                    @Override
                    public void onUserInvalidRequest(String errorMessage) {

                        String title = LoginActivity.this.getString(R.string.failed);
                        // A null error message falls back to the generic connectivity text, so the
                        // dialog never shows an empty body.
                        String msg = errorMessage != null ? errorMessage : LoginActivity.this.getString(R.string.connectivity_error);
                        String cancelMsg = LoginActivity.this.getString(R.string.cancel);
                        int imgId = R.drawable.alert_error_icon;
                        final CustomAlert alertDialog = new CustomAlert(LoginActivity.this, imgId, title, msg, cancelMsg, null);
                        // Because the dialog cannot be cancelled, only its button closes it.
                        alertDialog.setCancelable(false);
                        alertDialog.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int type) {
                                alertDialog.dismissDialog();
                            }
                        });
                        alertDialog.show();
                    }
                };
            }
        }

    }

    @Override
    protected void viewRelatedTask() {
        // On a first login, only the password panel is shown and the phone field stays editable.
        // Otherwise the saved number is filled in and locked. The fingerprint panel is shown only
        // for FINGER_PRINT; any other saved type, including "" and PIN_CODE, shows the PIN panel.
        if (UserPref.getInstance().isFirstLogin(this))
            binding.passwordLayout.setVisibility(View.VISIBLE);
        else {
            String telNo = UserPref.getInstance().getUserInformation(this).getMobileNo();
            // Removes exactly the four characters "+964" when present, e.g. "+9647501234567"
            // becomes "7501234567"; a number without that prefix is used unchanged.
            String phone = telNo.startsWith("+964") ? telNo.substring(4) : telNo;
            binding.phoneNumber.setText(formatNumber(phone));
            binding.phoneNumber.setEnabled(false);


            String loginType = UserPref.getInstance().getString(this, UserPref.LOGIN_TYPE, "");
            if (loginType.equals(UserPref.FINGER_PRINT))
                binding.fingerPrintLayout.setVisibility(View.VISIBLE);
            else
                binding.pinCodeLayout.setVisibility(View.VISIBLE);
        }

        binding.password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so login fires either on a hardware Enter key-down or
                // on the keyboard GO action; a null event only matters for the first half.
                // Returning false leaves the event unconsumed.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN || actionId == EditorInfo.IME_ACTION_GO)
                    onPasswordLoginBtnClick();

                return false;
            }
        });

        binding.etPin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same trigger rule as the password field, but it routes to the PIN check, which
                // refuses an empty PIN.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN || actionId == EditorInfo.IME_ACTION_GO)
                    onPinLoginBtnClick();

                return false;
            }
        });

        binding.enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the request starts so it does not cover the
                // result.
                hideKeyboard();
                onPinLoginBtnClick();
            }
        });

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                onPasswordLoginBtnClick();
            }
        });

        binding.tvForgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(in);
            }
        });

        // Switches from the fingerprint panel to the password panel and unlocks the phone field.
        // The background thread sleeps for the same 500 ms as the slide-out, then hands the
        // visibility change back to the UI thread, because views must not be touched from the
        // worker thread. If the sleep is interrupted, the swap simply happens early.
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneNumber.setEnabled(true);
                YoYo.with(Techniques.SlideOutLeft).duration(500).playOn(binding.fingerPrintLayout);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.fingerPrintLayout.setVisibility(View.GONE);
                                binding.passwordLayout.setVisibility(View.VISIBLE);
                                YoYo.with(Techniques.SlideInRight).duration(500).playOn(binding.passwordLayout);
                            }
                        });
                    }
                }).start();

            }
        });

        // The same 500 ms slide-out, wait and slide-in sequence as cancelBtn, applied to the PIN
        // panel.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneNumber.setEnabled(true);
                YoYo.with(Techniques.SlideOutLeft).duration(500).playOn(binding.pinCodeLayout);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.pinCodeLayout.setVisibility(View.GONE);
                                binding.passwordLayout.setVisibility(View.VISIBLE);
                                YoYo.with(Techniques.SlideInRight).duration(500).playOn(binding.passwordLayout);
                            }
                        });
                    }
                }).start();

            }
        });

        binding.signUpInitiatorLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAccountType();
            }
        });


        // Must run after initialize, which creates fingerprintUtil. The cipher is wrapped only
        // when initCipher succeeds; otherwise onResume starts listening with a null mCryptoObject
        // and any scan ends in onError.
        if (fingerprintUtil != null && fingerprintUtil.initCipher()) {
            mCryptoObject = new FingerprintManagerCompat.CryptoObject(fingerprintUtil.defaultCipher);
        }
    }

    private void onPasswordLoginBtnClick() {
        // Builds the international number from the field text with spaces stripped, e.g. "750 123
        // 4567" becomes "+9647501234567". The password is not checked for emptiness here.
        String phoneNumber = "+964" + binding.phoneNumber.getText().toString().replace(" ", "");
        String password = binding.password.getText().toString();
        loginUser(phoneNumber, password);
    }

    private void onPinLoginBtnClick() {
        // An empty PIN only marks the field with an error; no request is sent.
        if (TextUtils.isEmpty(binding.etPin.getText().toString()))
            binding.etPin.setError(getString(R.string.empty_field));
        else
            signInViaPin();
    }

    private void signInViaPin() {
        // Sends the stored mobile number rather than the field text, together with the PIN and
        // device data. Every path of both callbacks ends with dismissProgressDialog.
        callRetrofit(true).signInByPin(
                UserPref.getInstance().getUserInformation(this).getMobileNo(),
                binding.etPin.getText().toString(),
                ShareInfo.getDeviceId(this),
                ShareInfo.USER_ACCOUNT_TYPE,
                ShareInfo.getLanguageType(this)).enqueue(new retrofit2.Callback<BasicModel>() {
            @Override
            public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                try {
                    BasicModel responseModel = response.body();

                    // The HTTP status is checked first, then the code inside the body. Any HTTP
                    // status other than VALID_RESPONSE or INVALID_TOKEN shows nothing and only
                    // closes the progress dialog.
                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        try {
                            if (responseModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                                // Saving PIN_CODE makes the next visit to this screen open on the
                                // PIN panel.
                                UserPref.getInstance().putBoolean(LoginActivity.this, UserPref.IS_LOGIN, true);
                                UserPref.getInstance().putString(LoginActivity.this, UserPref.LOGIN_TYPE, UserPref.PIN_CODE);
                                showToast(getString(R.string.login_success_msg));
                                FcmInstance.updateFcm(LoginActivity.this);
                                Intent mI = new Intent(LoginActivity.this, MainActivity.class);
                                // NEW_TASK together with CLEAR_TASK drops this screen and
                                // everything under it, so Back cannot return to the login.
                                mI.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mI);
                            } else {
                                String title = getString(R.string.failed);
                                // Shows the server's first message; a null body or an empty
                                // message list throws, and the catch below shows login_fail
                                // instead.
                                String msg = responseModel.getMessages().get(0);
                                String cancelMsg = getString(R.string.ok);
                                int imgId = R.drawable.alert_error_icon;
                                alert = new CustomAlert(LoginActivity.this, imgId, title, msg, cancelMsg, null);
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int type) {
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }
                        } catch (Exception e) {
                            String title = getString(R.string.failed);
                            String msg = getString(R.string.login_fail);
                            String cancelMsg = getString(R.string.ok);
                            int imgId = R.drawable.alert_error_icon;
                            alert = new CustomAlert(LoginActivity.this, imgId, title, msg, cancelMsg, null);
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int type) {
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }
                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        showToast(getString(R.string.token_invalid));
                        // An invalid token sends the user back through goToLogin(true) in
                        // BaseActivity.
                        goToLogin(true);
                    }
                } catch (Exception e) {

                    String title = getString(R.string.failed);
                    String msg = getString(R.string.common_error);
                    String cancelMsg = getString(R.string.ok);
                    int imgId = R.drawable.alert_error_icon;
                    alert = new CustomAlert(LoginActivity.this, imgId, title, msg, cancelMsg, null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int type) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicModel> call, Throwable t) {
                alert = new CustomAlert(LoginActivity.this,
                        R.drawable.alert_error_icon,
                        getString(R.string.failed),
                        getString(R.string.connectivity_error),
                        getString(R.string.ok),
                        null);
                alert.setCancelable(false);
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int type) {
                        alert.dismissDialog();
                    }
                });
                alert.show();
                dismissProgressDialog();
            }
        });
    }

    private void gotoAccountType() {
        Intent in = new Intent(LoginActivity.this, AccountTypeActivity.class);
        // CLEAR_TOP reuses an AccountTypeActivity already in the stack and closes the screens
        // above it.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensor is listened to only while this screen is in the foreground; onPause stops it
        // again.
        if (mFingerprintUiHelper != null)
            mFingerprintUiHelper.startListening(mCryptoObject);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mFingerprintUiHelper != null)
            mFingerprintUiHelper.stopListening();
    }

    @Override
    public void onAuthenticated() {
        // Without a crypto object (the cipher could not be initialised, e.g. the key was
        // invalidated) the scan cannot be confirmed.
        if (mCryptoObject != null) {
            // The cipher is handed to tryEncrypt, and its verdict comes back through the overrides
            // set up in initialize.
            fingerprintUtil.tryEncrypt(mCryptoObject.getCipher());
        } else {
            onError();
        }
    }

    @Override
    public void onError() {
        // Both failures reported by the helper and a missing crypto object end here with the same
        // toast.
        showToast(getString(R.string.auth_failed));
    }

    private void loginUser(String mobile, String password) {
        // Logs the number, device id, certificate SHA-1 and language that the request below sends.
        Log.e(TAG, "loginUser: " + mobile + " - " + ShareInfo.getDeviceId(LoginActivity.this) + " - B - " + SystemData.getCertificateSHA1Fingerprint(LoginActivity.this) + " - " + ShareInfo.getLanguageType(this));
        // Unlike PIN and fingerprint sign-in, this request also sends the password and the signing
        // certificate's SHA-1 fingerprint. Its failures are shown as toasts, except the server
        // message, which goes to showAlertForFailedResponse.
        callRetrofit(true).makeLogin(mobile, password, ShareInfo.getDeviceId(this), ShareInfo.USER_ACCOUNT_TYPE, SystemData.getCertificateSHA1Fingerprint(this), ShareInfo.getLanguageType(this)).enqueue(new retrofit2.Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                try {
                    LoginResponseModel responseModel = response.body();
                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        try {
                            if (responseModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                                // A success stores the user details, the token passed through
                                // encryptToken, and the user type. It does not set IS_LOGIN; it
                                // continues to the option screen without clearing the back stack.
                                UserPref.getInstance().setUserInformation(LoginActivity.this, responseModel.getData().getDetails());

                                UserPref.getInstance().putString(LoginActivity.this, UserPref.USER_TOKEN, encryptToken(responseModel.getApiToken()));
                                // Resetting LOGIN_TYPE to "" means the next non-first visit shows
                                // the PIN panel and initialize skips fingerprint setup until
                                // FINGER_PRINT is stored again.
                                UserPref.getInstance().putString(LoginActivity.this, UserPref.LOGIN_TYPE, "");
                                UserPref.getInstance().putString(LoginActivity.this, UserPref.USER_TYPE, responseModel.getData().getDetails().getType());
                                Intent in = new Intent(LoginActivity.this, LoginOptionsActivity.class);
                                startActivity(in);
                            } else
                                showAlertForFailedResponse(responseModel.getMessages().get(0));
                        } catch (Exception e) {
                            showToast(getString(R.string.login_fail));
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
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    private void signInViaFingerPrint() {

        // Sends only the stored number, device id, account type and language, with no PIN or
        // password. The only caller is onUserValidated, after a scan has passed the cipher check.
        String telNo = UserPref.getInstance().getUserInformation(this).getMobileNo();
        String deviceId = ShareInfo.getDeviceId(this);

        callRetrofit(true).signinByFingerprint(
                telNo,
                deviceId,
                ShareInfo.USER_ACCOUNT_TYPE,
                ShareInfo.getLanguageType(this)
        ).enqueue(new retrofit2.Callback<BasicModel>() {
            @Override
            public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                try {
                    BasicModel responseModel = response.body();

                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        try {
                            if (responseModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                                UserPref.getInstance().putBoolean(LoginActivity.this, UserPref.IS_LOGIN, true);
                                // Storing FINGER_PRINT again keeps the fingerprint panel and
                                // sensor setup for the next visit.
                                UserPref.getInstance().putString(LoginActivity.this, UserPref.LOGIN_TYPE, UserPref.FINGER_PRINT);
                                showToast(getString(R.string.login_success_msg));
                                FcmInstance.updateFcm(LoginActivity.this);
                                Intent mI = new Intent(LoginActivity.this, MainActivity.class);
                                mI.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mI);
                            } else {
                                String title = getString(R.string.failed);
                                // Shows the server's first message; a missing body or an empty
                                // list drops into the login_fail dialog below.
                                String msg = responseModel.getMessages().get(0);
                                String cancelMsg = getString(R.string.ok);
                                int imgId = R.drawable.alert_error_icon;
                                alert = new CustomAlert(LoginActivity.this, imgId, title, msg, cancelMsg, null);
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int type) {
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }
                        } catch (Exception e) {
                            String title = getString(R.string.failed);
                            String msg = getString(R.string.login_fail);
                            String cancelMsg = getString(R.string.ok);
                            int imgId = R.drawable.alert_error_icon;
                            alert = new CustomAlert(LoginActivity.this, imgId, title, msg, cancelMsg, null);
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int type) {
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

                    String title = getString(R.string.failed);
                    String msg = getString(R.string.common_error);
                    String cancelMsg = getString(R.string.ok);
                    int imgId = R.drawable.alert_error_icon;
                    alert = new CustomAlert(LoginActivity.this, imgId, title, msg, cancelMsg, null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int type) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicModel> call, Throwable t) {
                alert = new CustomAlert(LoginActivity.this,
                        R.drawable.alert_error_icon,
                        getString(R.string.failed),
                        getString(R.string.connectivity_error),
                        getString(R.string.ok),
                        null);
                alert.setCancelable(false);
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int type) {
                        alert.dismissDialog();
                    }
                });
                alert.show();
                dismissProgressDialog();
            }
        });
    }

}
