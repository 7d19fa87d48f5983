/*
 * Shows the plans of one online-card provider and buys a card, either by handing off to
 * MobileRechargeFinalStepActivity or through an in-place two-step confirmation. onCreate reads the
 * provider id, name and direct-API flag from the intent. A plan click stores cardId and url_path
 * in fields that confirmOnlineCardProviderPlan later sends. With hasDirectApi equal to 1 the click
 * opens the final-step screen; otherwise a first rechargePin call with flag 0 returns a
 * confirmation message, Yes opens the fingerprint dialog, and a validated fingerprint repeats the
 * call with flag 1, whose success dialog shows the card messages and returns home.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.onlinecard;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.OperatorBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.response.RechargePinModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.activities.mobilerecharge.MobileRechargeFinalStepActivity;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.MobileRechargeAdapter;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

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

public class OnlineCardProviderPlanActivity extends BaseAuthActivity {
    private OperatorBinding operatorBinding;
    /**
     * operatorId comes from the intent. cardId and url_path are written on each plan click and
     * read by every later rechargePin call, including the one fired after fingerprint validation.
     */
    private String operatorId, operatorName, url_path, cardId;
    private CustomAlert alert;
    private int hasDirectApi;
    /**
     * Created lazily on the first Yes and then reused, so its callbacks stay in place for later
     * purchases on this screen.
     */
    private FingerprintUtil fingerprintUtil = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operatorBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_internet_operator, null, false);

        // Any failure here is swallowed and the fields keep their defaults. A missing bundle
        // leaves the ids null and hasDirectApi 0; a missing or non-numeric flag keeps the ids but
        // leaves hasDirectApi 0, which routes clicks to the confirmation path.
        try {
            Bundle bundle = getIntent().getExtras();
            operatorId = bundle.getString("operatorId");
            operatorName = bundle.getString("operatorName");
            // The flag arrives as a String extra and is parsed here; for example "1" gives 1,
            // which selects the final-step screen on click.
            hasDirectApi = Integer.valueOf(bundle.getString("hasDirectApi"));
        } catch (Exception e) {
        }

    }

    @Override
    public View getMainView() {
        return operatorBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        operatorBinding.tvTitle.setText(getString(R.string.online_card));
        operatorBinding.rvInternetOperator.setLayoutManager(new GridLayoutManager(this, 2));
        getProviderPlanList();
    }

    private void getProviderPlanList() {
        // The provider id read in onCreate selects which plans are returned.
        callRetrofit(true).getProviderList(operatorId, ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicAuthModel>() {
            @Override
            public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        MobileRechargeAdapter mobileRechargeAdapter = new MobileRechargeAdapter(response.body().getData()) {
                            @Override
                            public void getOnItemClick(int position) {
                                // These two fields must be set before
                                // confirmOnlineCardProviderPlan runs, because it takes cardId and
                                // url_path from the fields rather than from parameters.
                                cardId = "" + response.body().getData().get(position).getId();
                                url_path = "online-card-provider-pin";
                                // Only an exact 1 hands the purchase to
                                // MobileRechargeFinalStepActivity with operator, card and path
                                // extras. Any other value, including the default 0, starts the
                                // confirmation call here.
                                if (hasDirectApi == 1) {
                                    Intent intent = new Intent(OnlineCardProviderPlanActivity.this, MobileRechargeFinalStepActivity.class);
                                    intent.putExtra("operator_id", operatorId);
                                    intent.putExtra("card_id", cardId);
                                    intent.putExtra("url_path", url_path);
                                    startActivity(intent);
                                } else {
                                    confirmOnlineCardProviderPlan(0);
                                }
                            }
                        };
                        operatorBinding.rvInternetOperator.setAdapter(mobileRechargeAdapter);
                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        showToast(response.body().getMessages().get(0));
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    /**
     * isFingerPrintConfirm is 0 for the first call, which asks the server for a confirmation text,
     * and 1 for the repeat after fingerprint validation, whose reply is shown as the success
     * dialog. The same flag picks which dialog the response builds.
     */
    private void confirmOnlineCardProviderPlan(int isFingerPrintConfirm) {
        callRetrofit(true).rechargePin(url_path, UserPref.getInstance().getUserInformation(this).getMobileNo(), operatorId, cardId, ShareInfo.getLanguageType(this), isFingerPrintConfirm).enqueue(new Callback<RechargePinModel>() {
            @Override
            public void onResponse(Call<RechargePinModel> call, Response<RechargePinModel> response) {
                // The HTTP status is compared with VALID_RESPONSE, and then the body code is
                // checked against the same constant before any dialog is built.
                if (response.code() == ResponseCodes.VALID_RESPONSE) {
                    RechargePinModel rechargePinModel = response.body();
                    if (rechargePinModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                        if (isFingerPrintConfirm == 0) {
                            // First step: the server's first message is shown with No and Yes.
                            // Both buttons dismiss the dialog, but only Yes (BUTTON_2) continues.
                            alert = new CustomAlert(OnlineCardProviderPlanActivity.this, R.drawable.alert_support_icon, getString(R.string.confirmation), rechargePinModel.getMessages().get(0), getString(R.string.no), getString(R.string.yes));
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int buttonId) {
                                    alert.dismissDialog();
                                    if (buttonId == CustomAlert.BUTTON_2) {
                                        if (fingerprintUtil == null) {
                                            fingerprintUtil = new FingerprintUtil(OnlineCardProviderPlanActivity.this) {
                                                @Override
                                                public void onUserValidated() {
                                                    // Repeats the same request with flag 1. Because it
                                                    // reads the current cardId and url_path, it confirms
                                                    // whichever plan was clicked last.
                                                    confirmOnlineCardProviderPlan(1);
                                                }

                                                @Override
                                                public void onUserInvalidRequest(String errorMessage) {
                                                    // Declared locally, this alert shadows the field, so
                                                    // the listener below dismisses this dialog and the
                                                    // field keeps its own. A null error message falls
                                                    // back to the connectivity error text.
                                                    CustomAlert alert = new CustomAlert(OnlineCardProviderPlanActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), errorMessage == null ? getString(R.string.connectivity_error) : errorMessage, getString(R.string.cancel), null);
                                                    alert.setCancelable(false);
                                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                                        @Override
                                                        public void buttonClickListener(int buttonId) {
                                                            alert.dismissDialog();
                                                        }
                                                    });
                                                    alert.show();
                                                }
                                            };
                                        }

                                        // The fingerprint dialog is shown on each Yes, even when
                                        // the util was created earlier.
                                        fingerprintUtil.initFingerPrintDialog(getSupportFragmentManager());
                                    }
                                }
                            });
                        } else {
                            // Second step: every message is joined with a newline after each, then
                            // the text is split on double spaces and each piece is given a
                            // trailing newline. For example, messages "A  B" and "C" join to "A
                            // B", newline, "C", newline; they split into "A" and the rest, and
                            // display as A, B and C on their own lines with a trailing blank line.
                            String input = "";
                            for (int i = 0; i < rechargePinModel.getMessages().size(); i++) {
                                input = input + rechargePinModel.getMessages().get(i) + "\n";
                            }

                            String[] lines = input.split("  ");//splits the string based on string
                            StringBuilder sbldr = new StringBuilder();
                            for (int i = 0; i < lines.length; i++) {// builds a multi-line string
                                sbldr.append(lines[i]);
                                sbldr.append("\n");
                            }
                            alert = new CustomAlert(OnlineCardProviderPlanActivity.this, R.drawable.alert_success_icon, getString(R.string.success), sbldr.toString(), getString(R.string.copy_pin), getString(R.string.ok));
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int buttonId) {
                                    // BUTTON_1 carries the copy-pin label, so only it copies. The
                                    // copied text comes from ShareInfo.getReshapedPin over the raw
                                    // messages, not from the reformatted display string. Either
                                    // button then dismisses the dialog and goes home.
                                    if (buttonId == CustomAlert.BUTTON_1) {
                                        copyTextToClipBoard(ShareInfo.getReshapedPin(rechargePinModel.getMessages()));
                                    }
                                    alert.dismissDialog();
                                    goToHome();
                                }
                            });
                            // Cancelling the dialog also leads home, like either button.
                            alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    goToHome();
                                }
                            });
                        }
                        // Shows whichever dialog the branch above built: the confirmation for flag
                        // 0 or the success dialog for flag 1.
                        alert.show();
                    } else {
                        // A body code other than VALID_RESPONSE shows the server's first message
                        // in a failed dialog and stays on the plan list.
                        alert = new CustomAlert(OnlineCardProviderPlanActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), rechargePinModel.getMessages().get(0), getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonId) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    goToLogin(true);
                } else {
                    // Any other HTTP status gets the generic server error dialog.
                    alert = new CustomAlert(OnlineCardProviderPlanActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.ok), null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int buttonId) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<RechargePinModel> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }
}
