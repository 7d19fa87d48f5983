/*
 * Runs a balance transfer from the signed-in agent to a mobile number, where the launching intent
 * can pre-fill the number and amount and lock them. The Send button or the keyboard's go action
 * checks the two fields, then transferMoney(0) fetches a confirmation text from the server.
 * Choosing Yes opens a fingerprint check, and its success calls transferMoney(1) to carry out the
 * transfer. A contact picker can fill the number: onActivityResult reads the contact's numbers,
 * getSpecificNumber lets the user pick one, and validateString cleans it into the field. After a
 * confirmed transfer for a reseller's money request, updateResellerTaskStatus reports the request
 * id to the server.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityTransferBalanceBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.Manifest;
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

/**
 * Serves as its own click listener, so onClick tells the contact button and the Send button apart
 * by comparing view references.
 */
public class TransferBalanceActivity extends BaseAuthActivity implements View.OnClickListener {
    /**
     * Bound layout inflated in onCreate; viewRelatedTask and every handler reach the fields and
     * buttons through it, so it has to be set before viewRelatedTask runs.
     */
    private ActivityTransferBalanceBinding transferBalanceBinding;
    /**
     * Shared by the confirmation, success and error dialogs; each new dialog replaces the previous
     * reference, and the button listeners dismiss through this field.
     */
    private CustomAlert alert;
    /**
     * Created on the first Yes in the confirmation dialog and reused afterwards, so its callbacks,
     * including the one that starts transferMoney(1), are bound once per activity.
     */
    private FingerprintUtil fingerprintUtil;
    /**
     * Request code passed to startActivityForResult for the contact picker; onActivityResult acts
     * only on results that carry it.
     */
    private static final int PICK_CONTACT = 321;
    /**
     * Id of the money request being served, or -1 when the intent carries none. It is sent with
     * every transfer call, and only a value above 0 lets a successful transfer trigger the
     * reseller update.
     */
    private int moneyReqId = -1;
    /**
     * Values from the intent extras. They default to empty strings so the isEmpty checks in
     * viewRelatedTask and the equals check on userType work when an extra is absent; remarks is
     * read only by updateTaskStatus.
     */
    private String userType = "", mobile = "", remarks = "", amount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout without attaching it to a parent; getMainView hands out its root
        // instead of this method setting it.
        transferBalanceBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_transfer_balance, null, false);
    }

    @Override
    public View getMainView() {
        return transferBalanceBinding.getRoot();
    }

    /**
     * Reads the launching intent's extras, pre-fills and locks the number and amount fields when
     * they are given, and wires the click and editor listeners.
     */
    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);


        if (getIntent().hasExtra("userType"))
            userType = getIntent().getStringExtra("userType");

        // The default 0 is never used because the extra's presence is checked first; without the
        // extra, moneyReqId keeps -1.
        if (getIntent().hasExtra("money_request_id"))
            moneyReqId = getIntent().getIntExtra("money_request_id", 0);

        if (getIntent().hasExtra("mobile"))
            mobile = getIntent().getStringExtra("mobile");

        if (getIntent().hasExtra("amount"))
            amount = getIntent().getStringExtra("amount");

        if (getIntent().hasExtra("remarks"))
            remarks = getIntent().getStringExtra("remarks");

        // A number or amount supplied by the caller is shown and the field disabled, so the user
        // cannot edit it.
        if (!mobile.isEmpty()) {
            transferBalanceBinding.mobileNumber.setText(mobile);
            transferBalanceBinding.mobileNumber.setEnabled(false);
        }

        if (!amount.isEmpty()) {
            transferBalanceBinding.amount.setText(amount);
            transferBalanceBinding.amount.setEnabled(false);
        }


        // Sets display prefixes for the currency and the country code; transferMoney adds "+964"
        // to the number text itself when it builds the request.
        transferBalanceBinding.amount.setPrefix("IQD ", true);
        transferBalanceBinding.mobileNumber.setPrefix("+964 ", true);
        transferBalanceBinding.pickContactNumber.setOnClickListener(this);
        transferBalanceBinding.send.setOnClickListener(this);

        // Lets the keyboard submit from the amount field: Enter key down or the Go action runs the
        // same check and send as the Send button.
        transferBalanceBinding.amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    if (!checkEmptyField())
                        onSendButtonClick();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the send is started.
                return false;
            }
        });
    }


    /**
     * Turns a raw contact number into its local part. It removes spaces, dashes, stars, dots,
     * hashes and plus signs, then strips a leading 964. Example: "+964 123-456 789" becomes
     * "964123456789" and then "123456789", while "0123 456" only becomes "0123456". The result
     * goes through formatNumber into the field after 500 ms.
     */
    public void validateString(String number) {
        String phoneNumber = number.replace(" ", "").replace("-", "").replace("*", "")
                .replace(".", "").replace("#", "").replace("+", "")
                .replace("+964", "");

        // strip a leading country code
        if (phoneNumber.contains("964") && phoneNumber.indexOf("964") == 0)
            newNumber = phoneNumber.substring(3);
        else newNumber = phoneNumber;

        // getSpecificNumber posts its clearing of the field first, with the same 500 ms delay.
        // Equal-delay posts on one view run in posting order, so the clear lands before this text.
        transferBalanceBinding.mobileNumber.postDelayed(new Runnable() {
            public void run() {
                transferBalanceBinding.mobileNumber.setText(formatNumber(newNumber));
                // Moves the cursor to the end of the formatted number.
                transferBalanceBinding.mobileNumber.setSelection(transferBalanceBinding.mobileNumber.getText().toString().length());
            }
        }, 500);
    }



    /**
     * Carries the cleaned number from validateString to its delayed runnable; the runnable reads
     * the field when it runs, so it sees the latest value written.
     */
    String newNumber;

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A cancelled pick leaves the field as it was.
        if (reqCode == PICK_CONTACT && resultCode == RESULT_OK) {
            // Contact URI returned by the picker; it is used to read the contact's id, name and
            // whether the contact has a phone number.
            Uri contactData = data.getData();
            Cursor c = getContentResolver().query(contactData, null, null, null, null);

            // An empty cursor skips straight to closing it and leaves the field untouched.
            if (c.moveToFirst()) {
                String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String hasNumber = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                ArrayList<String> allNumbers = new ArrayList<>();
                // The has-phone-number column is "1" when the contact has at least one number;
                // only then are its phone rows queried.
                if (hasNumber.equals("1")) {
                    // Selects every phone row whose contact id matches and collects each NUMBER in
                    // query order, so a contact with three numbers yields a three-item list.
                    Cursor phones = getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    while (phones.moveToNext()) {
                        allNumbers.add(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    }
                    phones.close();
                    // Hands the numbers and the display name to getSpecificNumber, which decides
                    // whether the user must choose one.
                    getSpecificNumber(allNumbers, name);
                } else {
                    Toast.makeText(this, getString(R.string.number_not_found) + " " + name, Toast.LENGTH_LONG).show();
                }
            }
            // The contact cursor is closed whether or not a row was found; the phones cursor is
            // closed above, after its loop.
            c.close();
        }
    }


    /**
     * Clears the number field, then fills it from one of the contact's numbers. With two or more
     * numbers a list dialog asks which one, with exactly one it is used directly, and with none a
     * not-found toast appears and the field stays cleared.
     */
    public void getSpecificNumber(ArrayList<String> allNumber, String contactName) {
        transferBalanceBinding.mobileNumber.postDelayed(new Runnable() {
            public void run() {
                transferBalanceBinding.mobileNumber.setText("");
            }
        }, 500);

        if (allNumber.size() > 1) {
            // The local alert below shadows the shared field, so picking a row dismisses only this
            // chooser dialog.
            final ListView listView = new ListView(this);
            ArrayAdapter<String> allNumbersAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, allNumber);
            listView.setAdapter(allNumbersAdapter);

            final AlertDialog alert = new AlertDialog.Builder(this).create();
            alert.setTitle("Select number for " + contactName);
            alert.setView(listView);
            alert.show();

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                    // Tapping a row cleans that number into the field and closes the chooser.
                    validateString(allNumber.get(position));
                    alert.dismiss();
                }
            });
        } else if (allNumber.size() == 1) {
            validateString(allNumber.get(0));
        } else showToast(getString(R.string.number_not_found));
    }


    // check 0 asks the server for a confirmation message, 1 performs the transfer
    private void transferMoney(final int check) {
        // Sends the money request id, the agent's own number from UserPref, the recipient, the
        // amount text as typed, the check flag and the language. The recipient is "+964" plus the
        // field text with spaces removed, so field text "123 456 789" is sent as "+964123456789".
        Call<BasicAuthModel> transferMoneyCall = callRetrofit(true)
                .transferMoney(moneyReqId, UserPref.getInstance().getUserInformation(TransferBalanceActivity.this).getMobileNo(),
                        "+964" + transferBalanceBinding.mobileNumber.getText().toString().replace(" ", ""),
                        transferBalanceBinding.amount.getText().toString(), check,
                        ShareInfo.getLanguageType(TransferBalanceActivity.this));
        transferMoneyCall.enqueue(new Callback<BasicAuthModel>() {
            @Override
            public void onResponse(Call<BasicAuthModel> call, final Response<BasicAuthModel> response) {
                // Any exception while reading the response, such as an unreadable error body or an
                // empty message list, ends in a generic toast.
                try {
                    // A failed HTTP response is parsed from its error body into the same model, so
                    // its messages reach the same display code as those of a successful one.
                    BasicAuthModel aModel = response.isSuccessful() ? response.body() : new Gson().fromJson(response.errorBody().charStream(), BasicAuthModel.class);
                    // For a successful HTTP response the code inside the body decides the outcome;
                    // for a failed one the HTTP status itself is compared with INVALID_TOKEN
                    // below.
                    if (response.isSuccessful()) {
                        if (aModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                            // With check 0 the server's first message becomes the text of a No/Yes
                            // confirmation; nothing has been transferred yet.
                            if (check == 0) {
                                alert = new CustomAlert(TransferBalanceActivity.this,
                                        R.drawable.alert_support_icon,
                                        getString(R.string.confirmation),
                                        aModel.getMessages().get(0),
                                        getString(R.string.no),
                                        getString(R.string.yes)
                                );
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        alert.dismissDialog();
                                        // Only Yes (BUTTON_2) continues, and even then the
                                        // transfer waits for the fingerprint check; No just closes
                                        // the dialog.
                                        if (id == (CustomAlert.BUTTON_2)) {
                                            if (fingerprintUtil == null) {
                                                fingerprintUtil = new FingerprintUtil(TransferBalanceActivity.this) {
                                                    @Override
                                                    public void onUserValidated() {
                                                        // A passed fingerprint check repeats the same
                                                        // request with check 1 and reads the number and
                                                        // amount fields again at that moment.
                                                        transferMoney(1);
                                                    }

                                                    @Override
                                                    public void onUserInvalidRequest(String message) {
                                                        // A failed or refused check shows the given message,
                                                        // or a connectivity text when the message is null,
                                                        // in a local dialog separate from the shared field.
                                                        final CustomAlert alert = new CustomAlert(TransferBalanceActivity.this,
                                                                R.drawable.alert_error_icon,
                                                                getString(R.string.failed),
                                                                (message == null) ? getString(R.string.connectivity_error) : message,
                                                                getString(R.string.cancel),
                                                                null
                                                        );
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
                                alert.show();
                                // Hides the keyboard once the confirmation dialog is showing.
                                hideKeyboard();
                            } else {
                                // With check 1 the transfer has gone through. The server's first
                                // message appears in a success dialog that cannot be cancelled, so
                                // the user leaves only through its button.
                                alert = new CustomAlert(TransferBalanceActivity.this,
                                        R.drawable.alert_success_icon,
                                        getString(R.string.success),
                                        aModel.getMessages().get(0),
                                        getString(R.string.done),
                                        null);

                                // The reseller task update starts only for a real request id
                                // (above 0) sent by a reseller; its result arrives separately as a
                                // toast or an error dialog.
                                if (moneyReqId > 0) {
                                    if (userType.equals("Reseller"))
                                        updateResellerTaskStatus();
                                }
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        // Done (BUTTON_1) returns to the home screen; the dialog
                                        // is dismissed in any case.
                                        if (id == CustomAlert.BUTTON_1) {
                                            goToHome();
                                        }
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }
                        } else if (aModel.getCode() == ResponseCodes.INVALID_TOKEN) {
                            // The body-level and the HTTP-level token-invalid codes end the
                            // session the same way: a toast, then goToLogin(true).
                            showToast(getString(R.string.token_invalid));
                            goToLogin(true);
                        } else {
                            alert = new CustomAlert(TransferBalanceActivity.this,
                                    R.drawable.alert_error_icon,
                                    getString(R.string.failed),
                                    (aModel.getMessages().size() > 0) ? aModel.getMessages().get(0) : getString(R.string.send_money_error),
                                    getString(R.string.ok),
                                    null
                            );
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int id) {
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }
                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        showToast(getString(R.string.token_invalid));
                        goToLogin(true);
                    } else {
                        // Other HTTP failures show the first message from the parsed error body,
                        // or a generic send-money error when that list is empty.
                        alert = new CustomAlert(TransferBalanceActivity.this,
                                R.drawable.alert_error_icon,
                                getString(R.string.failed),
                                (aModel.getMessages().size() > 0) ? aModel.getMessages().get(0) : getString(R.string.send_money_error),
                                getString(R.string.ok),
                                null
                        );
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int id) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "onResponse: " + ex.getMessage());
                    showToast(getString(R.string.common_error));
                }
                // Sits after the try block, so the progress dialog is closed whether the handling
                // succeeds or ends in the generic toast.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                // Retrofit calls this instead of onResponse on network or conversion failures,
                // which get a connectivity toast.
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Reports the money request to the server through taskUpdate, with the fixed status value 9
     * and the remarks from the intent; its response handling matches updateResellerTaskStatus.
     */
    private void updateTaskStatus() {
        Call<BasicResponseModel> responseModelCall = callRetrofit(false)
                .taskUpdate(moneyReqId, 9, remarks, ShareInfo.getLanguageType(TransferBalanceActivity.this));
        responseModelCall.enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                // Here response.code() is the HTTP status compared with VALID_RESPONSE, and the
                // body's own code is checked separately inside.
                if (response.code() == ResponseCodes.VALID_RESPONSE) {
                    BasicResponseModel responseModel = response.body();
                    if (responseModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                        showToast(responseModel.getMessages().get(0));
                    } else {
                        alert = new CustomAlert(TransferBalanceActivity.this,
                                R.drawable.alert_error_icon,
                                getString(R.string.failed),
                                responseModel.getMessages().get(0),
                                getString(R.string.ok),
                                null
                        );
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
                    // An invalid token sends the user to login without a toast, unlike the
                    // transfer call.
                    goToLogin(true);
                } else {
                    alert = new CustomAlert(TransferBalanceActivity.this,
                            R.drawable.alert_error_icon,
                            getString(R.string.failed),
                            getString(R.string.server_error),
                            getString(R.string.ok),
                            null
                    );
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int id) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                // The progress dialog is closed after any of the three outcomes.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }


    /**
     * Reports the reseller's money request to the server by id and language only; on success the
     * toast shows the server's first message.
     */
    private void updateResellerTaskStatus() {
        Call<BasicResponseModel>
                responseModelCall = callRetrofit(false)
                .resellerTaskUpdate(moneyReqId, ShareInfo.getLanguageType(TransferBalanceActivity.this));
        responseModelCall.enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                // Same two-level check as updateTaskStatus: the HTTP status first, then the code
                // inside the body.
                if (response.code() == ResponseCodes.VALID_RESPONSE) {
                    BasicResponseModel responseModel = response.body();
                    if (responseModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                        showToast(responseModel.getMessages().get(0));
                    } else {
                        alert = new CustomAlert(TransferBalanceActivity.this,
                                R.drawable.alert_error_icon,
                                getString(R.string.failed),
                                responseModel.getMessages().get(0),
                                getString(R.string.ok),
                                null
                        );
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
                    goToLogin(true);
                } else {
                    alert = new CustomAlert(TransferBalanceActivity.this,
                            R.drawable.alert_error_icon,
                            getString(R.string.failed),
                            getString(R.string.server_error),
                            getString(R.string.ok),
                            null
                    );
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int id) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Picking a contact needs READ_CONTACTS first; the picker opens only once the permission
        // is granted, and PICK_CONTACT ties its result to onActivityResult.
        if (v == transferBalanceBinding.pickContactNumber) {
            checkPermission(new String[]{
                            Manifest.permission.READ_CONTACTS},
                    new PermissionListener() {
                        @Override
                        public void permissionGranted() {
                            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                                    ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(contactPickerIntent, PICK_CONTACT);
                        }

                        // A denied permission changes nothing and shows no message.
                        @Override
                        public void permissionDenied(int type) {

                        }
                    });
        } else if (v == transferBalanceBinding.send) {
            // Hides the keyboard, then sends only when both fields are filled.
            hideKeyboard();
            if (!checkEmptyField())
                onSendButtonClick();
        }
    }


    /**
     * Starts only the confirmation step; the real transfer is reached only through the
     * confirmation dialog and the fingerprint check.
     */
    private void onSendButtonClick() {
        transferMoney(0);
    }


    /**
     * Returns true when a field is empty, so callers send only on false. The number is checked
     * first, and only the first empty field gets an error and focus; an amount made only of spaces
     * counts as filled.
     */
    private boolean checkEmptyField() {
        boolean hasError = false;
        if (transferBalanceBinding.mobileNumber.getText().toString().isEmpty()) {
            hasError = true;
            transferBalanceBinding.mobileNumber.setError(getString(R.string.empty_field));
            transferBalanceBinding.mobileNumber.requestFocus();
        } else if (transferBalanceBinding.amount.getText().toString().isEmpty()) {
            hasError = true;
            transferBalanceBinding.amount.setError(getString(R.string.empty_field));
            transferBalanceBinding.amount.requestFocus();
        }
        return hasError;
    }
}
