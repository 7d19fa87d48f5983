/*
 * Lets the user pick one of four account types and then starts registration with that choice. Each
 * type row clears all checkboxes, ticks its own, and stores a short code plus a localized label.
 * Each info button only shows that type's description. The generate methods overwrite the shared
 * items and message fields, which every dialog call reads. Next rebuilds them for the selected
 * type and opens a confirmation dialog. A confirmed dialog calls back into
 * onInformativeDialogClickListener, which puts the code into a new UserRegisterModel and passes it
 * to RegistrationActivity_1 under "user_model". On setup the sales rep type is preselected and its
 * confirmation dialog opens at once.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAccountTypeBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomInformativeDialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.util.ArrayList;

public class AccountTypeActivity extends BaseActivity implements CustomInformativeDialog.IDialogCallBack {

    private static final String TAG = "AccountTypeActivity";
    ActivityAccountTypeBinding binding;
    String message = "";
    /**
     * One of "AG", "MR", "RS" or "SR" once a type row is tapped. This, not the dialog title, is
     * what gets stored in the model.
     */
    String accountCode = "";
    /**
     * Localized label of the selected type, used as the confirmation dialog title. While it is
     * empty, Next treats nothing as selected.
     */
    String accountType = "";
    /**
     * List shown in the dialog. It is replaced on every generate call, so it always holds
     * whichever type was generated last, not necessarily the selected one.
     */
    private ArrayList<String> items;
    /**
     * Holds the most recently shown dialog so the callback can dismiss it. Each showInfoDialog
     * call replaces it.
     */
    CustomInformativeDialog dialog;
    /**
     * Fresh model per activity instance; only the account type is filled in on this screen.
     */
    private UserRegisterModel userRegisterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set here, because viewRelatedTask and every click listener read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_type);
        userRegisterModel = new UserRegisterModel();
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void viewRelatedTask() {
        changeBackButtonOrientation();
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty accountType means nothing was chosen yet, so a toast is shown instead
                // of the confirmation dialog. An info button may have rebuilt items and message for
                // another type since, so the selected type's are built again first.
                if (!accountType.isEmpty()) {
                    // "SR" falls to the default branch, as would any other code, so sales rep
                    // content is the fallback.
                    switch (accountCode) {
                        case "AG": generateAgentInfos(); break;
                        case "MR": generateMerchantInfos(); break;
                        case "RS": generateResellerInfos(); break;
                        default: generateSalesRepInfos(); break;
                    }
                    // Both flags true: a confirmation dialog whose button reports back through
                    // onInformativeDialogClickListener.
                    showInfoDialog(accountType, message, items, getString(R.string.confirm), true, true);
                } else {
                    showToast(getString(R.string.select_an_account), true);
                }
            }
        });
        binding.agentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateAgentInfos();
                // Clearing all four boxes before ticking one keeps exactly one box ticked.
                deselectAllItems();
                binding.checkAgent.setImageResource(R.drawable.ic_check_box_selected);
                accountCode = "AG";
                accountType = getString(R.string.agent);
            }
        });
        binding.merchantType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateMerchantInfos();
                deselectAllItems();
                binding.checkMerchant.setImageResource(R.drawable.ic_check_box_selected);
                accountCode = "MR";
                accountType = getString(R.string.merchant);

            }
        });
        binding.salesRepType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateSalesRepInfos();
                deselectAllItems();
                binding.checkSales.setImageResource(R.drawable.ic_check_box_selected);
                accountCode = "SR";
                accountType = getString(R.string.sales_rep);
            }
        });
        binding.resellerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateResellerInfos();
                deselectAllItems();
                binding.checkReseller.setImageResource(R.drawable.ic_check_box_selected);
                accountCode = "RS";
                accountType = getString(R.string.reseller);
            }
        });
        binding.infoReseller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateResellerInfos();
                // Info dialogs pass false flags and leave accountCode and accountType untouched.
                // They still overwrite items and message, which is why Next regenerates content
                // before confirming.
                showInfoDialog(getString(R.string.reseller), message, items, getString(R.string.got_it), false, false);
            }
        });
        binding.infoMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateMerchantInfos();
                showInfoDialog(getString(R.string.merchant), message, items, getString(R.string.got_it), false, false);
            }
        });
        binding.infoSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateSalesRepInfos();
                showInfoDialog(getString(R.string.sales_rep), message, items, getString(R.string.got_it), false, false);
            }
        });
        binding.infoAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateAgentInfos();
                showInfoDialog(getString(R.string.agent), message, items, getString(R.string.got_it), false, false);
            }
        });


        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs last, after every listener is attached, so the preselected state can be changed by
        // tapping another row.
        showOnlySalesRep();
    }

    private void showOnlySalesRep() {
        generateSalesRepInfos();
        deselectAllItems();
        binding.checkSales.setImageResource(R.drawable.ic_check_box_selected);
        accountCode = "SR";
        accountType = getString(R.string.sales_rep);
        // The label was just read from a string resource, so the toast branch is reached only if
        // that resource is empty.
        if (!accountType.isEmpty()) {
            showInfoDialog(accountType, message, items, getString(R.string.confirm), true, true);
        } else {
            showToast(getString(R.string.select_an_account), true);
        }
    }


    private void generateResellerInfos() {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.reseller_item_one));
        items.add(getString(R.string.reseller_item_two));
        items.add(getString(R.string.reseller_item_three));
        items.add(getString(R.string.reseller_item_four));
        items.add(getString(R.string.reseller_item_five));
        // The local list is assigned to the field only after it is fully built.
        this.items = items;
        message = getString(R.string.reseller_description) + "\n\n" + getString(R.string.reseller_description_two);
    }

    /**
     * Builds two items, while the other types build three or five.
     */
    private void generateSalesRepInfos() {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.sales_item_two));
        items.add(getString(R.string.sales_item_four));
        message = getString(R.string.sales_description) + "\n\n" + getString(R.string.sales_description_two);
        this.items = items;
    }

    private void generateMerchantInfos() {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.merchant_item_one));
        items.add(getString(R.string.merchant_item_six));
        items.add(getString(R.string.merchant_item_seven));
        items.add(getString(R.string.merchant_item_three));
        items.add(getString(R.string.merchant_item_four));
        this.items = items;
        message = getString(R.string.merchant_description) + "\n\n" + getString(R.string.merchant_description_two);
    }

    private void generateAgentInfos() {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.access_to_hubspot_s_startup));
        items.add(getString(R.string.access_to_out_live_fundamentals));
        items.add(getString(R.string.access_to_our_startup));
        this.items = items;
        message = getString(R.string.agent_description) + "\n\n" + getString(R.string.agent_description_two);
    }

    private void changeBackButtonOrientation() {
        // Only the "en" language code gets the backspace icon; every other code gets the forward
        // arrow.
        if (ShareInfo.getLanguageType(this).equals("en")) {
            binding.backIcon.setImageResource(R.drawable.ic_keyboard_backspace);
        } else {
            binding.backIcon.setImageResource(R.drawable.ic_arrow_forward);
        }
    }

    /**
     * A new dialog fragment is created on each call. Its content is set before show, so it is in
     * place when the fragment is displayed.
     */
    private void showInfoDialog(String title, String message, ArrayList<String> items, String buttonText, boolean isConfirmation, boolean isCancelable) {
        dialog = new CustomInformativeDialog();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        dialog.setMessage(title, message, items, buttonText, isConfirmation, isCancelable);
        // TAG is used as the fragment tag for the transaction.
        dialog.show(transaction, TAG);
        // Runs after show and sets the dialog cancelable whatever isCancelable was passed to
        // setMessage.
        dialog.setCancelable(true);
        dialog.setCallback(this);

    }

    private void deselectAllItems() {
        binding.checkAgent.setImageResource(R.drawable.ic_check_not_selected);
        binding.checkMerchant.setImageResource(R.drawable.ic_check_not_selected);
        binding.checkReseller.setImageResource(R.drawable.ic_check_not_selected);
        binding.checkSales.setImageResource(R.drawable.ic_check_not_selected);
    }

    @Override
    public void onInformativeDialogClickListener(boolean isConfirmed, String accountType) {
        if (isConfirmed) {
            dialog.dismiss();
            userRegisterModel.setAccountType(accountCode);
            // This activity is not finished, so going back from registration returns to the type
            // choice.
            startActivity(new Intent(this, RegistrationActivity_1.class).putExtra("user_model", userRegisterModel));
        } else {
            dialog.dismiss();
        }

    }
}
