/*
 * Fetches the bundle operators for the current language and shows them in a two-column grid.
 * viewRelatedTask sets up the toolbar and the grid, then getOperators makes one request. Its reply
 * either fills the grid through InternetAdapter, sends the user to login on an invalid token, or
 * shows an error dialog or toast.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.internet;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.InternetBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.InternetOperatorModel;
import agent.fastpay.cash.fastpayagentapp.model.response.InternetPackageResponse;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.InternetAdapter;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InternetActivity extends BaseAuthActivity {

    private InternetBinding binding;
    CustomAlert alert;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here so that getMainView can return its root view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_internet, null, false);

    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        // The grid has two columns and is set up here, before getOperators attaches the adapter
        // with the loaded list.
        binding.rvInternet.setLayoutManager(new GridLayoutManager(this, 2));
        getOperators();


    }


    private void getOperators() {
        // The request carries only the current language type. The progress dialog is closed in
        // both callbacks below.
        callRetrofit(true).getBundleOperators(ShareInfo.getLanguageType(this)).enqueue(new Callback<InternetPackageResponse>() {
            @Override
            public void onResponse(Call<InternetPackageResponse> call, Response<InternetPackageResponse> response) {
                try {
                    InternetPackageResponse dataResponse = response.body();
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // The list is shown only when both the HTTP status and the body code are 200;
                    // another body code shows the server's first message.
                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        if (dataResponse.getCode() == ResponseCodes.VALID_RESPONSE) {
                            Gson gson = new Gson();
                            // The data is written back to JSON and parsed again with a TypeToken.
                            // This turns it into a typed List of InternetOperatorModel, whatever
                            // form getData returns it in.
                            String jsonString = gson.toJson(dataResponse.getData());
                            Type dataType = new TypeToken<List<InternetOperatorModel>>() {
                            }.getType();
                            List<InternetOperatorModel> operators = gson.fromJson(jsonString, dataType);
                            binding.rvInternet.setAdapter(new InternetAdapter(operators));

                        } else
                            showAlertForFailedResponse(dataResponse.getMessages().get(0));

                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        goToLogin(true);
                    } else {
                        // Any other HTTP code shows the generic error text. The error body is not
                        // read here, unlike in BuyBundleActivity.
                        alert = new CustomAlert(InternetActivity.this, R.drawable.alert_error_icon, InternetActivity.this.getString(R.string.failed), InternetActivity.this.getString(R.string.common_error), InternetActivity.this.getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int id) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } catch (Exception e) {
                    // A null body, or an empty message list on a failed body code, throws inside
                    // the try and ends here with a generic toast.
                    showToast(getString(R.string.common_error));
                }

                // This sits after the try/catch, so the progress dialog closes for every HTTP
                // response, including ones whose handling threw.
                dismissProgressDialog();


            }

            @Override
            public void onFailure(Call<InternetPackageResponse> call, Throwable t) {
                // With no HTTP response at all, only a connectivity toast is shown and the grid
                // stays empty.
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });


    }
}
