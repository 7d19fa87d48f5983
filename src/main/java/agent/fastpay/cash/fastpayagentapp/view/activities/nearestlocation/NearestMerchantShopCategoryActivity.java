/*
 * Shows shop categories sorted by name and routes a tapped category according to the "from" extra.
 * onCreate stores the binding and reads "from" into fromActivity. viewRelatedTask then builds the
 * list and adapter and calls getShopCategory. On a valid response, the category models are sorted
 * in place and stored in shopList, and their names are copied in that order into shopCategoryList,
 * so a row position indexes shopList directly. With "from" set to "nearestMerchant", a tap opens
 * NearestLocationActivity for that category; otherwise it opens
 * NearestMerchantMerchantListActivity with the category's id and name.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.nearestlocation;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAuthRecyclerviewBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.ShopCategoryResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.ShopListModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.activities.NearestLocationActivity;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.BasicStringAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearestMerchantShopCategoryActivity extends BaseActivity {
    private ArrayList<String> shopCategoryList;
    private ShopCategoryResponseModel shopCategoryResponseModel;
    private BasicStringAdapter shopCategoryAdapter;
    private ActivityAuthRecyclerviewBinding recyclerViewBinding;
    /**
     * Holds the category models after sorting. It is null until the first valid response, and the
     * click handler indexes it by row position.
     */
    private ArrayList<ShopListModel> shopList;
    /**
     * Starts as an empty string, so a caller that sends no "from" extra gets the merchant-list
     * route.
     */
    private String fromActivity="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth_recyclerview);
        try {
            Intent intent =getIntent();
            // Only a non-null extra replaces the default. This keeps fromActivity non-null, so the
            // equals call in the click handler cannot fail on it.
            if(intent.getStringExtra("from")!=null){
                fromActivity = intent.getStringExtra("from");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("",true);
        recyclerViewBinding.showList.setLayoutManager(new GridLayoutManager(this, 1));
        shopCategoryList =new ArrayList<>();
        shopCategoryAdapter = new BasicStringAdapter(this){
            @Override
            public void getOnItemClick(int position) {
                // Only the exact string "nearestMerchant" selects the location screen. Any other
                // value, including the empty default, opens the merchant list.
                if(fromActivity.equals("nearestMerchant")){
                    Intent intent = new Intent(NearestMerchantShopCategoryActivity.this, NearestLocationActivity.class);
                    intent.putExtra("merchant_id", shopList.get(position).getId());
                    intent.putExtra("title", shopList.get(position).getName());
                    intent.putExtra("type", "nearestMerchant");
                    // FLAG_ACTIVITY_NO_HISTORY keeps the started location screen off the back
                    // stack once the user navigates away from it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityForResult(intent,1022);
                }else{
                    Intent intent = new Intent(NearestMerchantShopCategoryActivity.this,NearestMerchantMerchantListActivity.class);
                    // "id" and "name" are the two extras NearestMerchantMerchantListActivity reads
                    // to fetch its merchants and set its title.
                    intent.putExtra("id", shopList.get(position).getId());
                    intent.putExtra("name", shopList.get(position).getName());
                    startActivity(intent);
                }
            }
        };
        recyclerViewBinding.topTitle.setText(getString(R.string.shop_category));
        recyclerViewBinding.showList.setAdapter(shopCategoryAdapter);

        getShopCategory();

    }


    /**
     * Fetches all shop categories in the user's language. The outcomes are handled as in the
     * merchant list: valid data fills the list, other body codes show the first server message,
     * INVALID_TOKEN goes to login, and other errors show toasts. Every path ends by dismissing the
     * progress dialog.
     */
    private void getShopCategory() {
        callRetrofit(true).getShopCategory(ShareInfo.getLanguageType(this)).enqueue(new Callback<ShopCategoryResponseModel>() {
            @Override
            public void onResponse(Call<ShopCategoryResponseModel> call, Response<ShopCategoryResponseModel> response) {
                if (response.isSuccessful()) {

                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        shopCategoryResponseModel =response.body();
                        // Emptying the displayed names first means a repeated fetch replaces rows
                        // instead of duplicating them.
                        shopCategoryList.removeAll(shopCategoryList);
                         shopList = response.body().getData();
                        // The sort runs before names are copied, so rows and shopList stay
                        // aligned. String.compareTo is case-sensitive: "Zoo" sorts before "apple"
                        // because uppercase letters have lower char values.
                        Collections.sort(shopList, new Comparator<ShopListModel>() {
                            @Override
                            public int compare(ShopListModel first, ShopListModel second) {
                                // Ascending order by name
                                return first.getName().compareTo(second.getName());
                            }
                        });
                        for(ShopListModel shopListModel : shopList){
                            shopCategoryList.add(shopListModel.getName());
                        }
                        // The adapter receives names in sorted order, matching shopList index for
                        // index.
                        shopCategoryAdapter.addValue(shopCategoryList);
                    } else {
                        // Only the first server message is shown when the body code is not
                        // VALID_RESPONSE.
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
