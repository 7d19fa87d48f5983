/*
 * Last step of the registration flow: it takes the UserRegisterModel passed in the "user_model"
 * extra, lets the user pick a location on a map, and submits the whole model as a business
 * sign-up. onCreate reads the model, asks for the map and builds the camera-idle listener.
 * onMapReady attaches that listener and calls getLocation, which moves the camera to the device's
 * last known position. Each time the camera stops, its centre is written into the model as
 * latitude and longitude. The next button then sends every field through doSignUp, and the
 * server's reply decides which alert appears.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi4Binding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity_4 extends BaseActivity implements OnMapReadyCallback {

  /**
   * Replaced on every response, so the button listeners, which dismiss through this field, always
   * close the most recently created alert.
   */
  CustomAlert alert;
  SupportMapFragment mapFragment;
  private FusedLocationProviderClient fusedLocationClient;
  private GoogleMap mMap;
  private UserRegisterModel userRegisterModel;
  private ActivityRegi4Binding binding;
  private GoogleMap.OnCameraIdleListener onCameraIdleListener;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_regi4);

    // If the extra is missing or is not a UserRegisterModel, the exception is caught and finish()
    // closes the screen, but the rest of onCreate still runs after it.
    try {
      userRegisterModel =
              (UserRegisterModel) getIntent().getExtras().getSerializable("user_model");

    } catch (Exception e) {
      finish();
    }

    // getMapAsync calls onMapReady later, once the map is usable.
    mapFragment =
            (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    mapFragment.getMapAsync(this);
    // Built here, before onMapReady can run, because onMapReady hands onCameraIdleListener to the
    // map.
    configureCameraIdle();

  }

  @Override
  protected void viewRelatedTask() {
    changeBackButtonOrientation();
    // Account type "SR" gets the general location label, and every other type gets the
    // shop-location label.
    if (userRegisterModel.getAccountType().equals("SR")) {

      binding.shopLocationLabel.setText(getString(R.string.set_your_location));

    } else {

      binding.shopLocationLabel.setText(getString(R.string.set_your_shop_location));

    }

    binding.nextBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard();
        onProceedClick();
      }
    });

    binding.backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  private void changeBackButtonOrientation() {
    // Only the "en" language type gets the backspace icon; any other value gets the forward arrow.
    if (ShareInfo.getLanguageType(this).equals("en")) {
      binding.backIcon.setImageResource(R.drawable.ic_keyboard_backspace);
    } else {

      binding.backIcon.setImageResource(R.drawable.ic_arrow_forward);
    }
  }

  /**
   * Sign-up is sent only when the model was read in onCreate; with a null model the tap does
   * nothing.
   */
  private void onProceedClick() {
    if (userRegisterModel != null) {
      doSignUp();

    }

  }

  /**
   * Asks for both fine and coarse location through BaseActivity's checkPermission. If they are
   * granted, it zooms the camera to the last known location at zoom level 16. If they are denied,
   * nothing happens and the map keeps its default view.
   */
  public void getLocation() {
    String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    checkPermission(permissions, new PermissionListener() {
      @Override
      public void permissionGranted() {

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(RegistrationActivity_4.this);

        // Returns when neither permission is held, so getLastLocation is only called with at least
        // one of them granted.
        if (ActivityCompat.checkSelfPermission(RegistrationActivity_4.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(RegistrationActivity_4.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
          return;
        }
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(RegistrationActivity_4.this, new OnSuccessListener<Location>() {
                  @Override
                  public void onSuccess(Location location) {
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {
                      Log.d(BaseActivity.TAG, "permissionGranted: ");
                      // When this animation stops, the camera-idle listener fires, so the device
                      // position becomes the model's coordinates unless the user drags the map
                      // afterwards.
                      mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
                    }
                  }
                });
      }

      @Override
      public void permissionDenied(int resId) {

      }
    });

  }

  /**
   * Stores the camera centre into the model as decimal strings, for example latitude 33.3152
   * becomes "33.3152". doSignUp later sends these as the latitude and longitude fields, so the
   * last resting position of the map is what gets submitted.
   */
  private void configureCameraIdle() {
    onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
      @Override
      public void onCameraIdle() {

        LatLng latLng = mMap.getCameraPosition().target;

        if (latLng != null) {
          try {

            // A null userRegisterModel throws here; the catch prints the trace and the coordinates
            // stay unset.
            userRegisterModel.setLatitude(String.valueOf(latLng.latitude));
            userRegisterModel.setLongitude(String.valueOf(latLng.longitude));

          } catch (Exception e) {
            e.printStackTrace();
          }

        }


      }
    };

  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Assigned before getLocation runs, because its success callback animates mMap.
    mMap = googleMap;
    try {
      mMap.setOnCameraIdleListener(onCameraIdleListener);
      // setMyLocationEnabled throws a SecurityException without location permission. The idle
      // listener was attached on the line before, so it stays in place, but the button and compass
      // settings below are skipped in that case.
      mMap.setMyLocationEnabled(true);
      mMap.getUiSettings().setMyLocationButtonEnabled(true);
      mMap.getUiSettings().setCompassEnabled(false);

    } catch (Exception e) {
      e.printStackTrace();
    }

    getLocation();
  }

  @Override
  protected void initialize() {

    setToolbar("", true);
  }

  /**
   * Sends the model's fields plus the current language type. Every callback path first dismisses
   * the progress dialog before showing its own message.
   */
  private void doSignUp() {

    callRetrofit(true)
            .businessSignUp(
                    userRegisterModel.getMobileNo(),
                    userRegisterModel.getFullName(),
                    userRegisterModel.getEmail(),
                    userRegisterModel.getPassword(),
                    userRegisterModel.getPasswordConfirmation(),
                    userRegisterModel.getAccountType(),
                    userRegisterModel.getDateOfBirth(),
                    userRegisterModel.getLatitude(),
                    userRegisterModel.getLongitude(),
                    userRegisterModel.getuId(),
                    userRegisterModel.getEmailValidationCode(),
                    ShareInfo.getLanguageType(this)
            ).enqueue(new Callback<BasicModel>() {
      @Override
      public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
        dismissProgressDialog();
        // Outcomes: an HTTP success with VALID_RESPONSE shows the success alert, INVALID_TOKEN
        // goes to login, and any other code shows the server's first message as an error. A
        // non-success HTTP status shows a generic server error, and a transport failure shows a
        // connectivity error.
        if (response.isSuccessful()) {

          if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {

            // Reads the first message, which is used both as a toast and as the alert body.
            if (response.body().getMessages().get(0) != null) {

              showToast(response.body().getMessages().get(0));
            }


            alert = new CustomAlert(
                    RegistrationActivity_4.this,
                    R.drawable.alert_success_icon,
                    getString(R.string.success),
                    response.body().getMessages().get(0),
                    getString(R.string.log_in),
                    null

            );
            // The alert cannot be cancelled, so the user must press its button; BUTTON_1 opens
            // LoginActivity before the dialog closes.
            alert.setCancelable(false);
            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
              @Override
              public void buttonClickListener(int btnID) {
                if (btnID == CustomAlert.BUTTON_1) {
                  Intent intent = new Intent(RegistrationActivity_4.this, LoginActivity.class);
                  startActivity(intent);
                }
                // Runs for any button id, so the dialog closes whichever button was pressed.
                alert.dismissDialog();

              }
            });
            alert.show();
          } else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN) {
            goToLogin(true);
          } else {
            alert = new CustomAlert(
                    RegistrationActivity_4.this,
                    R.drawable.alert_info_icon,
                    getString(R.string.error),
                    response.body().getMessages().get(0),
                    getString(R.string.cancel),
                    null

            );
            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
              @Override
              public void buttonClickListener(int btnID) {
                if (btnID == CustomAlert.BUTTON_1) {
                  alert.dismissDialog();
                }

              }
            });
            alert.show();
          }
        } else {
          // A non-success HTTP status ignores the body and shows a fixed server-error text.
          alert = new CustomAlert(
                  RegistrationActivity_4.this,
                  R.drawable.alert_error_icon,
                  getString(R.string.failed),
                  getString(R.string.server_error),
                  getString(R.string.cancel),
                  null

          );
          alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
            @Override
            public void buttonClickListener(int btnID) {
              if (btnID == CustomAlert.BUTTON_1) {
                alert.dismissDialog();
              }

            }
          });
          alert.show();
        }
      }

      @Override
      public void onFailure(Call<BasicModel> call, Throwable t) {
        dismissProgressDialog();
        alert = new CustomAlert(
                RegistrationActivity_4.this,
                R.drawable.alert_error_icon,
                getString(R.string.failed),
                getString(R.string.connectivity_error),
                getString(R.string.cancel),
                null

        );
        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
          @Override
          public void buttonClickListener(int btnID) {
            if (btnID == CustomAlert.BUTTON_1) {
              alert.dismissDialog();
            }

          }
        });
        alert.show();

      }
    });

  }
}
