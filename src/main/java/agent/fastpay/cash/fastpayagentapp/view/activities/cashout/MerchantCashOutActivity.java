/*
 * Collects a recipient mobile number and an amount and runs a two-step merchant cash-out request
 * against the server. The number is typed in, comes prefilled and locked from the
 * "agent_phone_number" extra sent by the QR scan screen, or is chosen from contacts and normalized
 * by validateString. Sending first calls merchantCashOut(0), whose valid reply is shown in a
 * Yes/No confirmation. Yes opens a fingerprint check, and a validated user triggers
 * merchantCashOut(1), whose valid reply shows a success alert that leads home. The alert and
 * fingerprintUtil fields are shared across these callbacks and reused between rounds.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.cashout;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityMerchantCashOutBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantCashOutActivity extends BaseAuthActivity implements View.OnClickListener {

    /**
     * Holds the number last normalized by validateString; the delayed runnable there reads it when
     * it writes the field.
     */
    String newNumber;
    private ActivityMerchantCashOutBinding binding;
    /**
     * Reassigned for every reply, and each listener dismisses through this field, so it always
     * targets the alert most recently built.
     */
    private CustomAlert alert;
    /**
     * Built once, on the first confirmed Yes, and reused afterwards; its onUserValidated sends the
     * committing request with check 1.
     */
    private FingerprintUtil fingerprintUtil;

    /**
     * Request code that lets onActivityResult recognize the contact picker's result.
     */
    private static final int PICK_CONTACT = 321;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, without a parent, so getMainView can hand its root to the
        // base activity.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_merchant_cash_out, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        // merchantCashOut adds "+964" to the field's text itself, after removing spaces from it.
        binding.amount.setPrefix("IQD ", true);
        binding.mobileNumber.setPrefix("+964 ", true);
        binding.pickContactNumber.setOnClickListener(this);
        // The contact button gets a listener but is then hidden, so the PICK_CONTACT flow runs
        // only if the view is made visible again.
        binding.pickContactNumber.setVisibility(View.GONE);
        binding.send.setOnClickListener(this);
        binding.amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to a hardware Enter key-down or the keyboard's Go action; any other
                // editor action is ignored.
                if (((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_GO))) {
                    if (!checkEmptyField()) {
                        onSendButtonClick();
                    }
                }

                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // When opened from the QR scan screen, the scanned number is filled in and the field is
        // disabled so it cannot be edited.
        if (getIntent().getStringExtra("agent_phone_number") != null) {
            binding.mobileNumber.setText(getIntent().getStringExtra("agent_phone_number"));
            binding.mobileNumber.setEnabled(false);
        }
    }

    public void validateString(String number) {
        // Strips separators so that, for example, "+964 770-123-4567" becomes "9647701234567".
        String phoneNumber = number.replace(" ", "").replace("-", "").replace("*", "").replace(".", "").replace("#", "").replace("+", "").replace("+964", "");
        // Only a leading 964 is cut off, so "9647701234567" gives "7701234567"; a 964 found later
        // in the number stays.
        if (phoneNumber.contains("964") && phoneNumber.indexOf("964") == 0) {
            newNumber = phoneNumber.substring(3);
        } else {
            newNumber = phoneNumber;
        }
        // Posted with the same 500 ms delay as the clear in getSpecificNumber and queued after it,
        // so the field ends with newNumber rather than blank.
        binding.mobileNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mobileNumber.setText(newNumber);
            }
        }, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only contact-picker results with RESULT_OK; a cancelled pick leaves the field
        // unchanged.
        if (requestCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                // Reads the picked contact's id, display name and has-number flag from its first
                // row.
                Cursor c = getContentResolver().query(contactData, null, null, null, null);
                if (c.moveToFirst()) {
                    String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    ArrayList<String> allNumber = new ArrayList<>();
                    // A HAS_PHONE_NUMBER of "1" triggers a second query that gathers every phone
                    // row stored under that contact id.
                    if (hasNumber.equals("1")) {
                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                        while (phones.moveToNext()) {
                            String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            allNumber.add(number);
                        }
                        phones.close();
                        // The numbers are passed on exactly as stored; normalizing happens only
                        // once one of them is chosen.
                        getSpecificNumber(allNumber, name);
                    } else {
                        Toast.makeText(this, getString(R.string.number_not_found) + " " + name, Toast.LENGTH_LONG).show();
                    }
                }
                // Closed whether or not the contact row was found.
                c.close();
            }
        }
    }

    /**
     * Clears the field after 500 ms, then picks a number from the list: more than one opens a
     * selection dialog, exactly one is used directly, and none shows a toast.
     */
    public void getSpecificNumber(ArrayList<String> allNumber, String name) {
        binding.mobileNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mobileNumber.setText("");
            }
        }, 500);
        if (allNumber.size() > 1) {
            final ListView listView = new ListView(this);
            listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, allNumber));
            final AlertDialog alert = new AlertDialog.Builder(this).create();
            alert.setTitle("Select number for " + name);
            alert.setView(listView);
            alert.show();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen entry is normalized and written to the field, then the dialog
                    // closes.
                    validateString(allNumber.get(position));
                    alert.dismiss();
                }

            });
        } else if (allNumber.size() == 1) {
            validateString(allNumber.get(0));
        } else {
            // With no numbers the field stays cleared, since the clear was already posted.
            showToast(getString(R.string.number_not_found));
        }
    }

    /**
     * check 0 asks the server for confirmation text and check 1 commits the cash-out. The request
     * carries the logged-in user's mobile, "+964" plus the field digits, the amount as typed, the
     * check flag as a string and the language. Both callbacks dismiss the progress dialog.
     */
    private void merchantCashOut(final int check) {
        callRetrofit(true).merchantCashOut(UserPref.getInstance().getUserInformation(this).getMobileNo(), "+964" + binding.mobileNumber.getText().toString().replace(" ", ""), binding.amount.getText().toString(), String.valueOf(check), ShareInfo.getLanguageType(MerchantCashOutActivity.this)).enqueue(new Callback<BasicAuthModel>() {
            @Override
            public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {
                // Any exception while reading the response, such as an unreadable error body or an
                // empty message list, ends in the generic error toast. The progress dialog is
                // dismissed after the try in every case.
                try {
                    // An error body is parsed into the same model so failed replies still give a
                    // code and messages; a missing error body throws and ends in the generic
                    // toast.
                    BasicAuthModel basicAuthModel = response.isSuccessful() ? response.body() : new Gson().fromJson(response.errorBody().charStream(), BasicAuthModel.class);
                    if (response.isSuccessful()) {
                        if (basicAuthModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                            // In the first round the server's first message fills a Yes/No
                            // confirmation; No only closes it.
                            if (check == 0) {
                                alert = new CustomAlert(MerchantCashOutActivity.this, R.drawable.alert_support_icon, getString(R.string.confirmation), basicAuthModel.getMessages().get(0), getString(R.string.no), getString(R.string.yes));
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        alert.dismissDialog();
                                        // BUTTON_2 is the second label passed in, "yes", which
                                        // opens the fingerprint check.
                                        if (id == CustomAlert.BUTTON_2) {
                                            if (fingerprintUtil == null) {
                                                fingerprintUtil = new FingerprintUtil(MerchantCashOutActivity.this) {
                                                    @Override
                                                    public void onUserValidated() {
                                                        merchantCashOut(1);
                                                    }

                                                    @Override
                                                    public void onUserInvalidRequest(final String errorMessage) {

                                                        // A null error message is shown as the connectivity
                                                        // error text.
                                                        final CustomAlert alert = new CustomAlert(MerchantCashOutActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), ((errorMessage == null) ? getString(R.string.connectivity_error) : errorMessage), getString(R.string.cancel), null);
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
                                            // The fingerprint dialog opens again on each confirmed
                                            // Yes, even when the utility is reused.
                                            fingerprintUtil.initFingerPrintDialog(MerchantCashOutActivity.this.getSupportFragmentManager());

                                        }
                                    }
                                });
                                alert.show();
                                hideKeyboard();
                            } else {
                                // In the second round the reply is shown as a non-cancelable
                                // success alert; its Done button (BUTTON_1) goes to the home
                                // screen.
                                alert = new CustomAlert(MerchantCashOutActivity.this, R.drawable.alert_success_icon, getString(R.string.success), basicAuthModel.getMessages().get(0), getString(R.string.done), null);
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        if (id == CustomAlert.BUTTON_1) {
                                            goToHome();
                                        }
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }
                        } else {
                            // An invalid-token code forces a fresh login. Other failures show
                            // the server's first message, or a generic send-money error if there
                            // is none.
                            if (basicAuthModel.getCode() == ResponseCodes.INVALID_TOKEN) {
                                showToast(getString(R.string.token_invalid));
                                goToLogin(true);
                            } else {
                                alert = new CustomAlert(MerchantCashOutActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), basicAuthModel.getMessages().size() > 0 ? basicAuthModel.getMessages().get(0) : getString(R.string.send_money_error), getString(R.string.ok), null);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }
                        }
                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        showToast(getString(R.string.token_invalid));
                        goToLogin(true);
                    } else {
                        // Any other HTTP failure shows the first message parsed from the error
                        // body, or the generic send-money error.
                        alert = new CustomAlert(MerchantCashOutActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), basicAuthModel.getMessages().size() > 0 ? basicAuthModel.getMessages().get(0) : getString(R.string.send_money_error), getString(R.string.ok), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int id) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    showToast(getString(R.string.common_error));
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                // Network or conversion failures show a connectivity toast, and no alert is shown.
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.pickContactNumber) {
            // Opens the contact picker only once contact permission is granted; a denial does
            // nothing.
            checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionListener() {
                @Override
                public void permissionGranted() {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, PICK_CONTACT);
                }

                @Override
                public void permissionDenied(int requestCode) {

                }
            });
        } else if (v == binding.send) {
            // The keyboard is hidden before validation so error markers and alerts are not
            // covered.
            hideKeyboard();
            if (!checkEmptyField()) {
                onSendButtonClick();
            }
        }
    }

    private void onSendButtonClick() {
        merchantCashOut(0);
    }

    /**
     * Returns true when a field is empty, flagging the mobile field before the amount and focusing
     * the first one found; only emptiness is checked, not format or value.
     */
    private boolean checkEmptyField() {
        if (binding.mobileNumber.getText().toString().isEmpty()) {
            binding.mobileNumber.setError(getString(R.string.empty_field));
            binding.mobileNumber.requestFocus();
            return true;
        } else if (binding.amount.getText().toString().isEmpty()) {
            binding.amount.setError(getString(R.string.empty_field));
            binding.amount.requestFocus();
            return true;
        }

        return false;
    }
}
