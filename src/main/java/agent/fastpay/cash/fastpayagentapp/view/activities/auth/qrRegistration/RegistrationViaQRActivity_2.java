/*
 * Second registration step. It receives the UserRegisterModel from RegistrationViaQRActivity_1,
 * shows its mobile number and email, and collects a full name plus a password typed twice. When
 * the checks in onProceedClick pass, the name and both passwords are written into that same model.
 * The model is then forwarded to RegistrationViaQRActivity_3 under the "user_model" extra.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.qrRegistration;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegistrationViaQr2Binding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class RegistrationViaQRActivity_2 extends BaseActivity {
    private ActivityRegistrationViaQr2Binding binding;
    private UserRegisterModel userRegisterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_via_qr2);
        // If the extras are absent or "user_model" holds another type, the exception is caught and
        // the activity finishes.
        try {
            userRegisterModel = (UserRegisterModel) getIntent().getExtras().getSerializable("user_model");
        } catch (Exception e) {
            finish();
        }

    }

    @Override
    protected void viewRelatedTask() {
        binding.phoneNumber.setText(userRegisterModel.getMobileNo());
        binding.emailAddress.setText(userRegisterModel.getEmail());
        // Enter key-down or the Go action submits the same way as the button, but without hiding
        // the keyboard.
        binding.confirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_GO) {
                    onProceedClick();
                }
                return false;
            }
        });
        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                onProceedClick();
            }
        });
    }

    private void onProceedClick() {
        // The fields are not trimmed, so a name made only of spaces passes the non-empty check,
        // and spaces count toward the password length.
        String full_name = binding.fullName.getText().toString();
        String email = binding.emailAddress.getText().toString();
        String password = binding.password.getText().toString();
        String confirm_password = binding.confirmPassword.getText().toString();
        // Checks run in order and stop at the first failure: empty name, then a password length of
        // 8 to 32 inclusive, then a match. For example, a 7-character password shows the
        // invalid-password error even when both fields match.
        if (full_name.length() < 1) {
            showToast(getString(R.string.full_empty));
            binding.fullName.setError(getString(R.string.full_empty));

        } else if (password.length() >= 8 && password.length() <= 32) {
            if (!password.equals(confirm_password)) {
                showToast(getString(R.string.password_not_match));
                binding.confirmPassword.setError(getString(R.string.password_not_match));
            } else {
                // The model received through the intent is updated in place and then passed on as
                // the next screen's extra.
                userRegisterModel.setFullName(full_name);
                userRegisterModel.setPassword(password);
                userRegisterModel.setPasswordConfirmation(confirm_password);
                addUserInformation(userRegisterModel);
            }
        } else {
            showToast(getString(R.string.password_invalid));
            binding.password.setError(getString(R.string.password_invalid));
        }

    }


    @Override
    protected void initialize() {

    }

    private void addUserInformation(UserRegisterModel model) {
        Intent intent = new Intent(RegistrationViaQRActivity_2.this, RegistrationViaQRActivity_3.class);
        intent.putExtra("user_model", model);
        startActivity(intent);


    }
}
