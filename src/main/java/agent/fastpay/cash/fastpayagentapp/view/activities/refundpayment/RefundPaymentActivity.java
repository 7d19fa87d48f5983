/*
 * Runs a two-step refund of money to a mobile number. The first request (check 0) returns a server
 * message that the agent confirms; confirming opens fingerprint verification, and a successful
 * check sends the same request with check 1, after which a success dialog leads home. A contact
 * picker can fill the number: after the READ_CONTACTS permission is granted, the chosen contact's
 * phone numbers are queried, one is picked, normalized to its last 10 digits and written into the
 * field after a 500 ms delay. Dialogs, the fingerprint helper and the picked number are kept in
 * fields that these callbacks share.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.refundpayment;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRefundPaymentBinding;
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
import retrofit2.Response;

public class RefundPaymentActivity extends BaseAuthActivity implements View.OnClickListener
{
    ActivityRefundPaymentBinding binding;
    /**
     * Request code that onActivityResult matches to recognise the contact picker's result.
     */
    private final static int PICK_CONTACT = 321;
    /**
     * Created on the first confirmation and reused for later ones; its callbacks send the
     * committing request.
     */
    private FingerprintUtil fingerprintUtil;
    /**
     * Each response handler reassigns this field, and its button listeners dismiss through it, so
     * it always refers to the most recent dialog built here.
     */
    private CustomAlert alert;
    /**
     * Written by validateString and read by the delayed runnable, so the value present when the
     * runnable runs is the one shown.
     */
    String newNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_refund_payment, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        binding.amount.setPrefix("IQD ",true);
        // The "+964 " prefix is only for display; refundPayment adds "+964" itself to the field
        // text after removing its spaces.
        binding.mobileNumber.setPrefix("+964 ", true);
        binding.pickContactNumber.setOnClickListener(this);
        binding.send.setOnClickListener(this);

        binding.amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Mirrors the send button but skips hideKeyboard; event is null for soft-keyboard
                // actions, so a hardware Enter or the Go action triggers the submission.
                if( (event !=null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_GO){
                    if (!checkEmptyField()) onSubmitButtonClick();
                }
                return false;
            }
        });
    }

    /**
     * check selects the step: 0 asks for the confirmation message and any other value commits the
     * refund. The field values are read when the call is built, so "750 123 4567" is sent as
     * "+9647501234567" together with the amount text as typed.
     */
    private void refundPayment(final int check){
        callRetrofit(true)
                .refundPayment(
                        UserPref.getInstance().getUserInformation(this).getMobileNo(),
                        "+964"+ binding.mobileNumber.getText().toString().replace(" ",""),
                        binding.amount.getText().toString(),
                        String.valueOf(check),
                        "",
                        ShareInfo.getLanguageType(this)
                )
                .enqueue(new retrofit2.Callback<BasicAuthModel>() {
                    @Override
                    public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {
                        try {
                            // A failed response's error body is parsed into the same model so its
                            // messages can be shown. A body that can't be parsed throws and ends
                            // in the catch below.
                            BasicAuthModel model = response.isSuccessful() ? response.body() : new Gson().fromJson(response.errorBody().charStream(), BasicAuthModel.class);
                            if (response.isSuccessful()) {
                                // The code inside the body is checked separately from the HTTP
                                // status, because a successful HTTP response can still carry an
                                // error code.
                                if (model.getCode() == ResponseCodes.VALID_RESPONSE) {
                                    // Only the first step shows a confirmation. Its Yes button
                                    // (BUTTON_2) starts fingerprint verification, and No simply
                                    // closes the dialog.
                                    if (check == 0)
                                    {
                                        // get(0) has no size check here, so an empty message list
                                        // throws into the catch, which shows the generic error
                                        // toast.
                                        alert = new CustomAlert(RefundPaymentActivity.this, R.drawable.alert_support_icon, getString(R.string.confirmation), model.getMessages().get(0), getString(R.string.no), getString(R.string.yes));
                                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                            @Override
                                            public void buttonClickListener(int which) {
                                                alert.dismissDialog();

                                                if (which == CustomAlert.BUTTON_2){
                                                    if (fingerprintUtil == null) {
                                                        fingerprintUtil = new FingerprintUtil(RefundPaymentActivity.this) {
                                                            @Override
                                                            public void onUserValidated() {
                                                                // Re-sends using the current field values with check
                                                                // 1, so any edit made while the confirmation was
                                                                // open is included.
                                                                refundPayment(1);
                                                            }

                                                            @Override
                                                            public void onUserInvalidRequest(String error) {
                                                                // This local alert shadows the field, so the error
                                                                // dialog doesn't replace the field's reference, and
                                                                // the listener below dismisses this local dialog. A
                                                                // null error falls back to the connectivity message.
                                                                CustomAlert alert = new CustomAlert(RefundPaymentActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), error == null ? getString(R.string.connectivity_error) : error, getString(R.string.cancel), null);
                                                                alert.setCancelable(false);
                                                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                                                    @Override
                                                                    public void buttonClickListener(int which) {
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
                                        hideKeyboard();
                                    }
                                    else
                                    {
                                        // The success dialog can't be cancelled; its Done button
                                        // (BUTTON_1) navigates home before the dialog is
                                        // dismissed.
                                        alert = new CustomAlert(RefundPaymentActivity.this, R.drawable.alert_success_icon, getString(R.string.success), model.getMessages().get(0), getString(R.string.done), null);
                                        alert.setCancelable(false);
                                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                            @Override
                                            public void buttonClickListener(int which) {
                                                if (which == CustomAlert.BUTTON_1) goToHome();
                                                alert.dismissDialog();
                                            }
                                        });
                                        alert.show();
                                    }
                                } else if (model.getCode() == ResponseCodes.INVALID_TOKEN) {
                                    showToast(getString(R.string.token_invalid));
                                    goToLogin(true);
                                } else {
                                    // If the server sent no messages, the generic send-money error
                                    // text is shown instead.
                                    alert = new CustomAlert(RefundPaymentActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), model.getMessages().size() > 0 ? model.getMessages().get(0) : getString(R.string.send_money_error), getString(R.string.ok), null);
                                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                        @Override
                                        public void buttonClickListener(int which) {
                                            alert.dismissDialog();
                                        }
                                    });
                                    alert.show();
                                }
                            } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                                showToast(getString(R.string.token_invalid));
                                goToLogin(true);
                            } else {
                                alert = new CustomAlert(RefundPaymentActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), model.getMessages().size() > 0 ? model.getMessages().get(0) : getString(R.string.send_money_error), getString(R.string.ok), null);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int which) {
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }
                        } catch (Exception e){
                            // Any exception thrown while handling the response is logged and
                            // reported as a generic error; the progress dialog is still dismissed
                            // afterwards.
                            Log.e(TAG, "onResponse: " + e.getMessage());
                            showToast(getString(R.string.common_error));
                        }
                        // Both onResponse and onFailure dismiss the progress dialog, so it closes
                        // on every outcome.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.pickContactNumber) {
            // A denied permission does nothing: no picker opens and no message is shown.
            checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionListener() {
                @Override
                public void permissionGranted() {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(contactPickerIntent, PICK_CONTACT);
                }

                @Override
                public void permissionDenied(int response) {}
            });
        }
        else if (v == binding.send) {
            hideKeyboard();
            // A request is sent only when both fields are non-empty.
            if (!checkEmptyField()) onSubmitButtonClick();
        }
    }

    private void onSubmitButtonClick()
    {
        // Every submission starts at the confirmation step.
        refundPayment(0);
    }

    /**
     * Removes the characters " ", "-", "*", ".", "#" and "+", then keeps at most the last 10
     * characters. For example, "+964 750-123-4567" becomes "9647501234567" (13 characters) and is
     * cut to "7501234567", which fits after the displayed +964 prefix.
     */
    public void validateString(String mobileNumber) {
        mobileNumber = mobileNumber.replace(" ", "").replace("-", "").replace("*", "").replace(".", "").replace("#", "").replace("+","");
        Log.e(TAG, "validateString: " + mobileNumber );
        if (mobileNumber.length() > 10) {
            newNumber = mobileNumber.substring(mobileNumber.length() - 10, mobileNumber.length());
        }
        else
            newNumber = mobileNumber;
        // The text is set 500 ms later on the view's message queue instead of immediately.
        binding.mobileNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mobileNumber.setText(newNumber);
            }
        },500);
    }

    /**
     * Clears the number field and then fills it from the contact's numbers: a list dialog when
     * there are several, the number directly when there is one, and a toast when there are none.
     * The clearing runnable is posted before validateString posts its own runnable with the same
     * 500 ms delay, so the clear runs first and the chosen number stays in the field.
     */
    public void getSpecificNumber(final ArrayList<String> allNumber, String name) {
        binding.mobileNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mobileNumber.setText("");
            }
        },500);
        if (allNumber.size() > 1) {
            ListView listView = new ListView(this);
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, allNumber));

            final AlertDialog alert = new AlertDialog.Builder(this).create();
            alert.setTitle("Select number for " + name);
            alert.setView(listView);
            alert.show();
            // Each row maps by position back into allNumber, and choosing a row closes the dialog.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    validateString(allNumber.get(position));
                    alert.dismiss();
                }
            });
        } else if (allNumber.size() == 1) {
            validateString(allNumber.get(0));
        } else {
            showToast(getString(R.string.number_not_found));
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode)
        {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor c = getContentResolver().query(contactData, null, null, null, null);
                    // Only the first row of the picked contact is read, giving its id, display
                    // name and has-phone-number flag.
                    if (c.moveToFirst()) {
                        String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                        ArrayList<String> allNumber = new ArrayList<>();
                        // The has-phone-number flag is compared as the string "1".
                        if (hasNumber.equals("1")) {
                            // Reads every phone row whose CONTACT_ID equals the picked id;
                            // duplicate numbers are all kept and appear more than once in the
                            // chooser.
                            Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            while (cursor.moveToNext()) {
                                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                allNumber.add(number);
                            }
                            cursor.close();
                            getSpecificNumber(allNumber, name);
                        } else {
                            Toast.makeText(this, getString(R.string.number_not_found) + " " + name, Toast.LENGTH_LONG).show();
                        }
                    }
                    // The contact cursor is closed whether or not it had a row or any numbers.
                    c.close();
                }
                break;
        }
    }

    /**
     * The mobile number is checked before the amount, and only the first empty field is flagged
     * and focused. Returns true when submission must stop.
     */
    private boolean checkEmptyField() {
        if (binding.mobileNumber.getText().toString().isEmpty()) {
            binding.mobileNumber.setError(getString(R.string.empty_field));
            binding.mobileNumber.requestFocus();
            return true;
        }
        else if (binding.amount.getText().toString().isEmpty()) {
            binding.amount.setError(getString(R.string.empty_field));
            binding.amount.requestFocus();
            return true;
        }
        return false;
    }
}
