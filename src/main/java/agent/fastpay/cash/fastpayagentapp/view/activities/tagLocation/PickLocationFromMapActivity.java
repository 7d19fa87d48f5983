/*
 * Lets the user pan a map until the wanted point is at its centre, and records that point in
 * picked each time the camera stops. The map arrives asynchronously after initialize, so picked
 * stays null until the camera first settles, and confirm refuses to go on until then. Confirming
 * overwrites the stored coordinates that later screens read, then starts TagLocationActivity and
 * finishes this screen.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.tagLocation;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityPickLocationFromMapBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * The shop's location is the point under the map's centre marker. Confirming stores it as the
 * location and goes back to TagLocationActivity with the number and the picked address.
 */
public class PickLocationFromMapActivity extends BaseActivity implements OnMapReadyCallback {
    private ActivityPickLocationFromMapBinding binding;
    private GoogleMap mMap;
    /**
     * Null until the camera first settles; after that, the latest settled centre.
     */
    private LatLng picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_location_from_map);
    }

    @Override
    protected void initialize() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady later, so mMap is unset until then.
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void viewRelatedTask() {
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked == null) {
                    showToast(getString(R.string.no_location_found));
                    return;
                }
                // String.valueOf keeps the double's full precision, not the six decimals shown in
                // the address field.
                UserPref.getInstance().putString(PickLocationFromMapActivity.this, UserPref.USER_LAT, String.valueOf(picked.latitude));
                UserPref.getInstance().putString(PickLocationFromMapActivity.this, UserPref.USER_LNG, String.valueOf(picked.longitude));
                // The address extra is the field's current text, which onCameraIdle sets to the
                // formatted coordinates.
                startActivity(new Intent(PickLocationFromMapActivity.this, TagLocationActivity.class)
                        .putExtra("mobile", getIntent().getStringExtra("mobile"))
                        .putExtra("address", binding.address.getText().toString()));
                // Finishing takes this screen off the stack, so going back from
                // TagLocationActivity does not land here.
                finish();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Runs after every pan or zoom ends, including the camera animation started below.
                picked = mMap.getCameraPosition().target;
                // Locale.US keeps a dot as the decimal mark: 36.1911234 and 44.0091 show as
                // "36.191123, 44.009100".
                if (picked != null)
                    binding.address.setText(String.format(Locale.US, "%.6f, %.6f", picked.latitude, picked.longitude));
            }
        });
        String latitude = UserPref.getInstance().getString(this, UserPref.USER_LAT, UserPref.DEFAULT_LOC);
        String longitude = UserPref.getInstance().getString(this, UserPref.USER_LNG, UserPref.DEFAULT_LOC);
        // With either coordinate empty the camera is not moved, and picked comes from wherever the
        // map first settles.
        if (!latitude.isEmpty() && !longitude.isEmpty())
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 16));
    }
}
