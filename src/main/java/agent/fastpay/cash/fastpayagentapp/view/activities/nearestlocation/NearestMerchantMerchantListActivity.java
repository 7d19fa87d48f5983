/*
 * Lists the merchants of one shop category, named by the "id" and "name" extras from the caller.
 * viewRelatedTask builds a single-column list and its adapter, sets the title from "name", and
 * then calls getMerchantList. That call fetches the merchants for the category id in the user's
 * language. The successful response is kept in merchantResponseModel, and the adapter's click
 * handler uses a row position to index that response's data. For this reason, the displayed names
 * are copied in response order. A tapped store of type 1 opens its URL in a browser; any other
 * store opens the location screen once location permission is granted.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.nearestlocation;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAuthRecyclerviewBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.response.ShopCategoryResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.ShopListModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.activities.NearestLocationActivity;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.BasicStringAdapter;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearestMerchantMerchantListActivity extends BaseActivity {

    /**
     * Holds the displayed merchant names in the same order as merchantResponseModel's data. Row 2
     * of the list is therefore data entry 2.
     */
    private ArrayList<String> merchantNameList;
    /**
     * Stays null until getMerchantList gets a valid response. The click handler reads it to look
     * up the tapped merchant.
     */
    private ShopCategoryResponseModel merchantResponseModel;
    private BasicStringAdapter merchantAdapter;
    private ActivityAuthRecyclerviewBinding recyclerViewBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth_recyclerview);
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("",true);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        recyclerViewBinding.showList.setLayoutManager(new GridLayoutManager(this, 1));
        merchantNameList =new ArrayList<>();
        merchantAdapter = new BasicStringAdapter(this){
            @Override
            public void getOnItemClick(int position) {
                // Store type 1 is an online store opened by its URL
                if(merchantResponseModel.getData().get(position).getStoreType()==1){
                    // Any exception from parsing the URL or starting the view intent is caught and
                    // ignored, for example when no installed app can handle the link. In that case
                    // the tap has no visible effect.
                    try{
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(merchantResponseModel.getData().get(position).getStoreUrl())));
                    }catch (Exception e){

                    }
                }else {
                    // For any store type other than 1, the location screen is started only after
                    // both location permissions are granted.
                    checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
                        @Override
                        public void permissionGranted() {
                            Intent intent = new Intent(NearestMerchantMerchantListActivity.this, NearestLocationActivity.class);
                            intent.putExtra("title", merchantResponseModel.getData().get(position).getName());
                            intent.putExtra("type", "specific-merchant");
                            // The tapped merchant's id travels with type "specific-merchant", and
                            // its name becomes the screen title.
                            intent.putExtra("merchant_id", merchantResponseModel.getData().get(position).getId());
                            startActivity(intent);

                        }

                        @Override
                        public void permissionDenied(int permissionCode) {
                        }
                    });
                }


            }
        };
        // getExtras() is used without a null check. This screen must therefore be started with
        // extras, as NearestMerchantShopCategoryActivity does with "id" and "name".
        recyclerViewBinding.topTitle.setText(getIntent().getExtras().getString("name"));
        recyclerViewBinding.showList.setAdapter(merchantAdapter);

        // The adapter is already attached when the fetch starts, so the callback only has to hand
        // it the new names.
        getMerchantList();

    }



    /**
     * Requests merchants for the category in the "id" extra. A valid code fills the list, and any
     * other body code shows the first server message. An HTTP INVALID_TOKEN status sends the user
     * to login, other HTTP failures show a generic error toast, and a network failure shows a
     * connectivity toast. Both callbacks end by dismissing the progress dialog.
     */
    private void getMerchantList() {
        callRetrofit(true).getMerchantNameList(getIntent().getExtras().getInt("id"), ShareInfo.getLanguageType(this)).enqueue(new Callback<ShopCategoryResponseModel>() {
            @Override
            public void onResponse(Call<ShopCategoryResponseModel> call, Response<ShopCategoryResponseModel> response) {
                if (response.isSuccessful()) {

                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        merchantResponseModel =response.body();
                        // Removing the list's own contents empties it. A repeated fetch therefore
                        // replaces the names instead of appending them.
                        merchantNameList.removeAll(merchantNameList);

                        for (ShopListModel shopListModel: response.body().getData()){
                            merchantNameList.add(shopListModel.getName());
                        }
                        merchantAdapter.addValue(merchantNameList);
                    } else {
                        // Only the first entry in the response's message list is shown to the
                        // user.
                        showAlertForFailedResponse(response.body().getMessages().get(0));
                    }
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    goToLogin(true);
                } else {
                    showToast(getString(R.string.common_error));
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ShopCategoryResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

}
