/*
 * Presents a two-option screen for finding merchants. The "nearest merchant" option first asks for
 * fine and coarse location permission and then opens NearestLocationActivity for all merchants.
 * The "shop category" option opens NearestMerchantShopCategoryActivity so the user can browse by
 * category instead. onCreate stores the data binding, and viewRelatedTask and onClick both rely on
 * it, so onCreate has to run first.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.nearestlocation;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.NearestLocationSelectionLayoutBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.response.ShopCategoryResponseModel;
import agent.fastpay.cash.fastpayagentapp.view.activities.NearestLocationActivity;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.BasicStringAdapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

public class NearestMerchantActivity extends BaseActivity implements View.OnClickListener {

    private ShopCategoryResponseModel merchantNameModel;
    private ArrayList<String> merchantListModel;

    private RecyclerView merchantCategoryList;
    private BasicStringAdapter merchantListAdapter;

    private ShopCategoryResponseModel shopCategoryResponseModel;
    private Dialog dialog;
    private int selectedMerchantId = -1;

    private NearestLocationSelectionLayoutBinding selectionLayoutBinding;
    private ArrayList<String> shopCategoryListModel;
    private RecyclerView shopCategoryList;
    private BasicStringAdapter shopCategoryListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view and also returns the binding. onClick compares the
        // binding's nearestMerchant and shopCategory views by reference, so it needs this same
        // binding.
        selectionLayoutBinding = DataBindingUtil.setContentView(this, R.layout.nearest_location_selection_layout);
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("",true);
        selectionLayoutBinding.nearestMerchant.setOnClickListener(this);
        selectionLayoutBinding.shopCategory.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views. A click from any other view falls
        // through both branches and does nothing.
        if(v ==  selectionLayoutBinding.nearestMerchant){
            // The intent is built only inside permissionGranted. If the user denies either
            // location permission, they stay on this screen.
            checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
                @Override
                public void permissionGranted() {
                    Intent intent = new Intent(NearestMerchantActivity.this, NearestLocationActivity.class);
                    intent.putExtra("title", getString(R.string.nearest_merchant));
                    // "Merchant" is the broadest type sent to the location screen. The other two
                    // screens send "specific-merchant" together with a merchant_id, or
                    // "nearestMerchant".
                    intent.putExtra("type", "Merchant");
                    startActivity(intent);

                }

                @Override
                public void permissionDenied(int permissionCode) {
                }
            });

        }
        else if(v == selectionLayoutBinding.shopCategory){
            // No "from" extra is attached here. The category screen therefore keeps its empty
            // default and sends taps to the merchant list rather than to the location screen.
            Intent intent = new Intent(NearestMerchantActivity.this,NearestMerchantShopCategoryActivity.class);
            startActivity(intent);
        }
    }


}
