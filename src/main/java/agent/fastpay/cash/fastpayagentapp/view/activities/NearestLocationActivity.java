/*
 * Reads the stored coordinates, asks the server for places of the type named in the Intent, and
 * shows each place as a text row in a one-column list. The places list and the adapter rows share
 * positions: row n comes from places.get(n), which is how a tap finds its coordinates. The request
 * is made only at the end of viewRelatedTask, after the adapter exists. A successful response
 * replaces both the list and the rows.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAuthRecyclerviewBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.LocationDataModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.BasicStringAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the places of one type (Agent, Merchant, Reseller, or one merchant's shops with
 * "specific-merchant" and merchant_id) nearest to the stored location. A tap opens navigation to
 * the place.
 */
public class NearestLocationActivity extends BaseActivity {
    private static final String LOCATION_PATH = "nearest-locations";
    private ActivityAuthRecyclerviewBinding recyclerViewBinding;
    private BasicStringAdapter placeAdapter;
    /**
     * Starts empty rather than null and is replaced whole by each successful response; its order
     * must match the adapter's rows.
     */
    private List<LocationDataModel.Place> places = new ArrayList<>();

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
        setToolbar("", true);
        recyclerViewBinding.topTitle.setText(getIntent().getStringExtra("title"));
        recyclerViewBinding.showList.setLayoutManager(new GridLayoutManager(this, 1));
        // Anonymous subclass, so the click handler can reach places; the row position is also the
        // index into places.
        placeAdapter = new BasicStringAdapter(this) {
            @Override
            public void getOnItemClick(int position) {
                LocationDataModel.Place place = places.get(position);
                // The coordinate strings go in as received: latitude 36.19 and longitude 44.01
                // give google.navigation:q=36.19,44.01.
                goToThisLink("google.navigation:q=" + place.getLatitude() + "," + place.getLongitude());
            }
        };
        recyclerViewBinding.showList.setAdapter(placeAdapter);

        String latitude = UserPref.getInstance().getString(this, UserPref.USER_LAT, UserPref.DEFAULT_LOC);
        String longitude = UserPref.getInstance().getString(this, UserPref.USER_LNG, UserPref.DEFAULT_LOC);
        // An empty latitude or longitude leaves no usable point, so the request is skipped and
        // only a toast is shown.
        if (latitude.isEmpty() || longitude.isEmpty()) {
            showToast(getString(R.string.no_location_found));
            return;
        }
        getLocations(latitude, longitude);
    }

    private void getLocations(String latitude, String longitude) {
        // The Intent's type selects the kind of place; merchant_id falls back to 0 when that extra
        // was never put.
        callRetrofit(true).getLocations(LOCATION_PATH, getIntent().getStringExtra("type"), latitude, longitude,
                ShareInfo.getLanguageType(this), getIntent().getIntExtra("merchant_id", 0)).enqueue(new Callback<LocationDataModel>() {
            @Override
            public void onResponse(Call<LocationDataModel> call, Response<LocationDataModel> response) {
                // Dismissed first, so every branch below leaves no dialog open.
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        // The new list is stored before the rows are built, so a tap indexes the
                        // same list the rows came from.
                        places = response.body().getData();
                        ArrayList<String> rows = new ArrayList<>();
                        for (LocationDataModel.Place place : places)
                            rows.add(place.getName() + "\n" + place.getAddress() + " (" + place.getDistance() + " km)");
                        // Clearing first keeps the rows aligned with places when a response
                        // replaces earlier rows.
                        placeAdapter.clearData();
                        placeAdapter.addValue(rows);
                        // An empty list still clears the rows, then tells the user nothing was
                        // found.
                        if (places.isEmpty())
                            showToast(getString(R.string.no_location_found));
                    } else {
                        showAlertForFailedResponse(response.body().getMessages().get(0));
                    }
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    // An HTTP error equal to INVALID_TOKEN sends the user back to log in instead
                    // of showing an error.
                    goToLogin(true);
                } else {
                    showToast(getString(R.string.common_error));
                }
            }

            @Override
            public void onFailure(Call<LocationDataModel> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }
}
