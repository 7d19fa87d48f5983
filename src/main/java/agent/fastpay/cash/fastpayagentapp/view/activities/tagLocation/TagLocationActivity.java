/*
 * Collects a shop's mobile number and address, then opens ShopPhotoActivity with both as extras.
 * The number can be typed or picked from contacts: picking asks for READ_CONTACTS,
 * onActivityResult reads the chosen contact's phone rows, getSpecificNumber lets the user choose
 * when there are several, and validateString strips symbols and a leading 964 before writing the
 * number back into the field. Tapping the address field opens PickLocationFromMapActivity with the
 * typed number and closes this screen. The 'mobile' and 'address' extras read at the end of
 * viewRelatedTask refill the fields whenever this screen is started with them.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.tagLocation;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityTagLocationBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class TagLocationActivity extends BaseAuthActivity  {
    ActivityTagLocationBinding binding;
    /**
     * Holds two different forms: the full '+964' number sent to ShopPhotoActivity, or the raw
     * field text sent to the map screen.
     */
    String mobileNo = "";
    String address = "";
     /**
      * Kept as a field so the delayed Runnable posted in validateString can read the cleaned
      * number after that method has returned.
      */
     String newNumber ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so getMainView can return the root on its own.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tag_location, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        getLocation();
        binding.mobileNumber.setPrefix("+964 ",true);

        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: an empty number stops first, then a missing saved location,
                // and only then does the screen move on.
                if (binding.mobileNumber.getText().toString().isEmpty()) {
                    showToast(getString(R.string.please_enter_mobile_no));

                } else if (UserPref.getInstance().getString(TagLocationActivity.this, "latitude", "").isEmpty()) {
                    // An empty stored "latitude" means no map location has been saved yet, so the
                    // screen closes and a toast asks for one.
                    onBackPressed();
                    showToast(getString(R.string.set_location_from_google_maps));
                } else {
                    address = binding.address.getText().toString();
                    // Spaces are removed and the country code is added, e.g. field text "770 123
                    // 4567" becomes "+9647701234567".
                    mobileNo = "+964" + binding.mobileNumber.getText().toString().replace(" ", "");

                    startActivity(new Intent(TagLocationActivity.this, ShopPhotoActivity.class)
                            .putExtra("mobile", mobileNo)
                            .putExtra("address", address)
                    );
                }

            }
        });


        binding.address.requestFocus();
        hideKeyboard();
        binding.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getWindow().getContext(), PickLocationFromMapActivity.class);
                // Unlike the Next button, this passes the field text as typed, with spaces and
                // without the country code.
                mobileNo = binding.mobileNumber.getText().toString();
                intent.putExtra("mobile", mobileNo);

                startActivity(intent);
                // This screen is finished, so a later return has to start it again with the extras
                // read below.
                finish();
            }
        });


        binding.pickContactNumber.setOnClickListener(new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View view) {
                                                             // A denied permission is ignored, so the picker
                                                             // simply does not open.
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
                                                         }
                                                     }

        );
        // Extras take priority over anything restored earlier, and each one clears focus from the
        // address field so no keyboard appears for it.
        if (getIntent().hasExtra("mobile")) {

            binding.mobileNumber.setText(getIntent().getStringExtra("mobile"));
            binding.address.clearFocus();
        }
        if (getIntent().hasExtra("address")) {

            binding.address.setText(getIntent().getStringExtra("address"));
            binding.address.clearFocus();
        }

    }

    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private static final int PICK_CONTACT = 321;

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        if (reqCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {

                ArrayList<String> allNumber;
                // The picker returns a contact URI; that row gives the contact's _ID, display name
                // and whether it has any phone number.
                Uri contactData = data.getData();
                Cursor c = getContentResolver().query(contactData, null, null, null, null);
                if (c.moveToFirst()) {
                    String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    allNumber = new ArrayList<>();

                    if (hasNumber.equals("1")) {
                        // Selects every phone row whose CONTACT_ID equals the picked contact's
                        // _ID, so a contact with three numbers yields three entries.
                        Cursor numbers = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);

                        while (numbers.moveToNext()) {
                            String number = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                            allNumber.add(number);
                        }
                        numbers.close();
                        getSpecificNumber(allNumber, name);


                    } else {

                        // A contact with no phone number only shows a toast with its name and
                        // leaves the field unchanged.
                        Toast.makeText(this, getString(R.string.number_not_found) + " " + name, Toast.LENGTH_LONG).show();
                    }
                }
                c.close();
            }
        }
    }

    public void getSpecificNumber(ArrayList<String> allNumber, String name)

    {
        // Clears the field after 500 ms; because this is posted before validateString posts its
        // own 500 ms update, a single number still ends up in the field.
        binding.mobileNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mobileNumber.setText("");
            }
        }, 500);
        // Several numbers open a list dialog titled with the contact's name; exactly one is used
        // directly; an empty list only shows a toast.
        if (allNumber.size() > 1) {
            ListView itemListView = new ListView(this);
            itemListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, allNumber));

            final AlertDialog createNewDialog = new AlertDialog.Builder(this).create();
            createNewDialog.setTitle("Select number for " + name);
            createNewDialog.setView(itemListView);

            createNewDialog.show();

            itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    validateString(allNumber.get(position));
                    createNewDialog.dismiss();

                }

            });

        } else if (allNumber.size() == 1) {
            validateString(allNumber.get(0));
        } else {
            showToast(getString(R.string.number_not_found));
        }

    }

    public void validateString(String number) {
        // Trace: "+964 770-123-4567" loses spaces, dashes and '+' to become "9647701234567", then
        // the leading 964 is cut to leave "7701234567".
        number = number.replace(" ", "");
        number = number.replace("-", "");
        number = number.replace("*", "");
        number = number.replace(".", "");
        number = number.replace("#", "");
        number = number.replace("+", "");
        number = number.replace("+964", "");

        // Only a 964 at the very start is removed, so "7709641234" keeps all its digits.
        if (number.contains("964") && number.indexOf("964") == 0) {
            // strip only the leading country code
            newNumber = number.substring(3);

        } else {
            newNumber = number;
        }
        // The update is delayed by 500 ms and then puts the cursor at the end of the formatted
        // text.
        binding.mobileNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mobileNumber.setText(formatNumber(newNumber));
                binding.mobileNumber.setSelection(binding.mobileNumber.getText().toString().length());
            }
        }, 500);
    }



}
