/*
 * Collects a mobile number, an optional email and a birth date entered as separate day, month and
 * year fields, checks them, and sends a password-reset request through Retrofit. The Proceed
 * button and the editor action on the mobile and email fields both run the same checks in
 * onProceedButtonClick, and only a fully valid form reaches resetPassword. The reply is shown in a
 * CustomAlert. Success leads to the login screen once the alert is answered or cancelled, an
 * invalid-token code goes straight to login, and any other reply shows the server's first message.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityForgotPasswordBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {
    ActivityForgotPasswordBinding binding;
    /**
     * Holds the alert currently shown, so that its own button listener can dismiss it later.
     */
    private CustomAlert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
    }

    @Override
    protected void initialize() {
        setToolbar("",true);
    }

    @Override
    protected void viewRelatedTask() {
        binding.mobileNumber.setPrefix("+964 ", true);
        binding.mobileNumber.setOnEditorActionListener(editorListener);
        binding.emailAddress.setOnEditorActionListener(editorListener);
        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                onProceedButtonClick();
            }
        });
    }

    private void onProceedButtonClick() {
        String email = binding.emailAddress.getText().toString().trim();
        // Spaces are removed, so "770 123 4567" becomes "7701234567" before "+964" is put in front
        // of it for the request.
        String mobile = binding.mobileNumber.getText().toString().
                replace(" ", "").trim();

        // The checks run in order and stop at the first failure, so only one field shows an error
        // at a time. The email is optional: an empty one passes, and a non-empty one must pass
        // ShareInfo.isValidEmail.
        if (mobile.isEmpty()) {
            binding.mobileNumber.setError(getString(R.string.empty_field));
        } else if (!email.isEmpty() && !ShareInfo.isValidEmail(email)) {
            binding.emailAddress.setError(getString(R.string.empty_field));
        }
        else if (binding.birthDate.getText().toString().isEmpty()) {
            binding.birthDate.setError(getString(R.string.empty_field));
        }
        else if (binding.birthMonth.getText().toString().isEmpty()) {
            binding.birthMonth.setError(getString(R.string.empty_field));
        }
        else if (binding.birthYear.getText().toString().isEmpty()) {
            binding.birthYear.setError(getString(R.string.empty_field));
        } else {
            // The date is sent as year-month-day without padding or range checks, so the fields 3,
            // 7 and 1990 give "1990-7-3".
            resetPassword(email,"+964"+mobile,binding.birthYear.getText().toString()+"-"+
                    binding.birthMonth.getText().toString()+"-"+
                    binding.birthDate.getText().toString());
        }
    }

    private void resetPassword(String email, String phone, String date) {
        Call<BasicAuthModel> call = callRetrofit(true).resetPassword
                (email,phone,date,ShareInfo.getLanguageType(ForgotPasswordActivity.this));
        call.enqueue(new Callback<BasicAuthModel>() {
            @Override
            public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {
                // Any exception in this block ends in the common_error toast. That includes a null
                // body, an empty messages list or an error body that cannot be parsed.
                try {
                    BasicAuthModel resetPasswordModel = response.body();

                    // The HTTP status and then the body's own code must both equal VALID_RESPONSE
                    // before the reset counts as successful.
                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        if (resetPasswordModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                            alert = new CustomAlert(ForgotPasswordActivity.this, R.drawable.alert_success_icon,
                                    getString(R.string.success),resetPasswordModel.getMessages().get(0),
                                    getString(R.string.ok), null);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int isOkButton) {
                                        // Either alert button leads to login, and the alert is
                                        // dismissed after the navigation call.
                                        goToLogin(true);
                                    alert.dismissDialog();
                                }
                            });
                            // Cancelling the success alert, for example with back, also leads to
                            // login, so a successful reset never leaves the user on this screen.
                            alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    goToLogin(true);
                                }
                            });
                            alert.show();
                        } else if (resetPasswordModel.getCode() == ResponseCodes.INVALID_TOKEN) {
                            goToLogin(true);
                        } else {
                            alert = new CustomAlert(ForgotPasswordActivity.this, R.drawable.alert_error_icon,
                                    getString(R.string.failed),resetPasswordModel.getMessages().get(0),
                                    getString(R.string.ok), null);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int isOkButton) {
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }
                    } else {
                        // A non-matching HTTP status carries its message in the error body, which
                        // Gson parses into the same model to read the first message.
                        BasicAuthModel error = new Gson().fromJson(response.errorBody().charStream(), BasicAuthModel.class);
                        alert = new CustomAlert(ForgotPasswordActivity.this, R.drawable.alert_error_icon,
                                getString(R.string.failed),error.getMessages().get(0),
                                getString(R.string.ok), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int isOkButton) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.common_error));
                }
                // The progress dialog is closed after every response path, including the catch;
                // onFailure closes it too.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }


    private TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Runs the same checks when the hardware Enter key goes down or the keyboard's Done
            // action fires. Returning false leaves the event to the default handling as well.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                onProceedButtonClick();
            }
            return false;
        }
    };
}
