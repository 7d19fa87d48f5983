/*
 * Lets an agent sell balance to a mobile number by typing it or picking it from the phone's
 * contacts, then entering an amount. A picked contact's numbers are read from the contacts
 * provider; when there are several, the user chooses one. The chosen number is stripped of symbols
 * and a leading 964 before it fills the field. Sending runs in two calls to the same endpoint: the
 * first, with check 0, returns a confirmation message. After the user says yes and passes the
 * fingerprint dialog, the second call, with check 1, performs the sale and shows a success alert
 * whose button leads home.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.sellbalance;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivitySellBalanceBinding;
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

/**
 * Both clickable views share this activity as their listener, and onClick tells them apart by
 * comparing the view that was clicked.
 */
public class SellBalanceActivity extends BaseAuthActivity implements View.OnClickListener{

    /**
     * Inflated in onCreate with no parent; getMainView and every handler read their views through
     * it.
     */
    private ActivitySellBalanceBinding sellBalanceBinding;
    /**
     * Request code given to the contact picker; onActivityResult only handles a result that
     * carries this code.
     */
    private static final int PICK_CONTACT = 321;
    /**
     * One field shared by the confirmation, success and error dialogs, so each new dialog replaces
     * the one held before it; the click listeners dismiss whichever dialog it holds at click time.
     */
    private CustomAlert alert;
    /**
     * Created lazily on the first confirmed sale and then reused, so later confirmations open the
     * same instance's dialog.
     */
    private FingerprintUtil fingerprintUtil;
    /**
     * Written by validateString and read by its delayed runnable when that runs, so if two calls
     * come close together, both runnables show the later value.
     */
    String newNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sellBalanceBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_sell_balance,null,false);
    }

    @Override
    public View getMainView(){
        // Returns the root of the binding made in onCreate, so onCreate must have run before this
        // is called.
        return sellBalanceBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // The field prefixes are display-only: sellBalance reads the field text and adds "+964"
        // itself when it builds the request.
        setToolbar("",true);
        sellBalanceBinding.amount.setPrefix("IQD ",true);
        sellBalanceBinding.mobileNumber.setPrefix("+964 ",true);
        sellBalanceBinding.pickContactNumber.setOnClickListener(this);
        sellBalanceBinding.send.setOnClickListener(this);
        sellBalanceBinding.amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on a hardware Enter key-down or on the keyboard's Go action, and submits
                // through the same empty-field check as the send button.
                if (((event != null) && (event.getKeyCode()== KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId== EditorInfo.IME_ACTION_GO)){
                    if (!checkEmptyField())
                        onSellButtonClick();
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });



    }

    /**
     * Cleans a raw contact number before showing it. For example, "+964 770-123.4567" loses its
     * spaces, dashes and dots to become "+9647701234567", loses the plus to become
     * "9647701234567", and then, because "964" is at index 0, becomes "7701234567".
     */
    public void validateString(String string){
        String number = string.replace(" ", "");
        number =  number.replace("-", "");
        number =  number.replace("*", "");
        number =  number.replace(".", "");
        number =  number.replace("#", "");
        number =  number.replace("+", "");
        number =  number.replace("+964", "");
        // Used unchanged when "964" is absent or appears only after the start; "07709645555", for
        // instance, keeps all of its digits.
        newNumber = number;
        // strip a leading country code
        if(number.contains("964") ){
            if(number.indexOf("964") == 0){
                newNumber = number.replaceFirst("964","");



            }
        }
        // The text is set 500 ms later on the field's message queue, and formatNumber is applied
        // to it there. The cursor is then moved to the end of the new text.
        sellBalanceBinding.mobileNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                sellBalanceBinding.mobileNumber.setText(formatNumber(newNumber));
                sellBalanceBinding.mobileNumber.setSelection(sellBalanceBinding.mobileNumber.getText().toString().length());
            }
        }, 500L);



    }
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Any other request code, and any result other than RESULT_OK, is passed on to super and
        // otherwise left alone.
        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor cursor = this.getContentResolver().query(contactData, null, null, null, null);
                    // Only the first row of the returned contact is read, and both cursors are
                    // closed once they have been read.
                    if (cursor.moveToFirst()) {
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));


                        ArrayList<String> list = new ArrayList<>();
                        // The provider reports HAS_PHONE_NUMBER as the string "1"; the phone table
                        // is then queried by CONTACT_ID, and every number is collected in row
                        // order.
                        if (hasNumber.equals("1")) {
                            Cursor cur = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                            while (cur.moveToNext()) {
                                 String number = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                list.add(number);
                            }
                            cur.close();
                            getSpecificNumber(list, name);

                        } else {
                            Toast.makeText(this, getString(R.string.number_not_found) + " " + name, Toast.LENGTH_LONG).show();
                        }
                    }
                    cursor.close();
                    break;
                }
        }
    }
    /**
     * Posts a clear of the number field first. When there is a single number, validateString then
     * posts its own update with the same delay, so that update runs after the clear and the number
     * is what remains.
     */
    public void getSpecificNumber(ArrayList<String> allNumber, String name) {
        sellBalanceBinding.mobileNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                sellBalanceBinding.mobileNumber.setText("");

            }
        }, 500L);

        // With several numbers, a plain list dialog lets the user pick one; each tap cleans the
        // chosen entry and closes the dialog.
        if (allNumber.size() > 1) {
            final ListView listView = new ListView(this);
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, allNumber);
            listView.setAdapter(arrayAdapter);

            final AlertDialog alert = new AlertDialog.Builder(this).create();
            alert.setTitle("Select number for " + name);
            alert.setView(listView);
            alert.show();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    validateString(allNumber.get(position));
                    alert.dismiss();
                }
            });

        } else if(allNumber.size() == 1){
            validateString(allNumber.get(0));
        } else {
            // Reached when the contact claims a phone number but the phone query returned no rows.
            showToast(getString(R.string.number_not_found));
        }


        }


    /**
     * check 0 asks the server to confirm the sale and check 1 carries it out. The receiver is
     * "+964" plus the field text with spaces removed, the sender is the stored user's mobile
     * number, and the amount text is sent as typed.
     */
    private void sellBalance(final int check){
        callRetrofit(true)
                .sellBalance(UserPref.getInstance().getUserInformation(this).getMobileNo(),"+964"+sellBalanceBinding.mobileNumber.getText().toString().replace(" ",""),sellBalanceBinding.amount.getText().toString(),check, ShareInfo.getLanguageType(this))
                .enqueue(new Callback<BasicAuthModel>() {
                    @Override
                    public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {
                        try{
                            // A failed HTTP response still carries a body model, parsed by Gson
                            // from the error stream, so the error branches can show the server's
                            // message.
                            BasicAuthModel basicAuthModel = response.isSuccessful() ? response.body() : new Gson().fromJson(response.errorBody().charStream(), BasicAuthModel.class);
                            if (response.isSuccessful()){
                                if (basicAuthModel.getCode() == ResponseCodes.VALID_RESPONSE){
                                    // On the first phase the server's first message becomes the
                                    // confirmation text; the second button, labelled yes, starts
                                    // the fingerprint check.
                                    if (check == 0){
                                        alert = new CustomAlert(SellBalanceActivity.this,R.drawable.alert_support_icon,getString(R.string.confirmation),basicAuthModel.getMessages().get(0),getString(R.string.no),getString(R.string.yes));
                                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                            @Override
                                            public void buttonClickListener(int buttonIndex) {
                                                alert.dismissDialog();
                                                if (buttonIndex == CustomAlert.BUTTON_2){
                                                    if (fingerprintUtil == null){
                                                        fingerprintUtil = new FingerprintUtil(SellBalanceActivity.this){
                                                            @Override
                                                            public void onUserValidated() {
                                                                // A validated user repeats the same request with
                                                                // check 1; the number and amount are read again from
                                                                // the fields at that moment.
                                                                sellBalance(1);
                                                            }

                                                            @Override
                                                            public void onUserInvalidRequest(String error) {
                                                                // A null error falls back to the connectivity
                                                                // message. This local alert hides the shared field,
                                                                // so it does not replace the dialog stored there.
                                                                CustomAlert alert = new CustomAlert(SellBalanceActivity.this, R.drawable.alert_error_icon,getString(R.string.failed),error==null?getString(R.string.connectivity_error):error,getString(R.string.cancel),null);
                                                                alert.setCancelable(false);
                                                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                                                    @Override
                                                                    public void buttonClickListener(int buttonIndex) {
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
                                    else {
                                        // The success dialog cannot be cancelled; only the first
                                        // button, labelled done, navigates home, and any button
                                        // closes it.
                                        alert = new CustomAlert(SellBalanceActivity.this, R.drawable.alert_success_icon,getString(R.string.success),basicAuthModel.getMessages().get(0),getString(R.string.done),null);
                                        alert.setCancelable(false);
                                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                            @Override
                                            public void buttonClickListener(int buttonIndex) {
                                                if (buttonIndex == CustomAlert.BUTTON_1){
                                                    goToHome();
                                                }
                                                alert.dismissDialog();
                                            }
                                        });
                                        alert.show();
                                    }
                                }
                                else {
                                    // A body code equal to INVALID_TOKEN ends the session and
                                    // goes to login. Any other refusal shows the server's first
                                    // message, or the generic send error when the list is empty.
                                    if (basicAuthModel.getCode() == ResponseCodes.INVALID_TOKEN){
                                        showToast(getString(R.string.token_invalid));
                                        goToLogin(true);
                                    }
                                    else {
                                        alert = new CustomAlert(SellBalanceActivity.this, R.drawable.alert_error_icon,getString(R.string.failed),basicAuthModel.getMessages().size() > 0?basicAuthModel.getMessages().get(0):getString(R.string.send_money_error),getString(R.string.ok),null);
                                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                            @Override
                                            public void buttonClickListener(int buttonIndex) {
                                                alert.dismissDialog();
                                            }
                                        });
                                        alert.show();
                                    }
                                }

                            }
                            else if (response.code() == ResponseCodes.INVALID_TOKEN){
                                showToast(getString(R.string.token_invalid));
                                goToLogin(true);
                            }
                            else {
                                // The server's first message is shown if there is one; otherwise
                                // the generic send error is shown.
                                alert = new CustomAlert(SellBalanceActivity.this,R.drawable.alert_error_icon,getString(R.string.failed),basicAuthModel.getMessages().size() > 0?basicAuthModel.getMessages().get(0):getString(R.string.send_money_error),getString(R.string.ok),null);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int buttonIndex) {
                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();

                            }
                        }catch (Exception e){
                            // Any exception while handling the reply, such as a missing body or an
                            // empty message list on a valid code, ends in the common error toast.
                            Log.e(TAG, "onResponse: "+ e.getMessage().toString());
                            showToast(getString(R.string.common_error));
                        }
                        // Runs after both the try and the catch, so the progress dialog is closed
                        // on every response path.
                        dismissProgressDialog();

                    }

                    @Override
                    public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error ));
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == sellBalanceBinding.pickContactNumber){
            // The picker is only opened once the contacts read permission is granted; a denial
            // does nothing.
            checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionListener() {
                @Override
                public void permissionGranted() {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(contactPickerIntent, PICK_CONTACT);                }

                @Override
                public void permissionDenied(int requestCode) {
                }
            });

        }
        else if (v == sellBalanceBinding.send){
            // The keyboard is hidden before validating, so an error set on an empty field is shown
            // with the keyboard closed.
            hideKeyboard();
            if (!checkEmptyField()){
                onSellButtonClick();
            }
        }
    }
    private void onSellButtonClick(){
        sellBalance(0);
    }


    /**
     * Returns true when a field is empty. The mobile field is checked first, so only the first
     * empty field gets the error and the focus, and a sale is started only when this returns
     * false.
     */
    private boolean checkEmptyField(){
        if (sellBalanceBinding.mobileNumber.getText().toString().isEmpty()){
            sellBalanceBinding.mobileNumber.setError(getString(R.string.empty_field));
            sellBalanceBinding.mobileNumber.requestFocus();
            return true;
        }
        if (sellBalanceBinding.amount.getText().toString().isEmpty()){
            sellBalanceBinding.amount.setError(getString(R.string.empty_field));
            sellBalanceBinding.amount.requestFocus();
            return true;
        }
        return false;
    }




}
