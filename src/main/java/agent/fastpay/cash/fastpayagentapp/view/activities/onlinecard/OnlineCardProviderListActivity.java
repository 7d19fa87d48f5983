/*
 * Loads the online-card providers for the current language and shows them in a two-column grid.
 * viewRelatedTask sets up the grid and starts the asynchronous request. On a valid response it
 * builds an adapter whose item click opens OnlineCardProviderPlanActivity with the chosen
 * provider's id, name and direct-API flag as extras. Token expiry sends the user to login, other
 * failures show a toast, and both callbacks dismiss the progress dialog.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.onlinecard;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.OperatorBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.MobileRechargeAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineCardProviderListActivity extends BaseAuthActivity {
    OperatorBinding operatorBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operatorBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_internet_operator, null, false);
    }

    @Override
    public View getMainView() {
        return operatorBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        // The shared operator layout carries its own title view, filled here with the online-card
        // label.
        operatorBinding.tvTitle.setText(getString(R.string.online_card));
        operatorBinding.rvInternetOperator.setLayoutManager(new GridLayoutManager(this, 2));
        getOnlineCardList();
    }

    private void getOnlineCardList() {
        callRetrofit(true).getOnlineCardList(ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicAuthModel>() {
            @Override
            public void onResponse(Call<BasicAuthModel> call, Response<BasicAuthModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        // The click handler reads the data list from the same response, so
                        // position indexes the list the adapter was built from.
                        MobileRechargeAdapter mobileRechargeAdapter = new MobileRechargeAdapter(response.body().getData()) {
                            @Override
                            public void getOnItemClick(int position) {
                                Intent intent = new Intent(OnlineCardProviderListActivity.this, OnlineCardProviderPlanActivity.class);
                                // Id and name are concatenated with an empty string so they are
                                // passed as String extras, and a null value becomes the text null.
                                // These keys match the ones OnlineCardProviderPlanActivity reads
                                // in onCreate.
                                intent.putExtra("operatorId", "" + response.body().getData().get(position).getId());
                                intent.putExtra("operatorName", "" + response.body().getData().get(position).getName());
                                intent.putExtra("hasDirectApi", response.body().getData().get(position).getHasDirectApi());
                                startActivity(intent);
                            }
                        };
                        operatorBinding.rvInternetOperator.setAdapter(mobileRechargeAdapter);
                    } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        showToast(response.body().getMessages().get(0));
                    }
                } else {
                    // Any non-2xx HTTP status lands here and gets the generic server error toast.
                    showToast(getString(R.string.server_error));
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }
}
