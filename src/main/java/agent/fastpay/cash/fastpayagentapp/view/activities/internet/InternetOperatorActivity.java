/*
 * Shows the internet bundles of the operator passed in the intent as a two-column grid and lets
 * the agent buy one. viewRelatedTask reads the operator and calls getBundles, which fetches the
 * list and binds an adapter whose tap handler either opens BuyBundleActivity (direct-API flag 1)
 * or calls buyBundle(0) for a server confirmation text. Answering Yes starts fingerprint
 * validation, whose success calls buyBundle(1) to complete the purchase; the result dialog can
 * copy the PIN and then returns home. The tap handler fills operatorId and internetBundleId, and
 * both buyBundle calls read them, so a tap must come first.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.internet;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.OperatorBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BundleDataModel;
import agent.fastpay.cash.fastpayagentapp.model.response.InternetOperatorModel;
import agent.fastpay.cash.fastpayagentapp.model.response.RechargePinModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.InternetOperatorAdapter;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;
import agent.fastpay.cash.fastpayagentapp.viewmodel.ItemClickListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen bodies run inside the BaseAuthActivity hooks onCreate, getMainView and viewRelatedTask;
 * requests go through callRetrofit and each callback closes the progress dialog itself.
 */
public class InternetOperatorActivity extends BaseAuthActivity {

    /**
     * Operator from the "operator" extra; stays null if reading or casting that extra throws.
     */
    private InternetOperatorModel operator = null;
    private OperatorBinding binding = null;
    /**
     * Set on each bundle tap and read by buyBundle for both the confirmation call and the
     * completing call; internetBundleId holds the tapped list position.
     */
    private int operatorId, internetBundleId;
    /**
     * Shared dialog field that each branch overwrites; the listeners dismiss whatever dialog it
     * holds at click time.
     */
    CustomAlert alert;
    /**
     * Built on the first confirmed purchase and reused, so its onUserValidated always calls
     * buyBundle(1) with the current field values.
     */
    private FingerprintUtil fingerprintUtil = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; getMainView hands its root out as the screen's view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_internet_operator, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        try {
            // A missing or wrong-typed extra is only logged here, leaving operator null.
            operator = (InternetOperatorModel) getIntent().getSerializableExtra("operator");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response arrives later through the callback, so the grid layout manager set below is
        // already in place when the adapter is attached.
        getBundles();
        setToolbar("",true);
        // Two columns per row.
        binding.rvInternetOperator.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private void getBundles() {
        // Requests the bundles for this operator id in the current language; onResponse and
        // onFailure both close the progress dialog.
        callRetrofit(true).getBundleList(operator.getId(), ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicAuthModel>() {
            @Override
            public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {
                try {
                    BasicAuthModel bundleResponse = response.body();
                    // Logs the error body as JSON; for a 2xx reply it is null and logs as "null".
                    Log.e(TAG, "onResponse: " + new Gson().toJson(response.errorBody()));
                    // Checked at two levels: the HTTP status first, then the code inside the body.
                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        if (bundleResponse.getCode() == ResponseCodes.VALID_RESPONSE) {
                            Gson gson = new Gson();
                            // getData is serialised back to JSON and parsed again with a
                            // TypeToken, which turns whatever generic objects it holds into typed
                            // BundleDataModel items.
                            List<BundleDataModel> bundles = gson.fromJson(gson.toJson(bundleResponse.getData()), new TypeToken<List<BundleDataModel>>() {
                            }.getType());
                            InternetOperatorAdapter bundleAdapter = new InternetOperatorAdapter(bundles);
                            binding.rvInternetOperator.setAdapter(bundleAdapter);
                            bundleAdapter.setOnItemClickListener(new ItemClickListener() {
                                @Override
                                public void getPosition(int position) {
                                    // Stored for buyBundle, which reads these fields rather than
                                    // taking parameters.
                                    operatorId = operator.getId();
                                    internetBundleId = position;
                                    // Only a flag of exactly 1 hands the purchase to
                                    // BuyBundleActivity; any other value asks this server for a
                                    // confirmation right away.
                                    if (operator.getHasDirectApi() == 1) {
                                        Intent intent = new Intent(InternetOperatorActivity.this, BuyBundleActivity.class);
                                        intent.putExtra("operatorHasDirectAPI", operator.getHasDirectApi());
                                        intent.putExtra("operatorId", operator.getId());
                                        // The bundle is identified by its position in the grid,
                                        // e.g. the third tile sends 2.
                                        intent.putExtra("bundleId", position);
                                        intent.putExtra("operator", operator);
                                        startActivity(intent);
                                    } else {
                                        // check 0 only asks for the confirmation text; nothing is
                                        // bought yet.
                                        buyBundle(0);
                                    }

                                }
                            });
                        } else {
                            // Only the first message is shown; an empty message list throws and
                            // ends in the common-error toast below.
                            showAlertForFailedResponse(bundleResponse.getMessages().get(0));
                        }
                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        // An expired or rejected token sends the agent back to login.
                        goToLogin(true);
                    } else {
                        // Any other HTTP status gets a generic error dialog with a single OK
                        // button.
                        alert = new CustomAlert(InternetOperatorActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.common_error), getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } catch (Exception e) {
                    // A null body or any parsing failure lands here and becomes a toast.
                    showToast(getString(R.string.common_error));
                }
                // Runs after every branch, including the catch, so the progress dialog never stays
                // open after a reply.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                // Network or conversion failure: no dialog, only a toast.
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    // check is 0 to request confirmation and 1 to complete the purchase
    private void buyBundle(int check) {


        // Sends the agent's mobile number, the stored bundle and operator ids, the language and
        // check; the same call serves both steps.
        callRetrofit(true).buyBundle(UserPref.getInstance().getUserInformation(this).getMobileNo(), internetBundleId, operatorId, ShareInfo.getLanguageType(this), check)
                .enqueue(new Callback<RechargePinModel>() {
                    @Override
                    public void onResponse(Call<RechargePinModel> call, Response<RechargePinModel> response) {
                        try {
                            // Collects every message in the body for the confirmation and success
                            // dialogs.
                            String msg = "";

                            RechargePinModel authModel = response.body();
                            Log.d("onTxResponse", "" + response.code());
                            // The last branch handles every other case, apart from INVALID_TOKEN,
                            // and shows the first message from the body (for a non-2xx reply, from
                            // the error body).
                            if (response.code() == ResponseCodes.VALID_RESPONSE && authModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                                // Each message is followed by a newline, e.g. ["Bundle 5GB",
                                // "Price 10"] gives "Bundle 5GB\nPrice 10\n".
                                for (int x = 0; x < authModel.getMessages().size(); x++) {
                                    msg += authModel.getMessages().get(x) + "\n";
                                }
                                // First step: show what the server will charge and wait for No or
                                // Yes.
                                if (check == 0) {
                                    // trim drops the trailing newline left by the join loop;
                                    // buttons are No (first) and Yes (second).
                                    alert = new CustomAlert(InternetOperatorActivity.this, R.drawable.alert_support_icon, getString(R.string.confirmation), msg.trim(), getString(R.string.no), getString(R.string.yes));
                                    alert.setCancelable(false);
                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                        @Override
                                        public void buttonClickListener(int buttonID) {
                                            alert.dismissDialog();
                                            // BUTTON_2 is the Yes button; No only closes the
                                            // dialog.
                                            if (buttonID == CustomAlert.BUTTON_2) {
                                                if (fingerprintUtil == null) {
                                                    fingerprintUtil = new FingerprintUtil(InternetOperatorActivity.this) {
                                                        @Override
                                                        public void onUserValidated() {
                                                            // Fingerprint accepted, so the same request is sent
                                                            // again with check 1 to complete the purchase.
                                                            buyBundle(1);

                                                        }

                                                        @Override
                                                        public void onUserInvalidRequest(String msg) {
                                                            // This local alert hides the field, so its listener
                                                            // dismisses this dialog only; a null message falls
                                                            // back to the connectivity error text.
                                                            CustomAlert alert = new CustomAlert(InternetOperatorActivity.this, R.drawable.alert_error_icon, InternetOperatorActivity.this.getString(R.string.failed), msg == null ? InternetOperatorActivity.this.getString(R.string.connectivity_error) : msg, InternetOperatorActivity.this.getString(R.string.cancel), null);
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
                                                // The fingerprint prompt is shown again on each
                                                // confirmation, even when the util already exists.
                                                fingerprintUtil.initFingerPrintDialog(getSupportFragmentManager());
                                            }
                                        }
                                    });
                                } else {
                                    // Splits on two spaces so each segment gets its own line, e.g.
                                    // "PIN 1234  Serial 77\n" becomes "PIN 1234\nSerial 77\n\n".
                                    String[] array = msg.split("  ");
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < array.length; i++) {
                                        stringBuilder.append(array[i]);
                                        stringBuilder.append("\n");
                                    }
                                    // Success dialog: first button copies the PIN, second is OK.
                                    alert = new CustomAlert(InternetOperatorActivity.this, R.drawable.alert_success_icon, getString(R.string.success), stringBuilder.toString(), getString(R.string.copy_pin), getString(R.string.ok));
                                    alert.setCancelable(false);
                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                        @Override
                                        public void buttonClickListener(int buttonID) {

                                            // BUTTON_1 is the copy button; the PIN is rebuilt by
                                            // ShareInfo.getReshapedPin from the raw message list,
                                            // not from the displayed text.
                                            if (buttonID == (CustomAlert.BUTTON_1)) {
                                                //copy code to clip board
                                                copyTextToClipBoard(ShareInfo.getReshapedPin(authModel.getMessages()));
                                            }
                                            // Either button closes the dialog and leaves for the
                                            // home screen.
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
                            } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                                goToLogin(true);
                            } else {
                                RechargePinModel error = response.isSuccessful() ? authModel : new Gson().fromJson(response.errorBody().charStream(), RechargePinModel.class);
                                // Only the first message is shown; a missing error body or an
                                // empty list throws and ends in the common-error toast.
                                alert = new CustomAlert(InternetOperatorActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), error.getMessages().get(0), getString(R.string.ok), null);
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int buttonID) {
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }

                        } catch (Exception e) {
                            showToast(getString(R.string.common_error));
                        }
                        // Closes the progress dialog after every response path, including
                        // exceptions.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<RechargePinModel> call, Throwable t) {
                        // Logs the failure before the toast.
                        Log.d("onTxResponse", "" + t);
                        showToast(getString(R.string.connectivity_error));
                        dismissProgressDialog();
                    }
                });

    }

}
