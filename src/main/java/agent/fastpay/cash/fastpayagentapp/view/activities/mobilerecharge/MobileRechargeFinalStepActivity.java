/*
 * Collects a destination mobile number and buys a recharge card in two server calls made through
 * rechargePin. The first call, with check 0, returns a confirmation text. If the user confirms,
 * FingerprintUtil validates them and then calls rechargePin(1), which performs the purchase and
 * shows the resulting messages with an option to copy the PIN before returning home. The operator
 * id, card id and endpoint path come from the launching intent and are sent with both calls. The
 * alert field is shared by the dialogs built in the response handler.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.mobilerecharge;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.MobileRechargeFinalStepBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.RechargePinModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileRechargeFinalStepActivity extends BaseAuthActivity implements View.OnClickListener {

    MobileRechargeFinalStepBinding binding;
    /**
     * Default to empty strings so the url_path comparison in viewRelatedTask has a value when the
     * extras are absent.
     */
    String operatorId = "", cardId = "", url_path = "";

    CustomAlert alert;
    /**
     * Created lazily the first time the user confirms, then reused for later confirmations on this
     * screen.
     */
    private FingerprintUtil fingerprintUtil = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mobile_recharge_final_step, null, false);
        try {
            // If the intent has no extras, getExtras() returns null and the resulting exception
            // closes the screen through onBackPressed.
            operatorId = getIntent().getExtras().getString("operator_id");
            cardId = getIntent().getExtras().getString("card_id");
            url_path = getIntent().getExtras().getString("url_path");
        } catch (Exception e) {
            onBackPressed();
        }

    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);

        // The endpoint path also decides the heading, and only the online-card path changes it.
        if (url_path.equals("online-card-provider-pin")) {
            binding.pageTitle.setText(getString(R.string.online_card));
        }

        // The country code is only shown as a prefix in the field; rechargePin adds it to the
        // number itself.
        binding.etMobileNo.setPrefix("+964 ", true);

        binding.btBuy.setOnClickListener(this);
    }

    /**
     * check selects the phase: 0 asks the server for a confirmation message, and 1 performs the
     * purchase after fingerprint validation.
     */
    private void rechargePin(final int check) {

        // The sender is the logged-in agent's number, and the receiver is "+964" plus the typed
        // digits with spaces removed, so "750 123 4567" becomes "+9647501234567".
        callRetrofit(true).rechargePinDirect(url_path,
                UserPref.getInstance().getUserInformation(this).getMobileNo(),
                "+964" + binding.etMobileNo.getText().toString().replaceAll(" ", ""),
                operatorId, cardId,
                ShareInfo.getLanguageType(this), check).enqueue(new Callback<RechargePinModel>() {
            @Override
            public void onResponse(Call<RechargePinModel> call, final Response<RechargePinModel> response) {
                if (response.code() == ResponseCodes.VALID_RESPONSE) {

                    final RechargePinModel model = response.body();
                    if (model.getCode() == ResponseCodes.VALID_RESPONSE) {

                        // Phase 0 shows the server's first message with No as button 1 and Yes as
                        // button 2.
                        if (check == 0) {
                            alert = new CustomAlert(MobileRechargeFinalStepActivity.this,
                                    R.drawable.alert_support_icon,
                                    getString(R.string.confirmation),
                                    model.getMessages().get(0),
                                    getString(R.string.no),
                                    getString(R.string.yes));
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int btnId) {
                                    alert.dismissDialog();
                                    // Only Yes, which is BUTTON_2, moves on to fingerprint
                                    // validation; No just closes the dialog.
                                    if (btnId == CustomAlert.BUTTON_2) {
                                        if (fingerprintUtil == null) {
                                            fingerprintUtil = new FingerprintUtil(MobileRechargeFinalStepActivity.this) {
                                                @Override
                                                public void onUserValidated() {
                                                    // Validation success repeats the same request with
                                                    // check 1, so the number, operator and card must not
                                                    // change in between.
                                                    rechargePin(1);
                                                }

                                                @Override
                                                public void onUserInvalidRequest(String message) {
                                                    // A local variable shadows the field, so this error
                                                    // dialog does not replace the shared alert.
                                                    final CustomAlert alert = new CustomAlert(MobileRechargeFinalStepActivity.this,
                                                            R.drawable.alert_error_icon,
                                                            getString(R.string.failed),
                                                            (message == null) ? getString(R.string.connectivity_error) : message,
                                                            getString(R.string.cancel),
                                                            null);

                                                    alert.setCancelable(false);
                                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                                        @Override
                                                        public void buttonClickListener(int btnId) {
                                                            alert.dismissDialog();
                                                        }
                                                    });

                                                    alert.show();
                                                }
                                            };
                                        }
                                        fingerprintUtil.initFingerPrintDialog(getSupportFragmentManager());
                                    }
                                }

                            });
                        } else {

                            // Each server message is joined with a trailing newline, so ["Card X",
                            // "PIN 123"] becomes "Card X\nPIN 123\n", and the text is trimmed
                            // before it is shown.
                            String copy_text = "";
                            for (int w = 0; w < model.getMessages().size(); w++) {
                                copy_text += model.getMessages().get(w) + "\n";
                            }


                            String[] splitedMessage = copy_text.split("  ");
                            StringBuilder strBuild = new StringBuilder();

                            for (int i = 0 ; i < splitedMessage.length; i++) {
                                strBuild.append(splitedMessage[i]);
                                strBuild.append("\n");
                            }


                            // Button 1 copies the PIN and button 2 is OK, and both go home after
                            // closing.
                            alert = new CustomAlert(MobileRechargeFinalStepActivity.this,
                                    R.drawable.alert_success_icon,
                                    getString(R.string.success),
                                    copy_text.trim(),
                                    getString(R.string.copy_pin),
                                    getString(R.string.ok));
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int btnId) {
                                    if (btnId == CustomAlert.BUTTON_1) {
                                        // The PIN is taken from the raw message list through
                                        // ShareInfo.getReshapedPin, not from the displayed text.
                                        copyTextToClipBoard(ShareInfo.getReshapedPin(model.getMessages()));
                                    }
                                    alert.dismissDialog();
                                    goToHome();
                                }
                            });

                            // If the dialog is cancelled, the user is also sent home, as with the
                            // buttons.
                            alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    goToHome();
                                }
                            });
                        }

                        // Both branches above assign the alert field, so this shows either the
                        // confirmation or the success dialog.
                        alert.show();

                    } else {
                        // A rejected request shows the first server message; the user stays on the
                        // screen and can edit the number and try again.
                        alert = new CustomAlert(MobileRechargeFinalStepActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), model.getMessages().get(0), getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int btnId) {
                                alert.dismissDialog();
                            }
                        });


                        alert.show();
                    }
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    // An invalid token sends the user to login instead of showing an alert.
                    goToLogin(true);
                } else {
                    alert = new CustomAlert(MobileRechargeFinalStepActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.ok), null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int btnId) {
                            alert.dismissDialog();
                        }
                    });

                    alert.show();
                }
                // Runs after every status branch, but because there is no try block, an exception
                // thrown above, such as a null body, skips it.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<RechargePinModel> call, Throwable t) {
                // Transport failures only show a toast, and nothing is bought.
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v == binding.btBuy) {
            // The only check before sending is that the field is not empty, so the number format
            // is left to the server.
            if (binding.etMobileNo.getText().toString().isEmpty()) {
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getString(R.string.empty_field));
            } else {
                rechargePin(0);
            }
        }
    }

}
