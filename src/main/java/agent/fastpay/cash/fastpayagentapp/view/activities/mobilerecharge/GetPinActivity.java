/*
 * Lists the PIN cards of a mobile operator in a two-column grid and sells the chosen one. onCreate
 * reads the operator id and a direct-API flag from string extras and backs out if either can't be
 * read; viewRelatedTask then calls getPackagesList to fetch the cards and bind the adapter. A tap
 * stores the card id and URL path, then opens MobileRechargeFinalStepActivity when the flag is 1
 * or calls confirmMobileRecharge(0) for a server confirmation. Answering Yes starts fingerprint
 * validation, whose success calls confirmMobileRecharge(1); the result dialog can copy the PIN and
 * returns home.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.mobilerecharge;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.GetPinBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.response.RechargePinModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.GetPinAdapter;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;
import agent.fastpay.cash.fastpayagentapp.viewmodel.ItemClickListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetPinActivity extends BaseAuthActivity {
    /**
     * Shared dialog field that each branch overwrites; listeners dismiss whatever it holds at
     * click time.
     */
    CustomAlert alert;
    private GetPinBinding binding;
    private GetPinAdapter adapter;
    /**
     * Kept so the tap handler can look up the tapped card's id by position.
     */
    private BasicAuthModel rechargeOperationsResponse;
    /**
     * operatorId comes from the "id" extra; cardId and url_path are set on a tap and read by
     * confirmMobileRecharge.
     */
    private String operatorId, cardId, url_path;
    /**
     * Parsed from the string extra "hasDirectAPi"; 1 routes purchases to
     * MobileRechargeFinalStepActivity.
     */
    private int hasDirectApi;
    /**
     * Built on the first confirmed recharge and reused afterwards.
     */
    private FingerprintUtil fingerprintUtil = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; getMainView returns its root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_get_pin, null, false);
        setToolbar("",true);
        try {
            // Missing extras, a missing key or a non-numeric flag (Integer.valueOf on null or "x")
            // throw and lead to onBackPressed.
            operatorId = getIntent().getExtras().getString("id");
             hasDirectApi= Integer.valueOf(getIntent().getExtras().getString("hasDirectAPi"));

        } catch (Exception e) {
            // onCreate does not return here, so the layout manager below is still set.
            onBackPressed();
        }
        // Two cards per row.
        binding.rvPin.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        getPackagesList();
    }

    private void getPackagesList() {
        // Hidden until a reply is handled; onResponse shows it again, onFailure leaves it hidden.
        binding.mainLayout.setVisibility(View.GONE);
        // Requests the operator's card packages in the current language.
        callRetrofit(false).getPackages(operatorId, ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicAuthModel>() {
            @Override
            public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {
                if (response.code() == ResponseCodes.VALID_RESPONSE) {
                    rechargeOperationsResponse = response.body();
                    // The HTTP status is checked first, then the code inside the body.
                    if (rechargeOperationsResponse.getCode() == ResponseCodes.VALID_RESPONSE) {
                        adapter = new GetPinAdapter(response.body().getData());
                        binding.rvPin.setAdapter(adapter);
                        adapter.setOnItemClickListener(new ItemClickListener() {
                            @Override
                            public void getPosition(int position) {
                                // The card id is read from the stored response at the tapped
                                // position and kept as a string, e.g. id 15 gives "15".
                                cardId = "" + rechargeOperationsResponse.getData().get(position).getId();
                                // Fixed path segment passed to rechargePin for both steps.
                                url_path = "mobile-operator-pin";
                                // A flag of exactly 1 hands the sale to the final-step screen with
                                // operator, card and path; any other value confirms here.
                                if (hasDirectApi==1) {
                                    Intent intent = new Intent(GetPinActivity.this, MobileRechargeFinalStepActivity.class);
                                    intent.putExtra("operator_id", operatorId);
                                    intent.putExtra("card_id", cardId);
                                    intent.putExtra("url_path", "mobile-operator-pin");
                                    startActivity(intent);
                                } else {
                                    // check 0 only asks for the confirmation text.
                                    confirmMobileRecharge(0);
                                }
                            }
                        });

                    } else {


                        // Shows only the first message of a rejected body.
                        alert = new CustomAlert(GetPinActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), rechargeOperationsResponse.getMessages().get(0), getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    // Rejected token: back to login.
                    goToLogin(true);
                } else {
                    // Any other HTTP status shows the generic server error text.
                    alert = new CustomAlert(GetPinActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.ok), null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int buttonID) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                // Reached after every onResponse branch, revealing the list or the empty screen
                // behind the dialog.
                binding.mainLayout.setVisibility(View.VISIBLE);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });

    }

    // check is 0 to request confirmation and 1 to complete the recharge
    private void confirmMobileRecharge(int check) {
        // Sends the path, the agent's mobile number, operator and card ids, language and check;
        // the same call serves both steps.
        callRetrofit(true).rechargePin(url_path, UserPref.getInstance().getUserInformation(this).getMobileNo(), operatorId, cardId, ShareInfo.getLanguageType(this), check)
                .enqueue(new Callback<RechargePinModel>() {
                    @Override
                    public void onResponse(Call<RechargePinModel> call, Response<RechargePinModel> response) {
                        if (response.code() == ResponseCodes.VALID_RESPONSE) {
                            RechargePinModel mobileRechargeResponse = response.body();
                            if (mobileRechargeResponse.getCode() == ResponseCodes.VALID_RESPONSE) {
                                // First step: only the first message becomes the confirmation
                                // text, with No and Yes buttons.
                                if (check == 0) {
                                    alert = new CustomAlert(GetPinActivity.this, R.drawable.alert_support_icon, getString(R.string.confirmation), mobileRechargeResponse.getMessages().get(0), getString(R.string.no), getString(R.string.yes));
                                    alert.setCancelable(false);
                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                        @Override
                                        public void buttonClickListener(int buttonID) {
                                            alert.dismissDialog();
                                            // BUTTON_2 is the Yes button; No just closes the
                                            // dialog.
                                            if (buttonID == CustomAlert.BUTTON_2) {
                                                if (fingerprintUtil == null) {
                                                    fingerprintUtil = new FingerprintUtil(GetPinActivity.this) {
                                                        @Override
                                                        public void onUserValidated() {
                                                            // Fingerprint accepted, so the request is sent again
                                                            // with check 1 to complete the recharge.
                                                            confirmMobileRecharge(1);
                                                        }

                                                        @Override
                                                        public void onUserInvalidRequest(String msg) {
                                                            // This local alert hides the field, so its listener
                                                            // dismisses this dialog only; a null message falls
                                                            // back to the connectivity error text.
                                                            CustomAlert alert = new CustomAlert(GetPinActivity.this, R.drawable.alert_error_icon, GetPinActivity.this.getString(R.string.failed), msg == null ? GetPinActivity.this.getString(R.string.connectivity_error) : msg, GetPinActivity.this.getString(R.string.cancel), null);
                                                            alert.setCancelable(false);
                                                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                                                @Override
                                                                public void buttonClickListener(int buttonID) {
                                                                    alert.dismissDialog();
                                                                }
                                                            });
                                                            alert.show();
                                                        }
                                                    };
                                                }
                                                // Shows the fingerprint prompt on each confirmation.
                                                fingerprintUtil.initFingerPrintDialog(getSupportFragmentManager());
                                            }
                                            alert.dismissDialog();
                                        }
                                    });
                                } else {

                                    // Joins every message with a trailing newline, e.g. ["PIN
                                    // 1234", "Serial 77"] gives "PIN 1234\nSerial 77\n".
                                    String msg = "";
                                    for (int x = 0; x < mobileRechargeResponse.getMessages().size(); x++) {
                                        msg += mobileRechargeResponse.getMessages().get(x) + "\n";
                                    }
                                    // Splits on two spaces so each segment gets its own line, e.g.
                                    // "PIN 1234  Exp 12\n" becomes "PIN 1234\nExp 12\n\n".
                                    String[] array = msg.split("  ");
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < array.length; i++) {
                                        stringBuilder.append(array[i]);
                                        stringBuilder.append("\n");
                                    }
                                    // Success dialog: first button copies the PIN, second is OK.
                                    alert = new CustomAlert(GetPinActivity.this, R.drawable.alert_success_icon, getString(R.string.success), stringBuilder.toString(), getString(R.string.copy_pin), getString(R.string.ok));
                                    alert.setCancelable(false);
                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                        @Override
                                        public void buttonClickListener(int buttonID) {

                                            // BUTTON_1 copies the PIN rebuilt by
                                            // ShareInfo.getReshapedPin from the raw messages, not
                                            // the displayed text.
                                            if (buttonID == (CustomAlert.BUTTON_1)) {
                                                //copy code to clip board
                                                copyTextToClipBoard(ShareInfo.getReshapedPin(mobileRechargeResponse.getMessages()));
                                            }
                                            // Both buttons close the dialog and go home.
                                            alert.dismissDialog();
                                            goToHome();
                                        }
                                    });
                                    // A cancelled dialog also returns home.
                                    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            goToHome();
                                        }
                                    });
                                }
                                // Shows whichever dialog the check branch built.
                                alert.show();


                            } else {

                                // A rejected body shows its first message.
                                alert = new CustomAlert(GetPinActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), mobileRechargeResponse.getMessages().get(0), getString(R.string.ok), null);
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int buttonID) {
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }
                        } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                            // The progress dialog is closed before leaving for login; the call
                            // below runs again afterwards.
                            dismissProgressDialog();
                            goToLogin(true);
                        } else {
                            // Other HTTP statuses show the generic server error.
                            alert = new CustomAlert(GetPinActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.ok), null);
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int buttonID) {
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }
                        // Closes the progress dialog after each handled response.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<RechargePinModel> call, Throwable t) {
                        // Network failure: close the progress dialog and show a toast only.
                        dismissProgressDialog();
                        showToast(getString(R.string.connectivity_error));
                    }
                });

    }
}
