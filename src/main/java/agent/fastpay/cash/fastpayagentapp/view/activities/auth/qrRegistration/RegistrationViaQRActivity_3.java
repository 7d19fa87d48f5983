/*
 * Third step of a QR-based sign-up: it collects date of birth, gender and city on top of a
 * UserRegisterModel handed over in the intent, then posts the registration and opens the login
 * screen. On creation it requests the city list from the server and fills a city picker, while
 * gender options are built locally. The city and gender pickers share one Dialog whose content
 * view is swapped to the matching RecyclerView before it is shown. Each adapter's click handler
 * dismisses that dialog and records the chosen index. Pressing proceed runs the field checks in a
 * fixed order, writes the accepted values into the model and only then sends the sign-up request.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.qrRegistration;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegistrationViaQr3Binding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicModel;
import agent.fastpay.cash.fastpayagentapp.model.response.CityAreaModel;
import agent.fastpay.cash.fastpayagentapp.model.response.CityAreaResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.BasicStringAdapter;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationViaQRActivity_3 extends BaseActivity {
    private ActivityRegistrationViaQr3Binding binding;
    private UserRegisterModel userRegisterModel;

    private RecyclerView cityList;
    private RecyclerView areaList;

    private RecyclerView genderList;


    private ArrayList<String> cityNames;
    private ArrayList<String> areaNames;

    private ArrayList<String> genderNames;

    /**
     * A value of -1 means nothing has been chosen yet. onProceedClick refuses to submit while
     * cityPosition or genderPosition is -1, and picking a city puts areaPosition back to -1.
     */
    private int cityPosition = -1;
    private int areaPosition = -1;

    private int genderPosition = -1;
    private BasicStringAdapter cityAdapter;
    private BasicStringAdapter areaAdapter;
    /**
     * Holds the last response whose body code was valid. Its data list is in the same order as
     * cityNames and the city adapter, so a picked position indexes both.
     */
    private CityAreaResponseModel cityAreaResponseModel;

    private BasicStringAdapter genderAdapter;
    /**
     * One dialog is reused for every picker. Callers set its title and content view each time
     * before showing it.
     */
    private Dialog dialog;

    CustomAlert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_via_qr3);
        try {
            // The model from the previous registration step arrives under the key user_model. If
            // the extras are absent or the cast fails, finish() is requested.
            userRegisterModel = (UserRegisterModel) getIntent().getExtras().getSerializable("user_model");
        } catch (Exception ex) {
            finish();
        }

        dialog = new Dialog(this);
        cityAdapter = new BasicStringAdapter(this) {
            @Override
            public void getOnItemClick(int position) {
                if (dialog != null)
                    dialog.dismiss();

                cityPosition = position;
                // A new city drops any earlier area choice, so an area picked under another city
                // does not carry over.
                areaPosition = -1;
                areaAdapter.clearData();
                // The position maps straight into the response data because makeCityList added the
                // names in that same order.
                binding.selectCity.setText(cityAreaResponseModel.getData().get(position).getName());
            }
        };

        areaAdapter = new BasicStringAdapter(RegistrationViaQRActivity_3.this) {
            @Override
            public void getOnItemClick(int position) {
                if (dialog != null)
                    dialog.dismiss();

                areaPosition = position;
            }
        };

        cityNames = new ArrayList<>();
        cityList = new RecyclerView(this);
        cityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cityList.setAdapter(cityAdapter);

        areaNames = new ArrayList<>();
        areaList = new RecyclerView(this);
        areaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        areaList.setAdapter(areaAdapter);

        // Started before the listeners are set. Until the response arrives cityNames stays empty,
        // so tapping the city field does nothing.
        getCityAndArea();


        binding.selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cityNames.isEmpty()) {
                    dialog.setTitle(getString(R.string.select_city));
                    dialog.setContentView(cityList);
                    dialog.show();
                }
            }
        });

        binding.termsNCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToTermsNCondition();
            }
        });

        selectGender();
    }

    private void selectGender() {
        genderNames = new ArrayList<>();
        // The order of this list fixes the index that onProceedClick turns into the gender value:
        // positions 0, 1 and 2 are sent as themselves and position 3 is sent as 9.
        genderNames.add(getString(R.string.unknown));
        genderNames.add(getString(R.string.male));
        genderNames.add(getString(R.string.female));
        genderNames.add(getString(R.string.not_applicable));

        genderAdapter = new BasicStringAdapter(RegistrationViaQRActivity_3.this) {
            @Override
            public void getOnItemClick(int position) {
                if (dialog != null)
                    dialog.dismiss();

                genderPosition = position;
                binding.selectGender.setText(genderNames.get(position));
            }
        };
        genderAdapter.addValue(genderNames);

        genderList = new RecyclerView(this);
        genderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        genderList.setAdapter(genderAdapter);

        binding.selectGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!genderNames.isEmpty()) {
                    dialog.setTitle(getString(R.string.select_gender));
                    dialog.setContentView(genderList);
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void viewRelatedTask() {
        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, then validation and submission run in
                // onProceedClick.
                hideKeyboard();
                onProceedClick();
            }
        });
    }

    private void getCityAndArea() {
        // Both the HTTP status and the code inside the body must equal VALID_RESPONSE. Any other
        // outcome shows a message and leaves through onBackPressed. Every path ends in
        // dismissProgressDialog, and the success path reaches it through makeCityList.
        callRetrofit(true).getCityAndArea(ShareInfo.getLanguageType(this)).enqueue(new Callback<CityAreaResponseModel>() {
            @Override
            public void onResponse(Call<CityAreaResponseModel> call, Response<CityAreaResponseModel> response) {
                if (response.code() == ResponseCodes.VALID_RESPONSE) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        cityAreaResponseModel = response.body();
                        makeCityList();
                    } else {
                        dismissProgressDialog();
                        // Only the first server message is shown.
                        showToast(response.body().getMessages().get(0));
                        onBackPressed();
                    }
                } else {
                    dismissProgressDialog();
                    showToast(getString(R.string.server_error));
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<CityAreaResponseModel> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
                onBackPressed();
            }
        });
    }

    private void makeCityList() {
        // Removing the list from itself empties it before it is rebuilt from the response.
        cityNames.removeAll(cityNames);
        for (CityAreaModel cityAreaModel : cityAreaResponseModel.getData()) {
            cityNames.add(cityAreaModel.getName());
        }

        // Clearing first means a repeated load replaces the entries instead of appending
        // duplicates.
        cityAdapter.clearData();
        cityAdapter.addValue(cityNames);

        dismissProgressDialog();
    }

    private void onProceedClick() {
        // Blank fields become null so that they fail the first matching check below and never
        // reach parseInt.
        Integer date = binding.birthDate.getText().toString().isEmpty() ? null : Integer.parseInt(binding.birthDate.getText().toString());
        Integer month = binding.birthMonth.getText().toString().isEmpty() ? null : Integer.parseInt(binding.birthMonth.getText().toString());
        Integer year = binding.birthYear.getText().toString().isEmpty() ? null : Integer.parseInt(binding.birthYear.getText().toString());

        Calendar calendar = Calendar.getInstance();

        //validate date of birth
        if (date == null || (date <= 0 || date > 31)) {
            // Checks run in order and only the first failing one is reported. The day must be 1 to
            // 31 here, and within the chosen month once the year is known.
            showToast(getString(R.string.dob_invalid));
            binding.birthDate.setError(getString(R.string.dob_invalid));
        } else if (month == null || (month <= 0 || month > 12)) {
            showToast(getString(R.string.birth_month_invalid));
            binding.birthMonth.setError(getString(R.string.birth_month_invalid));
        } else if (year == null || (binding.birthYear.getText().toString().length() < 4 || year > calendar.get(Calendar.YEAR))) {
            // The text length check rejects years typed with fewer than four digits, such as 99,
            // even though they parse. A year after the current one is rejected as well.
            showToast(getString(R.string.dob_year_invalid));
            binding.birthYear.setError(getString(R.string.dob_year_invalid));

        } else if (date > new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // This branch is reached only once day, month and year have passed their range checks,
            // so month - 1 is a valid 0 to 11 index. The real month length then decides: month 2
            // of a non-leap year allows 28 days, so day 30 fails here.
            showToast(getString(R.string.dob_invalid));
            binding.birthDate.setError(getString(R.string.dob_invalid));

            //age checking
        } else if (getAge(year, month, date) < 16) {
            // An age failure only shows a toast and puts no error marker on any field.
            showToast(getString(R.string.you_have_to_be_16years_old));
        } else if (genderPosition == -1) {
            showToast(getString(R.string.gender_selection_empty));
            binding.selectGender.setError(getString(R.string.gender_selection_empty));

            //city checking
        } else if (cityPosition == -1) {
            showToast(getString(R.string.city_selection_empty));
            binding.selectCity.setError(getString(R.string.city_selection_empty));

            //Setting value
        } else {
            // The parts are joined with hyphens exactly as typed, year first, so a month entered
            // as 5 stays 5 rather than 05.
            String dob = binding.birthYear.getText().toString()
                    + "-" + binding.birthMonth.getText().toString()
                    + "-" + binding.birthDate.getText().toString();
            // The model stores the city's id from the response, not its displayed name.
            userRegisterModel.setCity(cityAreaResponseModel.getData().get(cityPosition).getId());
            // The area comes from the text of the area field, not from areaPosition.
            userRegisterModel.setArea(binding.selectArea.getText().toString());
            userRegisterModel.setDateOfBirth(dob);
            // For example, choosing the fourth entry, position 3, stores "9", while positions 0 to
            // 2 store their own digit.
            userRegisterModel.setGender(genderPosition == 0 ? "0" : genderPosition == 1 ? "1" : genderPosition == 2 ? "2" : genderPosition == 3 ? "9" : null);
            Log.e("genderValueBtn", String.valueOf(userRegisterModel.getGender()));

            submitRegistration();
        }
    }

    private void submitRegistration() {
        // Sends the fields gathered over the earlier registration steps, together with the date of
        // birth and city id set just before this call.
        callRetrofit(true).signupViaQRData(
                userRegisterModel.getMobileNo(),
                userRegisterModel.getFullName(),
                userRegisterModel.getEmail(),
                userRegisterModel.getPassword(),
                userRegisterModel.getPasswordConfirmation(),
                userRegisterModel.getAccountType(),
                userRegisterModel.getDateOfBirth(),
                userRegisterModel.getCity())
                .enqueue(new Callback<BasicModel>() {
                    @Override
                    public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                        // Dismissed first, so every outcome below starts with the progress dialog
                        // gone.
                        dismissProgressDialog();
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                                // On success the model is forwarded to the login screen.
                                addUserInformation(userRegisterModel);
                            } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                                goToLogin(true);
                            } else {
                                // The alert field is reassigned for each dialog, so the button
                                // listener dismisses the one just built. Only BUTTON_1, labelled
                                // cancel, is handled.
                                alert = new CustomAlert(RegistrationViaQRActivity_3.this, R.drawable.alert_info_icon, getString(R.string.error), response.body().getMessages().get(0), getString(R.string.cancel), null);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int buttonNumber) {
                                        if (buttonNumber == CustomAlert.BUTTON_1) {
                                            alert.dismissDialog();
                                        }
                                    }
                                });
                                alert.show();
                            }
                        } else {
                            // This path covers non-2xx HTTP statuses, where no body code is read.
                            alert = new CustomAlert(RegistrationViaQRActivity_3.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.cancel), null);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int buttonNumber) {
                                    if (buttonNumber == CustomAlert.BUTTON_1) {
                                        alert.dismissDialog();
                                    }
                                }
                            });
                            alert.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicModel> call, Throwable t) {
                        dismissProgressDialog();

                        // Network or parsing failures end here with a connectivity message.
                        alert = new CustomAlert(RegistrationViaQRActivity_3.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.connectivity_error), getString(R.string.cancel), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonNumber) {
                                if (buttonNumber == CustomAlert.BUTTON_1) {
                                    alert.dismissDialog();
                                }
                            }
                        });
                        alert.show();
                    }
                });
    }

    private void addUserInformation(UserRegisterModel userInfo) {
        Intent intent = new Intent(this, LoginActivity.class);
        // The model is passed on under the same user_model key that this screen read its own input
        // from.
        intent.putExtra("user_model", userInfo);
        startActivity(intent);
    }

    @Override
    protected void initialize() {
        setToolbar("", true);
    }


    /**
     * Computes age in whole years by subtracting the years, then taking one off if today's day of
     * the year is still before the birth day of the year. For example, a birth year 16 years back
     * with a birthday later in the year than today gives 16 - 1 = 15, which onProceedClick
     * rejects.
     */
    private int getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months are zero-based, the entered month is 1-12
        dob.set(year, month - 1, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return age;
    }

    private void goToTermsNCondition() {
        // The page is chosen by language code: en and ar each get their own page, and any other
        // code gets the third one.
        if (ShareInfo.getLanguageType(this).equals("en")) {
            goToThisLink("https://www.wallet-app.example/terms-of-use/");
        } else if (ShareInfo.getLanguageType(this).equals("ar")) {
            goToThisLink("https://www.wallet-app.example/ar/terms-of-use/");
        } else {
            goToThisLink("https://www.wallet-app.example/ku/terms-of-use/");
        }
    }
}
