/*
 * Shows the signed-in agent's transaction history in a vertical list. onCreate inflates the layout
 * binding, getMainView hands its root to the base activity, and viewRelatedTask sets the toolbar
 * and the layout manager before starting the fetch. makeTransactionList enqueues one request with
 * the stored token and language type. Its callback either fills the list with a new adapter or
 * reports the failure, and then dismisses the progress dialog.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.transaction;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityTransactionsBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.TransactionResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.TransactionHistoryAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionsActivity extends BaseAuthActivity {

    ActivityTransactionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and getMainView reads this field, so
        // getMainView only returns a view after this line has run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_transactions, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);

        // The layout manager is set before the request starts, so the adapter assigned later in
        // the callback can lay out its rows at once.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

       makeTransactionList();
    }

    private void makeTransactionList(){


        callRetrofit(true).getTransactionHistory(UserPref.getInstance().getToken(this),ShareInfo.getLanguageType(this)).enqueue(new Callback<TransactionResponseModel>() {
            @Override
            public void onResponse(Call<TransactionResponseModel> call, Response<TransactionResponseModel> response) {
                // Any exception in this block, such as a missing body or an empty messages list,
                // ends in the common error toast instead of leaving the callback.
                try {
                    if (response.isSuccessful()) {
                        // An HTTP success can still carry a non-valid code in the body; in that
                        // case only the first server message is shown.
                        if (response.body().getCode() == ResponseCodes.VALID_RESPONSE){
                            TransactionHistoryAdapter transactionHistoryAdapter = new TransactionHistoryAdapter(TransactionsActivity.this,response.body().getData());
                            binding.recyclerView.setAdapter(transactionHistoryAdapter);
                        }else {
                            showAlertForFailedResponse(response.body().getMessages().get(0));
                        }
                    }  else {

                        // Among HTTP errors only INVALID_TOKEN gets a reaction, a toast and a
                        // return to login; any other code just closes the progress dialog below.
                        if (response.code() == ResponseCodes.INVALID_TOKEN) {
                            showToast(getString(R.string.token_invalid));
                            goToLogin(true);
                        }

                    }
                }catch (Exception e){
                    showToast(getString(R.string.common_error));
                }

                // This call sits outside the try, so the dialog is dismissed whether the body was
                // handled or an exception was caught.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TransactionResponseModel> call, Throwable t) {

                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });

    }


    @Override
    public void recreate() {
        // A restart launches a fresh copy of this screen and then leaves the current one through
        // onBackPressed, so the new instance fetches the list again.
        startActivity(new Intent(this, TransactionsActivity.class));
        onBackPressed();
    }
}
