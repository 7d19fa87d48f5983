/*
 * Shows the agent's pending buy-balance requests in a list that is fetched from the server. The
 * layout is inflated in onCreate without a parent, and getMainView hands its root to
 * BaseAuthActivity to display. viewRelatedTask sets the toolbar, loads the list, and wires the
 * refresh icon to load it again.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.buybalance;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityBuyBalanceBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BuyBalanceModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.BuyBalanceAdapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyBalanceActivity extends BaseAuthActivity {

  ActivityBuyBalanceBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and attachToRoot false, so the view only appears through
    // getMainView.
    binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_buy_balance, null, false);
  }

  @Override
  public View getMainView() {
    return binding.getRoot();
  }

  @Override
  protected void viewRelatedTask() {
    setToolbar("", true);
    getAllPendingRequests();

    binding.ivRefreshBuy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getAllPendingRequests();
      }
    });
  }

  /**
   * Each successful call builds a new adapter from the response data, replacing whatever list was
   * shown before.
   */
  private void getAllPendingRequests() {
    callRetrofit(true).getAllPendingRequests(
            ShareInfo.getLanguageType(this)
    ).enqueue(new Callback<BuyBalanceModel>() {
      @Override
      public void onResponse(Call<BuyBalanceModel> call, Response<BuyBalanceModel> response) {
        // A null body or any code other than VALID_RESPONSE shows the token-invalid message and
        // leaves the current list in place.
        if (response.body() != null && response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
          BuyBalanceAdapter buyBalanceAdapter = new BuyBalanceAdapter(BuyBalanceActivity.this, response.body().getData());
          binding.recyclerView.setLayoutManager(new LinearLayoutManager(BuyBalanceActivity.this));
          binding.recyclerView.setAdapter(buyBalanceAdapter);

        } else {
          showToast(getString(R.string.token_invalid));
        }
        // Dismissed after either branch, so the progress dialog closes whatever the response was.
        dismissProgressDialog();
      }

      @Override
      public void onFailure(Call<BuyBalanceModel> call, Throwable t) {
        showToast(getString(R.string.connectivity_error));
        dismissProgressDialog();
      }
    });

  }
}
