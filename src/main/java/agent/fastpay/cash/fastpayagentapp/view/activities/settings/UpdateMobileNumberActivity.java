/*
 * Walks an agent through replacing the account's mobile number in three server steps, each chained
 * from the Retrofit callback of the one before. sendFirst requests a code and shows the first code
 * dialog; submitting it calls updateMSDNStep1; the change button then calls updateMSDNStep2 with
 * that code and the new number, which opens the final code dialog; submitting that calls
 * updateMSDNStep3 with both codes. Each dialog rebuilds its binding and restarts a 30-second
 * countdown thread whenever it is shown, and both countdowns share the count field.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.settings;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityUpdateMobileNumberBinding;
import agent.fastpay.cash.fastpayagentapp.databinding.CustomVerificationLayoutBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every button, on the main screen and in both dialogs, reports to onClick, which tells them apart
 * by comparing view references.
 */
public class UpdateMobileNumberActivity extends BaseAuthActivity implements View.OnClickListener {

    /**
     * Main screen binding holding the number field and the change button; inflated in onCreate and
     * handed out as the root view through getMainView.
     */
    private ActivityUpdateMobileNumberBinding numberLayoutBinding;
    /**
     * Null until the first dialog is first shown, then replaced by a fresh inflation on each show,
     * so it always refers to the latest one; steps 2 and 3 still read the first code from it after
     * that dialog is dismissed.
     */
    private CustomVerificationLayoutBinding otpLayoutBinding;


    /**
     * Created in onCreate, then created again in viewRelatedTask; only the second instance gets
     * the show listener that fills it and starts the countdown.
     */
    private Dialog firstTimeDialog;
    /**
     * Same lifecycle as otpLayoutBinding, but for the final dialog; updateMSDNStep3 reads the
     * second code from it.
     */
    private CustomVerificationLayoutBinding finalOtpLayoutBinding;
    private Dialog finalOtpDialog;

    /**
     * Shared by both countdowns. Each one resets it to 30 when it starts; a dialog's show stops the
     * countdown that ran before it, so one thread counts at a time.
     */
    private volatile int count = 30;
    /**
     * Kept so the next show of either dialog and onDestroy can interrupt it; dismissing the dialog
     * does not stop it.
     */
    private Thread otpThread;
    /**
     * Shows the waiting message with the remaining seconds once a second, then swaps it for the
     * resend button. Example: the text reads 30, 29 and so on down to 1, and after the thirtieth
     * one-second sleep count reaches 0 and resend appears.
     */
    private Runnable otpRunnable = new Runnable() {
        @Override
        public void run() {

            //Set UI
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // View changes are posted to the UI thread because this runs on the worker
                    // thread.
                    otpLayoutBinding.messageForGettingCode.setVisibility(View.VISIBLE);
                    otpLayoutBinding.resendCode.setVisibility(View.GONE);
                }
            });

            // Reset here rather than in the field initialiser, so each show starts from 30 even
            // after an earlier countdown stopped midway.
            count = 30;
            while (count > 0) {


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // count is read when the UI thread runs this, not when it is posted, so
                        // the text shows the current value of the shared field.
                        otpLayoutBinding.messageForGettingCode.setText(getString(R.string.otp_getting_message, "" + count));
                    }
                });
                try {
                    // An interrupt ends this countdown: a newer one has started or the screen is
                    // gone.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                // Decremented only after a full sleep, so an interrupted countdown leaves count
                // where it stopped until the next countdown resets it.
                count--;
            }

            // Counting down by one from 30 leaves count at 0 here; a stopped countdown has
            // returned above.
            if (count == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only now can the user ask for a new code; during the countdown the
                        // resend button stays hidden.
                        otpLayoutBinding.messageForGettingCode.setVisibility(View.GONE);
                        otpLayoutBinding.resendCode.setVisibility(View.VISIBLE);
                    }
                });


            }
        }
    };


    /**
     * Thread running finalOtpRunnable; interrupted by the next show of the final dialog and by
     * onDestroy.
     */
    private Thread finalOtpThread;
    /**
     * Same countdown as otpRunnable, but drives the views of the final dialog's binding.
     */
    private Runnable finalOtpRunnable = new Runnable() {
        @Override
        public void run() {

            //Set UI
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finalOtpLayoutBinding.messageForGettingCode.setVisibility(View.VISIBLE);
                    finalOtpLayoutBinding.resendCode.setVisibility(View.GONE);
                }
            });

            count = 30;
            while (count > 0) {


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finalOtpLayoutBinding.messageForGettingCode.setText(getString(R.string.otp_getting_message, "" + count));
                    }
                });
                try {
                    // An interrupt ends this countdown: a newer one has started or the screen is
                    // gone.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                count--;
            }

            // Reached with count at 0 after thirty full seconds; the resend button then reissues
            // step 2, not the first code request.
            if (count == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finalOtpLayoutBinding.messageForGettingCode.setVisibility(View.GONE);
                        finalOtpLayoutBinding.resendCode.setVisibility(View.VISIBLE);
                    }
                });


            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the base class receives the root through getMainView.
        numberLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_update_mobile_number, null, false);

        firstTimeDialog = new Dialog(this);
        finalOtpDialog = new Dialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdowns would otherwise run on and update views after the screen is gone.
        if (otpThread != null) otpThread.interrupt();
        if (finalOtpThread != null) finalOtpThread.interrupt();
    }

    @Override
    public View getMainView() {
        // The main view is the number entry screen; both code dialogs float over it.
        return numberLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {


        // Empty title with the back arrow enabled.
        setToolbar("", true);

        numberLayoutBinding.changeMobileNumber.setOnClickListener(this);


        // The prefix is only shown on the field; steps 2 and 3 prepend "+964" to the field's text
        // themselves.
        numberLayoutBinding.mobileNumber.setPrefix("+964 ", true);

        // Replaces the instance made in onCreate, so only this one carries the show listener.
        firstTimeDialog = new Dialog(UpdateMobileNumberActivity.this);
        firstTimeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Content is built inside onShow, so every show, including a re-show after an
                // error, gets an empty code field and listeners bound to the new views.
                firstTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                otpLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(UpdateMobileNumberActivity.this), R.layout.custom_verification_layout, null, false);
                firstTimeDialog.setContentView(otpLayoutBinding.getRoot());
                // Not cancelable, so the user leaves the dialog only through its cancel, resend or
                // submit buttons.
                firstTimeDialog.setCancelable(false);
                otpLayoutBinding.cancelBtn.setOnClickListener(UpdateMobileNumberActivity.this);
                otpLayoutBinding.resendCode.setOnClickListener(UpdateMobileNumberActivity.this);
                otpLayoutBinding.submitOtp.setOnClickListener(UpdateMobileNumberActivity.this);

                // A new countdown thread starts on every show, after the earlier one is stopped.
                if (otpThread != null) otpThread.interrupt();
                otpThread = new Thread(otpRunnable);
                otpThread.start();
            }
        });


        finalOtpDialog = new Dialog(UpdateMobileNumberActivity.this);
        finalOtpDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Rebuilt on each show like the first dialog, so a re-show after a failed step 3
                // clears the second code field.
                finalOtpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                finalOtpLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(UpdateMobileNumberActivity.this), R.layout.custom_verification_layout, null, false);
                finalOtpDialog.setContentView(finalOtpLayoutBinding.getRoot());
                finalOtpDialog.setCancelable(false);
                finalOtpLayoutBinding.cancelBtn.setOnClickListener(UpdateMobileNumberActivity.this);
                finalOtpLayoutBinding.resendCode.setOnClickListener(UpdateMobileNumberActivity.this);
                finalOtpLayoutBinding.submitOtp.setOnClickListener(UpdateMobileNumberActivity.this);

                // Both earlier countdowns are stopped; the first dialog is closed by now.
                if (otpThread != null) otpThread.interrupt();
                if (finalOtpThread != null) finalOtpThread.interrupt();
                finalOtpThread = new Thread(finalOtpRunnable);
                finalOtpThread.start();
            }
        });


        // Starts the flow as soon as the views are wired: a code is requested before the user has
        // done anything.
        sendFirst();


    }

    /**
     * Asks the server to send the first code for the "UpdateMSISDN" action. A valid reply opens
     * the first dialog; an error code shows the server's first message; an HTTP failure leaves the
     * screen after OK; a connection failure keeps the user on the screen with no dialog. Resend in
     * the first dialog calls this again.
     */
    private void sendFirst() {
        callRetrofit(true).sendCustomOtp("UpdateMSISDN", ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    // getCode is compared against ResponseCodes constants; any code other than the
                    // two handled ones falls into the message alert.
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        firstTimeDialog.show();

                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        // An expired session ends the flow here and sends the user to login.
                        goToLogin(true);
                    } else {
                        // Only the first entry of the server's message list is shown.
                        CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), response.body().getMessages().get(0), getString(R.string.ok), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                if (buttonID == CustomAlert.BUTTON_1) {
                                    alert.dismissDialog();

                                }
                            }
                        });

                        alert.setCancelable(false);
                        alert.show();
                    }

                } else {
                    CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed),
                            getString(R.string.server_error), getString(R.string.ok), null);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int buttonID) {
                            if (buttonID == CustomAlert.BUTTON_1) {
                                alert.dismissDialog();
                                // An HTTP error on the code request leaves the screen after OK.
                                onBackPressed();
                            }
                        }
                    });
                    alert.setCancelable(false);
                    alert.show();

                }
                // Called at the end of every response path, whatever the outcome.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.connectivity_error), getString(R.string.ok), null);
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int buttonID) {
                        if (buttonID == CustomAlert.BUTTON_1) {
                            alert.dismissDialog();

                        }
                    }
                });

                alert.setCancelable(false);
                alert.show();
                // The failure path dismisses the progress dialog as well, so no outcome leaves it
                // on screen.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the code typed in the first dialog. The code text is read while the request is built,
     * before onClick dismisses the dialog. On success nothing new opens: the user stays on the
     * number screen to type the new number and press the change button.
     */
    private void updateMSDNStep1() {
        callRetrofit(true).updateMSDNStep1(otpLayoutBinding.otpCode.getText().toString(), ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        // onClick has already dismissed this dialog on submit, so success leaves
                        // the number screen in front.
                        firstTimeDialog.dismiss();

                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), response.body().getMessages().get(0), getString(R.string.ok), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                if (buttonID == CustomAlert.BUTTON_1) {
                                    alert.dismissDialog();
                                    // Re-showing rebuilds the dialog, so the user types the code
                                    // again and the countdown restarts from 30.
                                    firstTimeDialog.show();

                                }
                            }
                        });

                        alert.setCancelable(false);
                        alert.show();
                    }

                } else {
                    CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed),
                            getString(R.string.server_error), getString(R.string.ok), null);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int buttonID) {
                            if (buttonID == CustomAlert.BUTTON_1) {
                                alert.dismissDialog();
                                // On any failure in step 1 the OK button returns the user to the
                                // first dialog rather than the number screen.
                                firstTimeDialog.show();
                            }
                        }
                    });
                    alert.setCancelable(false);
                    alert.show();

                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.connectivity_error), getString(R.string.ok), null);
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int buttonID) {
                        if (buttonID == CustomAlert.BUTTON_1) {
                            alert.dismissDialog();
                            firstTimeDialog.show();
                        }
                    }
                });

                alert.setCancelable(false);
                alert.show();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the first OTP code again together with the new number. otpLayoutBinding still refers
     * to the dismissed first dialog, so its code field keeps the value that was submitted; with no
     * first dialog shown yet, an empty code is sent and the server refuses it. Success opens the
     * final dialog. Failures leave the user on the number screen.
     */
    private void updateMSDNStep2() {
        callRetrofit(true).updateMSDNStep2(otpLayoutBinding == null ? "" : otpLayoutBinding.otpCode.getText().toString(), "+964" + numberLayoutBinding.mobileNumber.getText().toString(), ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        // The final dialog's show listener stops any countdown still running from
                        // the first dialog before starting its own.
                        finalOtpDialog.show();

                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), response.body().getMessages().get(0), getString(R.string.ok), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                if (buttonID == CustomAlert.BUTTON_1) {
                                    alert.dismissDialog();

                                }
                            }
                        });

                        alert.setCancelable(false);
                        alert.show();
                    }

                } else {
                    CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed),
                            getString(R.string.server_error), getString(R.string.ok), null);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int buttonID) {
                            if (buttonID == CustomAlert.BUTTON_1) {
                                alert.dismissDialog();
                            }
                        }
                    });
                    alert.setCancelable(false);
                    alert.show();

                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.connectivity_error), getString(R.string.ok), null);
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int buttonID) {
                        if (buttonID == CustomAlert.BUTTON_1) {
                            alert.dismissDialog();

                        }
                    }
                });

                alert.setCancelable(false);
                alert.show();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends both codes and the new number with the "+964" prefix in front. The first code comes
     * from the last first-dialog binding and the second from the final dialog, read before onClick
     * dismisses it. Success shows the server's message and goes home; every other failure except
     * an invalid token reopens the final dialog.
     */
    private void updateMSDNStep3() {
        callRetrofit(true).updateMSDNStep3(otpLayoutBinding.otpCode.getText().toString(), finalOtpLayoutBinding.otpCode.getText().toString(), "+964" + numberLayoutBinding.mobileNumber.getText().toString(), ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        // The server's first message is shown as the success text.
                        CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_success_icon, getString(R.string.success), response.body().getMessages().get(0), getString(R.string.ok), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                // Any button of this alert leaves for the home screen; the button
                                // id is not checked here.
                                alert.dismissDialog();
                                goToHome();

                            }
                        });

                        alert.setCancelable(false);
                        alert.show();

                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), response.body().getMessages().get(0), getString(R.string.ok), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                if (buttonID == CustomAlert.BUTTON_1) {
                                    alert.dismissDialog();
                                    // The first code stays as it was; only the final dialog is
                                    // rebuilt for a new second code.
                                    finalOtpDialog.show();

                                }
                            }
                        });

                        alert.setCancelable(false);
                        alert.show();
                    }

                } else {
                    CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed),
                            getString(R.string.server_error), getString(R.string.ok), null);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int buttonID) {
                            if (buttonID == CustomAlert.BUTTON_1) {
                                alert.dismissDialog();
                                finalOtpDialog.show();

                            }
                        }
                    });

                    alert.setCancelable(false);
                    alert.show();

                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                CustomAlert alert = new CustomAlert(UpdateMobileNumberActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.connectivity_error), getString(R.string.ok), null);
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int buttonID) {
                        if (buttonID == CustomAlert.BUTTON_1) {
                            alert.dismissDialog();
                            finalOtpDialog.show();
                        }
                    }
                });

                alert.setCancelable(false);
                alert.show();
                dismissProgressDialog();
            }
        });
    }



    /**
     * Dispatches by identity against the current bindings. changeMobileNumber is tested before any
     * dialog binding field, so that button works before either dialog has ever been shown.
     */
    @Override
    public void onClick(View view) {
        // Tested first, so a click here never touches the dialog bindings, which may still be
        // null.
        if (view == numberLayoutBinding.changeMobileNumber) {
            updateMSDNStep2();
        } else if (view == otpLayoutBinding.cancelBtn) {
            // Cancelling the first dialog leaves the whole screen, not just the dialog.
            firstTimeDialog.dismiss();
            onBackPressed();
        } else if (view == otpLayoutBinding.submitOtp) {
            // The request reads the code field before the dismiss below runs; the reply arrives
            // later through the callback.
            updateMSDNStep1();
            firstTimeDialog.dismiss();
            hideKeyboard();
        } else if (view == otpLayoutBinding.resendCode) {
            // The dialog closes now and opens again, rebuilt, only if the new code request
            // succeeds.
            sendFirst();
            firstTimeDialog.dismiss();
        } else if (view == finalOtpLayoutBinding.cancelBtn) {
            // Cancelling the final dialog only closes it; the user stays on the number screen and
            // can press the change button again.
            finalOtpDialog.dismiss();
        } else if (view == finalOtpLayoutBinding.submitOtp) {
            // Both code fields are read while the request is built, before this dialog is
            // dismissed.
            updateMSDNStep3();
            finalOtpDialog.dismiss();
            hideKeyboard();
        } else if (view == finalOtpLayoutBinding.resendCode) {
            // Resend in the final dialog repeats step 2 with the same first code and the current
            // number; a valid reply shows the final dialog again.
            updateMSDNStep2();
            finalOtpDialog.dismiss();
        }
    }


}
