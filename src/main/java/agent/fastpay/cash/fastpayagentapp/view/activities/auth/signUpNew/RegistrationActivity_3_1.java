/*
 * Collects the applicant's full name, email and date of birth, checks them on the device, then
 * proves the email through a chain of server calls before moving on. A proceed tap runs the local
 * checks. Only when every check passes are the values written into the registration model received
 * from the previous screen, and validateEmail starts. Each successful step leads to the next:
 * email validation, sending a code, a code-entry dialog, verifying the code, and finally opening
 * the next registration screen with the updated model. Any other server reply either returns to
 * login on an invalid token or shows an alert, leaving the user on this screen.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi31Binding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomInputAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertInputDialogBtnClickListener;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.Calendar;
import java.util.GregorianCalendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity_3_1 extends BaseActivity {

    private ActivityRegi31Binding binding;
    /**
     * Registration data handed in under the "user_model" extra. This screen adds the name, email,
     * birth date and email code, then passes the same object on to the next screen.
     */
    private UserRegisterModel userRegisterModel;
    /**
     * Shared by all error alerts. Each new alert replaces the reference, and the button listeners
     * dismiss whatever it points to when tapped.
     */
    CustomAlert alert;
    /**
     * Kept as a field so the verification callback can close the code-entry dialog after a
     * successful check.
     */
    CustomInputAlert inputAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regi3_1);
        // A missing extras bundle or a value of another type throws here, and the screen closes
        // instead of running without a model.
        try {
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
        // Only the language type "en" gets the backspace icon; every other language value gets the
        // forward arrow.
        if ((ShareInfo.getLanguageType(this)).equals("en")) {
            binding.backIcon.setImageResource(R.drawable.ic_keyboard_backspace);

        } else {
            binding.backIcon.setImageResource(R.drawable.ic_arrow_forward);

        }
    }

    /**
     * Shows at most one date message per tap, checked in a fixed order: day range, month range,
     * year, day within the chosen month, then an age of at least 16. Only the final branch saves
     * to the model and calls the server, and only if the name and email check also passed.
     */
    private void onProceedClick() {
        // This flag records a name or email error. It is checked last, so the date checks still
        // run and can show their own message.
        int nameOrEmailErrorFlag = 0;
        String fullName = binding.fullName.getText().toString();
        String email = binding.emailAddress.getText().toString();
        // Empty fields become null so the parse below is skipped and the range checks treat them
        // as missing.
        String birthDate = binding.birthDate.getText().toString().isEmpty() ? null : binding.birthDate.getText().toString();
        String birthMonth = binding.birthMonth.getText().toString().isEmpty() ? null : binding.birthMonth.getText().toString();
        String birthYear = binding.birthYear.getText().toString().isEmpty() ? null : binding.birthYear.getText().toString();
        Integer date = null;
        if (birthDate != null) date = Integer.parseInt(binding.birthDate.getText().toString());
        Integer month = null;
        if (birthMonth != null) month = Integer.parseInt(binding.birthMonth.getText().toString());
        Integer year = null;
        if (birthYear != null) year = Integer.parseInt(binding.birthYear.getText().toString());

        Calendar calendar = Calendar.getInstance();


        // Name and email are reported one at a time: an empty name shows only the name error, and
        // the email is checked only when a name is present. An empty email counts as an error,
        // just like a malformed one.
        if (fullName.length() < 1) {
            showToast(getString(R.string.full_empty));
            binding.fullName.setError(getString(R.string.full_empty));
            nameOrEmailErrorFlag = 1;
        } else if (binding.emailAddress.getText().toString().isEmpty() || (!ShareInfo.isValidEmail(email))) {
            showToast(getString(R.string.proceeding_without_email));
            binding.emailAddress.setError(getString(R.string.proceeding_without_email));
            nameOrEmailErrorFlag = 1;
        }

        // The day is checked against 1 to 31 first, and against the chosen month once the year is
        // known.
        if (date == null || date <= 0 || date > 31) {
            showToast(getString(R.string.dob_invalid));
            binding.birthDate.setError(getString(R.string.dob_invalid));
        } else if (month == null || month <= 0 || month > 12) {
            showToast(getString(R.string.birth_month_invalid));
            binding.birthMonth.setError(getString(R.string.birth_month_invalid));
        } else if (year == null || binding.birthYear.getText().toString().length() < 4 || (year > calendar.get(Calendar.YEAR))) {
            showToast(getString(R.string.dob_year_invalid));
            binding.birthYear.setError(getString(R.string.dob_year_invalid));
        } else if (date > new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)) {
            showToast(getString(R.string.dob_invalid));
            binding.birthDate.setError(getString(R.string.dob_invalid));
        } else if (getAge(year, month, date) < 16) {
            showToast(getString(R.string.you_have_to_be_16years_old));
        } else if (nameOrEmailErrorFlag == 0) {
            // Built from the raw text, so a month typed as 5 appears as 5, not 05, in the
            // year-month-day string.
            String dateOfBirth = binding.birthYear.getText().toString() + "-" + binding.birthMonth.getText().toString() + "-" + binding.birthDate.getText().toString();
            userRegisterModel.setFullName(fullName);
            userRegisterModel.setEmail(email);
            userRegisterModel.setDateOfBirth(dateOfBirth);
            // The model is filled before the server call because validateEmail and the later steps
            // read the email from the model.
            validateEmail();
        }

    }

    /**
     * Passes the updated model to the password screen. This activity is not finished, so pressing
     * back returns here.
     */
    private void gotoNext() {
        Intent intent = new Intent(this, RegistrationActivity_3_2.class);
        intent.putExtra("user_model", userRegisterModel);
        startActivity(intent);
    }

    /**
     * Age in whole years: the year difference, minus one if today's day of year comes before the
     * birth date's day of year. For example, a year difference of 20 with the birth on day 200 and
     * today on day 150 gives 19.
     */
    private int getAge(int _year, int _month, int _day) {

        Calendar today = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        int y, d, age;

        y = today.get(Calendar.YEAR);
        d = today.get(Calendar.DAY_OF_YEAR);
        // Calendar months are zero-based
        dob.set(_year, _month - 1, _day);
        age = y - dob.get(Calendar.YEAR);

        if (d < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return age;
    }

    private void validateEmail() {
        // First step of the chain: asks the server to validate the email in the current language.
        // A success code leads to sendValidationCode.
        callRetrofit(true).emailValidation(userRegisterModel.getEmail(), ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                // Each callback dismisses the progress dialog first, so it closes on every
                // outcome.
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        sendValidationCode();
                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        // Any other code shows the first server message, with a single cancel
                        // button that only closes the alert.
                        alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_info_icon,
                                getString(R.string.error), response.body().getMessages().get(0), getString(R.string.cancel), null);

                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int whichButton) {
                                if (whichButton == CustomAlert.BUTTON_1) {
                                    alert.dismissDialog();
                                }
                            }
                        });

                        alert.show();
                    }
                } else {
                    // A non-2xx HTTP status shows a generic server error instead of reading the
                    // body.
                    alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_error_icon,
                            getString(R.string.failed), getString(R.string.server_error), getString(R.string.cancel), null);

                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int whichButton) {
                            if (whichButton == CustomAlert.BUTTON_1) {
                                alert.dismissDialog();
                            }
                        }
                    });

                    alert.show();
                }

            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                // A request that never produced a response shows the connectivity error.
                dismissProgressDialog();
                alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_error_icon,
                        getString(R.string.failed), getString(R.string.connectivity_error), getString(R.string.cancel), null);

                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int whichButton) {
                        if (whichButton == CustomAlert.BUTTON_1) {
                            alert.dismissDialog();
                        }
                    }
                });

                alert.show();
            }
        });
    }

    @Override
    protected void initialize() {
        setToolbar("", true);
    }

    /**
     * Second step: asks the server to send a code to the model's email. On success the code-entry
     * dialog opens.
     */
    private void sendValidationCode() {
        callRetrofit(true).sendValidationCode(userRegisterModel.getEmail(),
                ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        validateEmailOtp();
                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_info_icon,
                                getString(R.string.error), response.body().getMessages().get(0),
                                getString(R.string.cancel), null);

                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int whichButton) {
                                if (whichButton == CustomAlert.BUTTON_1) {
                                    alert.dismissDialog();
                                }
                            }
                        });

                        alert.show();
                    }
                } else {
                    alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_error_icon,
                            getString(R.string.failed), getString(R.string.server_error), getString(R.string.cancel), null);

                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int whichButton) {
                            if (whichButton == CustomAlert.BUTTON_1) {
                                alert.dismissDialog();
                            }
                        }
                    });

                    alert.show();
                }
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                dismissProgressDialog();
                alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_error_icon,
                        getString(R.string.failed), getString(R.string.connectivity_error), getString(R.string.cancel), null);

                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int whichButton) {
                        if (whichButton == CustomAlert.BUTTON_1) {
                            alert.dismissDialog();
                        }
                    }
                });

                alert.show();
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. It closes only on BUTTON_2 or
     * after a successful verification, so a wrong code leaves it open for another try.
     */
    private void validateEmailOtp() {
        inputAlert = new CustomInputAlert(this);
        inputAlert.setCancelable(false);
        inputAlert.getButtonCLickListener(new AlertInputDialogBtnClickListener() {
            @Override
            public void buttonClickListener(int whichButton, String verificationCode) {
                if (whichButton == CustomAlert.BUTTON_1) {
                    // An empty code only shows a toast and keeps the dialog open.
                    if (!verificationCode.isEmpty()) {
                        verifyValidationCode(verificationCode);
                        // Stored after the request is enqueued but before its callback, which
                        // Retrofit delivers later on the main thread. The model therefore already
                        // carries the code when gotoNext sends it on, and each retry overwrites
                        // it.
                        userRegisterModel.setEmailValidationCode(verificationCode);
                    } else {
                        showToast(getString(R.string.please_enter_verification_code));
                    }
                }
                if (whichButton == CustomAlert.BUTTON_2) {
                    inputAlert.dismissDialog();
                }
            }
        });

        inputAlert.show();
    }

    /**
     * Third step: checks the typed code against the server for this email. Success closes the
     * dialog and moves on.
     */
    private void verifyValidationCode(String verificationCode) {
        callRetrofit(true).verifyValidationCode(userRegisterModel.getEmail(), verificationCode,
                ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        // Closing the dialog before navigating means that returning to this screen
                        // shows the form, not the dialog.
                        inputAlert.dismissDialog();
                        gotoNext();
                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_info_icon,
                                getString(R.string.error), response.body().getMessages().get(0),
                                getString(R.string.cancel), null);

                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int whichButton) {
                                if (whichButton == CustomAlert.BUTTON_1) {
                                    alert.dismissDialog();
                                }
                            }
                        });

                        alert.show();
                    }
                } else {
                    alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_error_icon,
                            getString(R.string.failed), getString(R.string.server_error), getString(R.string.cancel), null);

                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int whichButton) {
                            if (whichButton == CustomAlert.BUTTON_1) {
                                alert.dismissDialog();
                            }
                        }
                    });

                    alert.show();
                }
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                dismissProgressDialog();
                alert = new CustomAlert(RegistrationActivity_3_1.this, R.drawable.alert_error_icon,
                        getString(R.string.failed), getString(R.string.connectivity_error), getString(R.string.cancel), null);

                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int whichButton) {
                        if (whichButton == CustomAlert.BUTTON_1) {
                            alert.dismissDialog();
                        }
                    }
                });

                alert.show();
            }
        });
    }

}
