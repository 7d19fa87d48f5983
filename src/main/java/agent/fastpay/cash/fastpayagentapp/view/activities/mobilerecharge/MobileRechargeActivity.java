/*
 * Fetches the list of mobile operators for the current language from the server and shows it in a
 * two-column grid, and tapping an operator opens GetPinActivity for it. The binding is inflated in
 * onCreate, and both getMainView and viewRelatedTask read it, so they rely on onCreate having run
 * first. viewRelatedTask sets up the toolbar and grid, then starts the request. The response
 * handler either installs the adapter, shows an error alert, or sends the user to login, and it
 * clears the progress dialog in every case.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.mobilerecharge;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.MobileRechargeBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.MobileRechargeAdapter;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileRechargeActivity extends BaseAuthActivity {

    /**
     * Created in onCreate and holds the root view plus the rvMobile grid.
     */
    private MobileRechargeBinding binding;
    /**
     * One shared field for whichever error alert is showing, so each dismiss listener closes the
     * alert it was attached to.
     */
    CustomAlert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mobile_recharge, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);

        // The grid spans two columns, so operators are laid out two per row.
        binding.rvMobile.setLayoutManager(new GridLayoutManager(this, 2));

        getOperators();
    }

    private void getOperators() {

        // The callback runs when the request finishes; any branch that fails leaves the grid
        // empty.
        callRetrofit(true).getOperatorList(ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicAuthModel>() {
            @Override
            public void onResponse(Call<BasicAuthModel> call, final Response<BasicAuthModel> response) {

                try {
                    // Success takes two checks: the HTTP status and then the code inside the body
                    // must both equal VALID_RESPONSE.
                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        BasicAuthModel basicAuthModel = response.body();
                        if (basicAuthModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                            // Each adapter is an anonymous subclass, so the click handling can
                            // start the next screen from this activity.
                            MobileRechargeAdapter mobileRechargeAdapter = new MobileRechargeAdapter(basicAuthModel.getData()) {
                                @Override
                                public void getOnItemClick(int position) {
                                    Intent intent = new Intent(MobileRechargeActivity.this, GetPinActivity.class);
                                    // The numeric id is concatenated with an empty string so it is
                                    // passed as a String extra.
                                    intent.putExtra("id", response.body().getData().get(position).getId() + "");
                                    intent.putExtra("hasDirectAPi", response.body().getData().get(position).getHasDirectApi());
                                    startActivity(intent);
                                }
                            };

                            binding.rvMobile.setAdapter(mobileRechargeAdapter);
                        } else {
                            // Shows only the first server message, so a body with an empty message
                            // list throws here and ends in the catch below.
                            alert = new CustomAlert(MobileRechargeActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), basicAuthModel.getMessages().get(0), getString(R.string.ok), null);
                            alert.setCancelable(false);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int btnId) {
                                    alert.dismissDialog();
                                }
                            });

                            alert.show();
                        }
                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        // An expired or rejected token sends the user back to login instead of
                        // showing an alert.
                        goToLogin(true);
                    } else {
                        alert = new CustomAlert(MobileRechargeActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int btnId) {
                                alert.dismissDialog();
                            }
                        });

                        alert.show();
                    }
                } catch (Exception e) {
                    // Any parsing problem, such as a missing body or an empty message list, ends
                    // up here as a generic error toast.
                    e.printStackTrace();
                    showToast(getString(R.string.common_error));
                } finally {
                    // Runs after every outcome, including exceptions, so the progress dialog never
                    // stays on screen after a reply.
                    dismissProgressDialog();
                }

            }

            @Override
            public void onFailure(Call<BasicAuthModel> call, Throwable t) {
                // Network or conversion failures skip onResponse, so the dialog also has to be
                // dismissed here.
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }


}
