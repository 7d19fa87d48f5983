/*
 * Verifies the mobile number in the sign-up flow by Firebase phone authentication. When the view
 * is set up, it asks Firebase to send a code to the number in the UserRegisterModel received from
 * the previous screen, and it stores the verification id that comes back. A code typed by the
 * user, or pulled from an incoming SMS and delivered through EventBus while the activity is
 * started, becomes a Firebase credential. A successful sign-in sends the Firebase uid to the
 * backend, and a VALID_RESPONSE forwards the model to RegistrationActivity_3_1. A resend first
 * needs backend approval through resendOTP, then repeats the Firebase send.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi2Binding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.SmsReceiveListener;
import agent.fastpay.cash.fastpayagentapp.lib.libsmsreceiver.SmsReceive;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicModel;
import agent.fastpay.cash.fastpayagentapp.model.response.OTPModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity_2 extends BaseActivity implements View.OnClickListener {
    private ActivityRegi2Binding binding;
    private UserRegisterModel userRegisterModel;
    private Thread otpThread;
    /**
     * Set to 30 by startCountdownForOtp and to 0 after a valid server OTP check in
     * checkOtpWithMobileNumber.
     */
    private int count = 30;

    /**
     * Replaced in onCodeSent on every send, so verifyOTPFromFirebase always pairs the typed code
     * with the id from the latest send, including after a resend.
     */
    String verificationId = "";
    /**
     * Holds the most recently created dialog; each button listener dismisses through this field,
     * so it acts on whichever alert was built last.
     */
    CustomAlert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before startCountdownForOtp and the later view setup touch any
        // widget.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regi2);

        try {
            // If the extras are missing or "user_model" holds another type, the activity is
            // finished, but the rest of onCreate still runs.
            userRegisterModel = (UserRegisterModel) getIntent().getExtras().getSerializable("user_model");
        } catch (Exception e) {
            finish();
        }

        // Hides the resend link as the screen opens.
        startCountdownForOtp();
        // An incoming SMS with the six-digit code reaches onOTPReceive as an OTPModel event.
        SmsReceive.getInstance().getSmsInformation(new SmsReceiveListener() {
            @Override
            public void successfullyReceived(String address, String body) {
                // find() takes the first run of six consecutive digits: "Your code 123456 expires"
                // yields "123456", and "12345678" also yields "123456"; a body with no such run
                // posts nothing.
                Matcher code = Pattern.compile("\\d{6}").matcher(body);
                // The event reaches onOTPReceive only while this activity is registered, between
                // onStart and onStop.
                if (code.find())
                    EventBus.getDefault().post(new OTPModel(code.group(), System.currentTimeMillis()));
            }

            @Override
            public void failToReceived() {
            }
        });
    }

    @Override
    protected void viewRelatedTask() {
        changeBackButtonOrientation();

        // This key path checks the code with the backend through checkOtpWithMobileNumber, not
        // through Firebase as the enter button does; it runs only for a non-null ENTER key event
        // on ACTION_DOWN, so IME actions that pass a null event do nothing here.
        binding.otpCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e(TAG, "onEditorAction: " + ((event != null) ? event.getKeyCode() : "?") + " - " + actionId);
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    checkOtpWithMobileNumber(userRegisterModel.getMobileNo(), binding.otpCode.getText().toString(), 0);
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

        binding.enterBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.resendCode.setOnClickListener(this);


        // The first send shows a progress dialog; onCodeSent or onVerificationFailed dismisses it.
        sendOTPFromFirebase(true);
    }

    private void changeBackButtonOrientation() {
        // Only "en" gets the backspace-style arrow; every other language value gets the forward
        // arrow.
        if (ShareInfo.getLanguageType(this).equals("en")) {
            binding.backIcon.setImageResource(R.drawable.ic_keyboard_backspace);
        } else {
            binding.backIcon.setImageResource(R.drawable.ic_arrow_forward);
        }
    }

    @Override
    protected void initialize() {
        setToolbar("", true);
    }

    private void startCountdownForOtp() {
        // Each call resets the counter to 30 and hides the resend link again.
        count = 30;
        binding.resendCode.setVisibility(View.GONE);
    }

    /**
     * resend 0 checks the typed code and is skipped when it is empty; resend 1 asks for a new code
     * whatever otp holds; any other value sends nothing. Example: resend 0 with otp "" makes no
     * request, while resend 0 with "123456" calls checkRegistrationOtp.
     */
    private void checkOtpWithMobileNumber(String sentMobileNumber, final String otp, final int resend) {
        if ((resend == 0 && !otp.isEmpty()) || resend == 1) {
            callRetrofit(true).checkRegistrationOtp(sentMobileNumber, otp, resend, ShareInfo.getLanguageType(RegistrationActivity_2.this)).enqueue(new Callback<BasicModel>() {
                @Override
                public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                    if (response.isSuccessful()) {
                        // Code check: a valid reply stores the code on the model, sets count to 0
                        // and opens RegistrationActivity_3_1; otherwise the first server message
                        // is shown.
                        if (resend == 0) {
                            BasicModel responseModel = response.body();

                            if (responseModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                                userRegisterModel.setOtp(otp);

                                count = 0;

                                // go to next activity
                                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));

                                Intent intent = new Intent(RegistrationActivity_2.this, RegistrationActivity_3_1.class);
                                intent.putExtra("user_model", userRegisterModel);
                                startActivity(intent);
                            } else {
                                showToast(responseModel.getMessages().get(0), true);
                            }
                        } else if (resend == 1) {
                            if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                                startCountdownForOtp();
                            } else {
                                showToast(response.body().getMessages().get(0), true);
                            }
                        }
                    } else
                        showToast(getString(R.string.server_error));
                    // Reached after every HTTP response, successful or not, so the dialog closes
                    // on each branch.
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<BasicModel> call, Throwable t) {
                    showToast(getString(R.string.connectivity_error));
                    dismissProgressDialog();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity against the bound widgets.
        if (v == binding.resendCode) {
            checkIfResendOTPIsNeeded();
        } else if (v == binding.backBtn) {
            onBackPressed();
        }
        else if (v == binding.enterBtn) {
            hideKeyboard();
            // An empty field only shows an error and takes focus; any non-empty text goes to
            // Firebase verification.
            if (TextUtils.isEmpty(binding.otpCode.getText().toString())) {
                binding.otpCode.setError(getString(R.string.empty_field));
                binding.otpCode.requestFocus();
            }
            else {
                verifyOTPFromFirebase();
            }
        }
    }

    private void checkIfResendOTPIsNeeded() {
        // call api to check
        callRetrofit(true).resendOTP(userRegisterModel.getMobileNo(), ShareInfo.getLanguageType(this), "1").enqueue(new Callback<BasicModel>() {
            @Override
            public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        // No dismiss here: any progress dialog still shown stays open until the
                        // Firebase callbacks in sendOTPFromFirebase dismiss it.
                        sendOTPFromFirebase(false);
                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        // INVALID_TOKEN leaves this flow for the login screen.
                        dismissProgressDialog();
                        goToLogin(true);
                    } else {
                        dismissProgressDialog();
                        // Other codes show the server's first message in a dialog whose single
                        // button closes it.
                        alert = new CustomAlert(RegistrationActivity_2.this,R.drawable.alert_info_icon,
                                getString(R.string.error),response.body().getMessages().get(0), getString(R.string.cancel),null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int whichOne) {
                                if(whichOne == CustomAlert.BUTTON_1) alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } else {
                    dismissProgressDialog();
                    // A non-2xx HTTP status gets a generic server-error dialog instead of the
                    // server's message.
                    alert = new CustomAlert(RegistrationActivity_2.this,R.drawable.alert_error_icon,
                            getString(R.string.failed),getString(R.string.server_error), getString(R.string.cancel),null);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int whichOne) {
                            if(whichOne == CustomAlert.BUTTON_1) alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
            }

            @Override
            public void onFailure(Call<BasicModel> call, Throwable t) {
                // Network failure or unreadable reply: only a toast, no dialog.
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    private void sendOTPFromFirebase(boolean isProgressNeeded) {
        // Resends pass false, since the resend API call already preceded this one.
        if(isProgressNeeded){
            showProgressDialog(getString(R.string.loading), false);
        }
        // send otp
        Log.e("sentMobileNumber", userRegisterModel.getMobileNo());
        // Firebase gets a 60-second timeout and callbacks bound to this activity;
        // onVerificationCompleted only logs, so even instant verification still needs the code to
        // go through verifyOTPFromFirebase.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(userRegisterModel.getMobileNo(), 60, TimeUnit.SECONDS, RegistrationActivity_2.this, new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                Log.e(TAG, "onVerificationCompleted");
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Log.e(TAG, "onVerificationFailed: " + e.getMessage());
                dismissProgressDialog();
                showToast(getString(R.string.otp_sending_failed));
                // A failed send leaves this screen, returning the user to the previous step.
                onBackPressed();
            }

            @Override
            public void onCodeSent(String sentVerificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(sentVerificationId, forceResendingToken);
                Log.e(TAG, "onCodeSent: " + sentVerificationId  + " - " +forceResendingToken.toString());
                dismissProgressDialog();
                showToast(getString(R.string.otp_sending_successfully));
                // Saved for the credential that verifyOTPFromFirebase builds from the typed code.
                verificationId = sentVerificationId;
            }
        });
    }

    private void verifyOTPFromFirebase() {
        showProgressDialog(getString(R.string.loading), false);
        // The credential joins the latest verificationId with the current field text; only the
        // success listener is tied to this activity's lifecycle, the failure listener is not.
        firebaseAuth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId, binding.otpCode.getText().toString())).addOnSuccessListener(RegistrationActivity_2.this, new OnSuccessListener<AuthResult>() {
            @Override
            public void onSuccess(AuthResult authResult) {
                Log.e(TAG, "onSuccess: " + authResult.getUser().getUid());
                // The progress dialog stays open here and is dismissed by the callbacks of
                // sendFirebaseAuthInfo.
                sendFirebaseAuthInfo(authResult.getUser().getUid());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, "onFailure: " + e.getMessage());
                showToast(getString(R.string.otpFailToVarify));
                dismissProgressDialog();
            }
        });
    }

    private void sendFirebaseAuthInfo(final String uid) {
        // The backend links the Firebase uid to the mobile number; each callback first closes the
        // dialog opened in verifyOTPFromFirebase.
        callRetrofit(false).sendFirebaseAuthInfo(userRegisterModel.getMobileNo(), ShareInfo.getLanguageType(this), uid).enqueue(new Callback<BasicModel>() {
            @Override
            public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        Intent intent = new Intent(RegistrationActivity_2.this, RegistrationActivity_3_1.class);
                        // The uid is set on the model before it is serialized into the intent for
                        // the next step.
                        userRegisterModel.setuId(uid);
                        intent.putExtra("user_model", userRegisterModel);
                        startActivity(intent);
                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        // INVALID_TOKEN sends the user to login, as in the resend path.
                        goToLogin(true);
                    } else {
                        alert = new CustomAlert(RegistrationActivity_2.this,R.drawable.alert_info_icon,
                                getString(R.string.error),response.body().getMessages().get(0),
                                getString(R.string.cancel),null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int whichOne) {
                                if(whichOne == CustomAlert.BUTTON_1) alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } else {
                    // HTTP status and message are logged before the generic server-error dialog.
                    Log.e("server_error", response.code() + " - " + response.message());
                    alert = new CustomAlert(RegistrationActivity_2.this,R.drawable.alert_error_icon,
                            getString(R.string.failed),getString(R.string.server_error),
                            getString(R.string.cancel),null);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int whichOne) {
                            if(whichOne == CustomAlert.BUTTON_1) alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
            }

            @Override
            public void onFailure(Call<BasicModel> call, Throwable t) {
                dismissProgressDialog();
                // Network failure here shows a dialog, unlike the toast used for the same case in
                // the resend path.
                alert = new CustomAlert(RegistrationActivity_2.this,R.drawable.alert_error_icon,
                        getString(R.string.failed),getString(R.string.connectivity_error),
                        getString(R.string.cancel),null);
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int whichOne) {
                        if(whichOne == CustomAlert.BUTTON_1) alert.dismissDialog();
                    }
                });
                alert.show();
            }
        });
    }

    // Eventbus
    @Override
    public void onStart() {
        super.onStart();
        try {
            // The isRegistered check keeps a repeated onStart from registering twice; registration
            // exceptions are ignored.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onStop() {
        try {
            // Unregistering when stopped means SMS events posted while the activity is in the
            // background are not delivered here.
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {
        }
        super.onStop();
    }

    //------------------Event bus implementation-------------------//

    // Receive Event in the UI thread.
    // This method will be called when post event occurred.

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTPReceive(OTPModel event) {
        hideKeyboard();
        // verifyOTPFromFirebase reads the code back from this field, so the SMS code placed here
        // is the one checked.
        binding.otpCode.setText(event.getOtpNumber());
        // A background thread waits 500 ms, then runs the verification on the UI thread, because
        // it touches views and the progress dialog; an interrupt skips the verification silently.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    RegistrationActivity_2.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            verifyOTPFromFirebase();
                        }
                    });

                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
