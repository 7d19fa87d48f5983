/*
 * Lets an agent buy an internet bundle for a recipient number, using two server calls.
 * viewRelatedTask reads the operator, the bundle and the flags from the launching intent and
 * labels the screen. The Buy button, or Enter/Go on the keyboard, reaches onBuyBtnClick, which
 * stores the cleaned number and calls buyBundle(0). The server's reply is shown for confirmation.
 * The purchase itself, buyBundle(1), runs only after the user accepts and passes the fingerprint
 * check, and its result dialog leads to the home screen. The alert and fingerprintUtil fields are
 * shared by these callbacks.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.internet;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.BuyDataBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.InternetOperatorModel;
import agent.fastpay.cash.fastpayagentapp.model.response.RechargePinModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyBundleActivity extends BaseAuthActivity {

    private BuyDataBinding binding;
    /**
     * These are filled from the intent extras in viewRelatedTask and sent with every buyBundle
     * call. Each stays 0 if reading the extras fails, and a hasDirectAPI of 0 switches the screen
     * to the plain recipient prompt.
     */
    private int operatorId, hasDirectAPI, bundleId;
    /**
     * Holds the cleaned recipient number and is set only by onBuyBtnClick. The later buyBundle(1)
     * therefore sends the number that was confirmed, even if the field is edited in between.
     */
    private String number;
    private InternetOperatorModel operator;
    /**
     * Holds the most recently built dialog. The click listeners dismiss whatever this field refers
     * to at the moment they run.
     */
    CustomAlert alert;
    /**
     * Created on the first confirmed purchase and reused after that, so every later confirmation
     * opens the same helper, whose onUserValidated calls buyBundle(1).
     */
    private FingerprintUtil fingerprintUtil = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here so that getMainView can return its root; its views are
        // wired later, in viewRelatedTask.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_buy_bundle, null, false);

    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }


    @Override
    protected void viewRelatedTask() {
        // Any failure in this block, such as missing extras or an operator without language data,
        // is only logged. The ids then stay at 0 and the layout keeps its default labels.
        try {
            Bundle b = getIntent().getExtras();
            hasDirectAPI = b.getInt("operatorHasDirectAPI");
            operatorId = b.getInt("operatorId");
            bundleId = b.getInt("bundleId");
            operator = (InternetOperatorModel) getIntent().getSerializableExtra("operator");
            // The title and subtitle come from the operator's text for the current language. A
            // language other than en, ar or ku leaves them unchanged.
            if (ShareInfo.getLanguageType(this).equals("en"))
                setData(this.operator.getLanguage().getEn());
            else if (ShareInfo.getLanguageType(this).equals("ar"))
                setData(this.operator.getLanguage().getAr());
            else if (ShareInfo.getLanguageType(this).equals("ku"))
                setData(this.operator.getLanguage().getKu());

        } catch (Exception e) {
            e.printStackTrace();
        }

        setToolbar("", true);
        // This runs after setData and overrides its title. With hasDirectAPI at 0 the screen shows
        // the generic recipient prompt and hides the instruction text.
        if (hasDirectAPI == 0) {
            Log.i(TAG, "setData: .......in Direct API");
            binding.enterAccountNo.setText(getString(R.string.enter_recipient_no));
            binding.fastlinkInstruction.setVisibility(View.GONE);
        }
        binding.etAccountNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both a hardware Enter (its key down only) and the keyboard's Go action start the
                // purchase. Returning false lets the default editor handling still run.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    onBuyBtnClick();
                }
                return false;
            }
        });

        binding.btBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                onBuyBtnClick();
            }
        });


    }


    private void setData(InternetOperatorModel.Language lang) {
        Log.i(TAG, "setData: .......in setData ");
        binding.enterAccountNo.setText(lang.getTitle());
        binding.fastlinkInstruction.setText(lang.getSubTitle());
    }

    private void onBuyBtnClick() {
        // Blank or whitespace-only input only shows a field error, and nothing is sent.
        if (binding.etAccountNo.getText().toString().trim().isEmpty()) {
            binding.etAccountNo.setError(getString(R.string.empty_field));
        } else {
            // Every space is removed, not just those at the ends, so " 12 34 56 " becomes
            // "123456".
            number = binding.etAccountNo.getText().toString().replace(" ", "").trim();
            buyBundle(0);
        }
    }


    // check == 0 asks the server for a confirmation text, check == 1 performs the purchase
    private void buyBundle(int check) {
        // Both steps send the same number, bundle, operator and language, and the response
        // handling below branches on check. dismissProgressDialog sits after the try/catch, so it
        // runs for every HTTP response, even when the handling throws.
        callRetrofit(true).buyBundle(number, bundleId, operatorId, ShareInfo.getLanguageType(this), check).enqueue(new Callback<RechargePinModel>() {
            @Override
            public void onResponse(Call<RechargePinModel> call, Response<RechargePinModel> response) {
                try {
                    String messages = "";
                    RechargePinModel authModel = response.body();
                    Log.d("onTxResponse", "" + response.code());
                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        if (authModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                            // Each server message is followed by a newline, so messages A and B
                            // become A, newline, B, newline. The confirmation dialog trims the
                            // trailing newline.
                            for (int i = 0; i < authModel.getMessages().size(); i++) {
                                messages += authModel.getMessages().get(i) + "\n";
                            }

                            if (check == 0) {
                                alert = new CustomAlert(BuyBundleActivity.this, R.drawable.alert_support_icon, BuyBundleActivity.this.getString(R.string.confirmation), messages.trim(), BuyBundleActivity.this.getString(R.string.no), BuyBundleActivity.this.getString(R.string.yes));
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        alert.dismissDialog();
                                        // Only the Yes button (BUTTON_2) goes on to the
                                        // fingerprint check. No just closes the dialog, and
                                        // nothing is bought.
                                        if (id == CustomAlert.BUTTON_2) {
                                            if (fingerprintUtil == null) {
                                                fingerprintUtil = new FingerprintUtil(BuyBundleActivity.this) {
                                                    @Override
                                                    public void onUserValidated() {
                                                        buyBundle(1);
                                                    }

                                                    @Override
                                                    public void onUserInvalidRequest(String message) {
                                                        // A local alert is used here, so the alert field
                                                        // keeps pointing to its own dialog. A null message
                                                        // falls back to the connectivity error text.
                                                        final CustomAlert alert = new CustomAlert(BuyBundleActivity.this, R.drawable.alert_error_icon, BuyBundleActivity.this.getString(R.string.failed), message == null ? BuyBundleActivity.this.getString(R.string.connectivity_error) : message, BuyBundleActivity.this.getString(R.string.cancel), null);
                                                        alert.setCancelable(false);
                                                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                                            @Override
                                                            public void buttonClickListener(int id) {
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
                                // Each part separated by two spaces goes on its own line. For
                                // example, "A  B" plus the newline added above becomes A, newline,
                                // B, newline, newline: one newline comes from the join above and
                                // one is appended here.
                                String[] message = messages.split("  ");
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < message.length; i++) {
                                    stringBuilder.append(message[i]);
                                    stringBuilder.append("\n");

                                }
                                // A null or empty data field means there is no PIN to copy, so
                                // only an OK button is offered. In both branches the dialog leads
                                // to the home screen.
                                if (authModel.getData() == null || TextUtils.isEmpty(authModel.getData()) || authModel.getData().isEmpty()) {
                                    alert = new CustomAlert(BuyBundleActivity.this, R.drawable.alert_success_icon, BuyBundleActivity.this.getString(R.string.success), stringBuilder.toString(), BuyBundleActivity.this.getString(R.string.ok), null);
                                    alert.setCancelable(false);
                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                        @Override
                                        public void buttonClickListener(int id) {
                                            goToHome();
                                        }
                                    });
                                    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            goToHome();
                                        }
                                    });
                                } else {
                                    alert = new CustomAlert(BuyBundleActivity.this, R.drawable.alert_success_icon, BuyBundleActivity.this.getString(R.string.success), stringBuilder.toString(), BuyBundleActivity.this.getString(R.string.copy_pin), BuyBundleActivity.this.getString(R.string.ok));
                                    alert.setCancelable(false);
                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                        @Override
                                        public void buttonClickListener(int id) {
                                            // The Copy PIN button (BUTTON_1) copies the PIN that
                                            // ShareInfo.getReshapedPin builds from the messages,
                                            // then goes home. OK goes home without copying.
                                            if (id == CustomAlert.BUTTON_1) {
                                                copyTextToClipBoard(ShareInfo.getReshapedPin(authModel.getMessages()));
                                            }

                                            alert.dismissDialog();

                                            goToHome();
                                        }
                                    });
                                    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            goToHome();
                                        }
                                    });
                                }


                            }


                            // Shows the dialog built by whichever branch ran above, either the
                            // confirmation or the result.
                            alert.show();

                        } else {

                            // A 200 HTTP status with any other body code shows only the first
                            // message. An empty message list throws here and ends in the common
                            // error toast.
                            alert = new CustomAlert(BuyBundleActivity.this, R.drawable.alert_error_icon, BuyBundleActivity.this.getString(R.string.failed), authModel.getMessages().get(0), BuyBundleActivity.this.getString(R.string.ok), null);
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int id) {
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();

                        }
                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        // An invalid token sends the user to the login screen instead of showing a
                        // dialog.
                        goToLogin(true);
                    } else {
                        // Any other HTTP code is handled by parsing the error body as a
                        // RechargePinModel. A body that doesn't parse, or has no messages, falls
                        // through to the catch below.
                        RechargePinModel error = new Gson().fromJson(response.errorBody().charStream(), RechargePinModel.class);
                        alert = new CustomAlert(BuyBundleActivity.this, R.drawable.alert_error_icon, BuyBundleActivity.this.getString(R.string.failed), error.getMessages().get(0), BuyBundleActivity.this.getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int id) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();

                    }
                } catch (Exception e) {
                    // A null body, a missing message and a parsing error all end in this one
                    // generic toast.
                    showToast(getString(R.string.common_error));
                }
                dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<RechargePinModel> call, Throwable t) {
                // Runs when the request gets no HTTP response at all. The user sees the
                // connectivity error and the progress dialog is closed.
                Log.d("onTxResponse", "" + t);
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });


    }
}
