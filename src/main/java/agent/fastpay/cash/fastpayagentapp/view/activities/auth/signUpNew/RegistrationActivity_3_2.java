/*
 * Collects and checks the account password, stores it in the registration model handed over from
 * the previous screen, and opens the next registration screen once location permission is granted.
 * A proceed tap checks length, then character rules, then confirmation, and reports only the first
 * failure.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi32Binding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationActivity_3_2 extends BaseActivity {

    private ActivityRegi32Binding binding;
    CustomAlert alert;
    /**
     * The same model passed along under "user_model"; this screen adds the password and its
     * confirmation.
     */
    private UserRegisterModel userRegisterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regi3_2);
        try {
            // A missing extras bundle or a value of another type throws here, and the screen
            // closes.
            userRegisterModel = (UserRegisterModel) getIntent().getExtras().getSerializable("user_model");
        } catch (Exception e) {
            finish();
        }

    }

    @Override
    protected void viewRelatedTask() {
        changeBackButtonOrientation();
        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                onProceedClick();
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void changeBackButtonOrientation() {
        if ((ShareInfo.getLanguageType(this)).equals("en")) {
            binding.backIcon.setImageResource(R.drawable.ic_keyboard_backspace);

        } else {
            binding.backIcon.setImageResource(R.drawable.ic_arrow_forward);

        }
    }

    private void onProceedClick() {
        String password = binding.password.getText().toString();
        String confirmPassword = binding.confirmPassword.getText().toString();


        // The 8 to 32 character bound lives here. The pattern below enforces only character
        // classes plus its own minimum of 4, which this check already exceeds.
        if (password.length() < 8 || password.length() > 32) {
            showToast(getString(R.string.password_invalid));
            binding.password.setError(getString(R.string.password_invalid));
        } else if (!isValidPassword(password)) {
            showToast(getString(R.string.pass_validation_error));
            binding.password.setError(getString(R.string.pass_validation_error));
        } else if (!password.equals(confirmPassword)) {
            showToast(getString(R.string.password_not_match));
            binding.confirmPassword.setError(getString(R.string.password_not_match));
        } else {
            userRegisterModel.setPassword(password);
            // The confirmation is stored as well and equals the password at this point.
            userRegisterModel.setPasswordConfirmation(confirmPassword);
            gotoNext();
        }


    }

    /**
     * Requires at least one digit, one lowercase letter, one uppercase letter and one of @#$%^&+=,
     * with no whitespace anywhere. For example, "Abcdefg1@" passes, while "abcdefg1@" fails for
     * lacking an uppercase letter.
     */
    public boolean isValidPassword(String password) {

        String PASSWORD_PATTERN =
                "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);

        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    private void gotoNext() {
        // Navigation waits on both location permissions. The next screen opens only from
        // permissionGranted; a denial shows a toast and leaves the user here to tap proceed again.
        checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
            @Override
            public void permissionGranted() {
                Intent intent = new Intent(RegistrationActivity_3_2.this, RegistrationActivity_4.class);
                intent.putExtra("user_model", userRegisterModel);
                startActivity(intent);
            }

            @Override
            public void permissionDenied(int code) {
                showToast(getString(R.string.location_permission), true);

            }
        });
    }

    @Override
    protected void initialize() {
        setToolbar("", true);
    }
}
