/*
 * Collects the mobile number as the next registration step and checks it with the server before
 * continuing. The UserRegisterModel comes from the intent extra "user_model"; the activity
 * finishes if it cannot be read. Both the keyboard Enter/GO action and the Next button run
 * onEnterButtonClick. That method strips spaces, rejects empty input, and sends the prefixed
 * number with the language code to checkNumberExistOrNot. Only a valid response code stores the
 * number and opens RegistrationActivity_2 with the same model. Other outcomes show a toast and
 * stay on this screen.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi1Binding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity_1 extends BaseActivity {
    private UserRegisterModel userRegisterModel;
    private ActivityRegi1Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regi1);
        //getting data from previous activity
        try {
            // Any exception, such as missing extras or a value of another type, leads to finish().
            userRegisterModel = (UserRegisterModel) getIntent().getExtras().getSerializable("user_model");
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void initialize() {
        setToolbar("", true);
        // The same prefix string, without the trailing space, is prepended again in
        // onEnterButtonClick before the number is checked.
        binding.phoneNumber.setPrefix("+964 ", true);
    }

    @Override
    protected void viewRelatedTask() {
        changeBackButtonOrientation();
        binding.phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on a hardware Enter key-down, where the event is non-null, or on the IME
                // GO action, where the event may be null. Returning false leaves the default
                // editor handling in place.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    onEnterButtonClick();
                }
                return false;
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                onEnterButtonClick();
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void changeBackButtonOrientation() {
        if (ShareInfo.getLanguageType(this).equals("en")) {
            binding.backIcon.setImageResource(R.drawable.ic_keyboard_backspace);
        } else {
            binding.backIcon.setImageResource(R.drawable.ic_arrow_forward);
        }
    }

    private void onEnterButtonClick() {

        // Removes all spaces, so "750 123 4567" becomes "7501234567", and the check then sends
        // "+9647501234567".
        String typedNumber = binding.phoneNumber.getText().toString().replaceAll(" ", "");

        // Only empty input is rejected here; any other length or format is left for the server to
        // judge.
        if (typedNumber.isEmpty()) {
            binding.phoneNumber.setError(getString(R.string.phone_number_invalid));
            binding.phoneNumber.requestFocus();
        } else {
            checkNumberExistOrNot("+964" + typedNumber);
        }
    }

    private void checkNumberExistOrNot(final String number) {
        // The progress dialog is dismissed in both callbacks. The language code is sent along with
        // the number.
        callRetrofit(true).checkMobileNumberExists(number, ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicModel>() {
            @Override
            public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    BasicModel basicModel = response.body();
                    if (basicModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                        // The number is stored with its prefix, exactly as it was sent for the
                        // check.
                        userRegisterModel.setMobileNo(number);
                        startActivity(new Intent(RegistrationActivity_1.this, RegistrationActivity_2.class).putExtra("user_model", userRegisterModel));
                    } else {
                        // On a non-valid code, only the first server message is shown.
                        showToast(basicModel.getMessages().get(0));
                    }
                } else {
                    // A non-2xx HTTP response gets a generic server-error toast instead of any
                    // message from the body.
                    showToast(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<BasicModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    private void goToTermsNCondition() {
        // Picks the terms page by language code: "en", then "ar", and any other code gets the
        // third variant.
        if (ShareInfo.getLanguageType(this).equals("en")) {  
            goToThisLink("https://www.wallet-provider.example/terms-of-use/");  
        } else if (ShareInfo.getLanguageType(this).equals("ar")) {  
            goToThisLink("https://www.wallet-provider.example/ar/terms-of-use/");  
        } else {  
            goToThisLink("https://www.wallet-provider.example/ku/terms-of-use/");  
        }
    }
}
