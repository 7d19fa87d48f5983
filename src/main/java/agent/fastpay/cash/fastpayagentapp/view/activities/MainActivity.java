/*
 * Drives the home screen for a signed-in account: it shows the stored profile and balance,
 * refreshes them from the server, and shows, enables or hides tiles by user type and server
 * permissions. onResume starts a 20-second polling loop and a local-broadcast listener that both
 * call getHomePageData, and onPause stops both. Each successful fetch saves the new profile to
 * UserPref, redraws it, animates the balance up or down from the old value and updates the payment
 * tiles. Separately, an AlarmManager alarm targets MyBroadcastReceiver, a local receiver turns
 * "lat"/"lng" broadcasts into uploadLocation calls, and onDestroy cancels the alarm and
 * unregisters that receiver. When GPS is off on resume, a location-settings dialog is requested.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.HomePageBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.basic.SliderImageDataModel;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserBasicModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.Permissions;
import agent.fastpay.cash.fastpayagentapp.model.response.UserBasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.buybalance.BuyBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.cashout.WithdrawInitialScreenActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.internet.InternetActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.mobilerecharge.MobileRechargeActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.onlinecard.OnlineCardProviderListActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.receivepayment.ReceivePaymentActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.refundpayment.RefundPaymentActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.requestMoney.RequestMoneyActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.sellbalance.SellBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.tagLocation.TagLocationActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.task.TaskActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.transaction.TransactionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;
import agent.fastpay.cash.fastpayagentapp.viewmodel.MyBroadcastReceiver;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers used below but not declared here, such as baseBinding, picasso, callRetrofit,
 * checkPermission, showToast, goToLogin, formatNumber, getFormattedAmount and TAG, come from the
 * BaseAuthActivity hierarchy; this class supplies the inflated home layout through getMainView.
 */
public class MainActivity extends BaseAuthActivity {

    
    /**
     * Request code passed to startResolutionForResult when the location-settings dialog is
     * launched, so the dialog's result can be told apart from other activity results.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 0x1;
    /**
     * Built-in banners for the slider; the same drawable is listed three times, so showTheSlider
     * adds three identical pages.
     */
    private int[] defaultImages = {
            R.drawable.card_selling_promo_banner,
            R.drawable.card_selling_promo_banner,
            R.drawable.card_selling_promo_banner,
    };
    /**
     * Image URLs copied from the slider response in getSliderData; it stays null until that call
     * succeeds with at least one item, and showSliderWithRemoteImage reads it.
     */
    private String[] remoteImages;
    private HomePageBinding homePageBinding;
    /**
     * One rotate animation shared by every refresh; it is built in onCreate and started on
     * ivRefresh by getHomePageData.
     */
    private Animation animation;
    /**
     * Receiver for the alarm-driven location broadcasts; it is created in
     * retrieveLocationBroadcast and unregistered in onDestroy, so it lives for the whole activity
     * lifetime rather than only while the screen is resumed.
     */
    BroadcastReceiver alarmLocationReceiver;
    CustomAlert customAlert;
    Handler handler;
    /**
     * Polling task posted in onResume; it is kept in a field so onPause can pass the same instance
     * to removeCallbacks.
     */
    Runnable runnable;
    /**
     * Poll interval for the home data: 20000 ms gives 20 seconds between fetches.
     */
    final int delay = 20000; // 1000 milliseconds == 1 second

    
    /**
     * A Handler built without a Looper argument binds to the thread that constructs the activity,
     * which is the main thread, so the polling runnable may touch views directly.
     */
    public MainActivity() {
        handler = new Handler();
    }

    /**
     * Registered for "cash-received-flag" only between onResume and onPause; each such broadcast
     * forces a refresh that also shows a toast on network failure.
     */
    private BroadcastReceiver notificationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getHomePageData(true);
        }
    };

    
    /**
     * Assigned as a side effect of getGPSStatus.
     */
    LocationManager locationManager;

    @Override
    public View getMainView() {
        return homePageBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; getMainView hands out its root, so homePageBinding has to be
        // set here before getMainView is asked for the view.
        homePageBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_main, null, false);
        showTheSlider();
        // Spins one full 0 to 360 degree turn around the icon's centre (0.5 of its own width and
        // height) every 1200 ms, repeating until the network callbacks stop it with
        // clearAnimation.
        animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Blocks taps on the refresh icon while the spinner runs so repeated taps do not
                // stack requests; onAnimationEnd turns taps back on.
                homePageBinding.ivRefresh.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                homePageBinding.ivRefresh.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The stored profile is shown at once, before any network call, but only when it carries
        // verification info, because showUserInformation loads that info's icon.
        if (UserPref.getInstance().getUserInformation(this).getVerification_info() != null) {
            showUserInformation();
        }
        UserBasicModel userBasicModel = UserPref.getInstance().getUserInformation(this);
        // The stored number has "+964" removed before formatNumber and is then re-prefixed with
        // "+964 ", so a stored value with or without that prefix is displayed the same way.
        baseBinding.tvUserNumber.setText("+964 " + formatNumber(userBasicModel.getMobileNo().replace("+964", "")));
    }

    @Override
    protected void viewRelatedTask() {

        setToolbar("", false);

        // Location work starts here: the alarm is scheduled, getLocation runs, and the receiver
        // that uploads alarm-driven coordinates is registered.
        startLocationAlert();
        getLocation();
        retrieveLocationBroadcast();
        // These payment tiles start unclickable and are only enabled by
        // checkPaymentTilesAvailability once the server's permissions arrive, so a tap before the
        // first successful fetch does nothing.
        homePageBinding.internet.setClickable(false);
        homePageBinding.mobileRecharge.setClickable(false);
        homePageBinding.onlineCard.setClickable(false);

        homePageBinding.verificationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the verification text for the app language: "ar" and "ku" get their own
                // texts and any other value falls back to English. The text is read from the
                // stored profile on each tap, so it reflects the last saved fetch.
                if (ShareInfo.getLanguageType(MainActivity.this).equals("ar"))
                    customAlert = new CustomAlert(MainActivity.this, -1, getString(R.string.account_verification_status), UserPref.getInstance().getUserInformation(MainActivity.this).getVerification_info().getTexts().getAr(), getString(R.string.ok), null);
                else if (ShareInfo.getLanguageType(MainActivity.this).equals("ku"))
                    customAlert = new CustomAlert(MainActivity.this, -1, getString(R.string.account_verification_status), UserPref.getInstance().getUserInformation(MainActivity.this).getVerification_info().getTexts().getKu(), getString(R.string.ok), null);
                else
                    customAlert = new CustomAlert(MainActivity.this, -1, getString(R.string.account_verification_status), UserPref.getInstance().getUserInformation(MainActivity.this).getVerification_info().getTexts().getEn(), getString(R.string.ok), null);
                // Only BUTTON_1 is handled, and it closes the dialog; any other button id is
                // ignored.
                customAlert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int buttonId) {
                        if (buttonId == CustomAlert.BUTTON_1)
                            customAlert.dismissDialog();
                    }
                });
                customAlert.show();
            }
        });

    }


    /**
     * Listens on the local action "service.to.activity.transfer" for "lat" and "lng" string extras
     * and posts each pair to the server; the receiver object is kept in a field so onDestroy can
     * unregister the same instance.
     */
    private void retrieveLocationBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("service.to.activity.transfer");
        alarmLocationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String latitude = intent.getStringExtra("lat");
                    String longitude = intent.getStringExtra("lng");
                    uploadLocation(latitude, longitude);
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(alarmLocationReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits cash-received refreshes to the time
        // the screen is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationBroadcastReceiver, new IntentFilter("cash-received-flag"));
        // Immediate fetch on every resume, silent on network failure; the loop below then repeats
        // it every delay milliseconds.
        getHomePageData(false);

        // refresh the home page data periodically
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                getHomePageData(false);
                // Re-posts itself so the fetch repeats every 20 seconds; the removeCallbacks call
                // in onPause breaks the chain.
                handler.postDelayed(runnable, delay);
            }
        }, delay);

        //check if gps is not enable
        if (!getGPSStatus()) {
            // With GPS off the user gets a toast and the settings dialog is requested; with it on,
            // getLocationWithSmartLoc is called instead.
            showToast(this.getString(R.string.enable_gps_message));
            displayLocationSettingsRequest(this);
        } else {
            getLocationWithSmartLoc();
        }

    }

    /**
     * Click handler for the home tiles, matched on view id. Three ids (dummy_tile,
     * transactionMerchant, transactionAgent) open the same transactions screen, ivRefresh
     * refreshes with error toasts enabled, tagLocation goes through a permission check first, and
     * an id not listed does nothing.
     */
    public void onHomePageMenuClick(View view) {
        switch (view.getId()) {
            case R.id.buyBalance:
                startActivity(new Intent(this, BuyBalanceActivity.class));
                break;
            case R.id.cashOut:
                startActivity(new Intent(this, WithdrawInitialScreenActivity.class));
                break;
            case R.id.dummy_tile:
                startActivity(new Intent(this, TransactionsActivity.class));
                break;
            case R.id.transactionMerchant:
                startActivity(new Intent(this, TransactionsActivity.class));
                break;
            case R.id.transactionAgent:
                startActivity(new Intent(this, TransactionsActivity.class));
                break;
            case R.id.mobileRecharge:
                startActivity(new Intent(this, MobileRechargeActivity.class));
                break;
            case R.id.requestMoney:
                startActivity(new Intent(this, RequestMoneyActivity.class));
                break;
            case R.id.transferBalance:
                startActivity(new Intent(this, TransferBalanceActivity.class));
                break;
            case R.id.internet:
                startActivity(new Intent(this, InternetActivity.class));
                break;
            case R.id.onlineCard:
                startActivity(new Intent(this, OnlineCardProviderListActivity.class));
                break;
            case R.id.receivePayment:
                startActivity(new Intent(this, ReceivePaymentActivity.class));
                break;
            case R.id.refundPayment:
                startActivity(new Intent(this, RefundPaymentActivity.class));
                break;
            case R.id.sellBalance:
                startActivity(new Intent(this, SellBalanceActivity.class));
                break;
            case R.id.ivRefresh:
                getHomePageData(true);
                break;
            case R.id.task:
                startActivity(new Intent(this, TaskActivity.class));
                break;
            case R.id.tagLocation:
                gotoTagLocation();
                break;
        }
    }

    /**
     * Asks for fine and coarse location; once granted, opens TagLocationActivity only if a
     * "latitude" value is already stored, otherwise shows a toast asking the user to set a
     * location. A denial does nothing.
     */
    private void gotoTagLocation() {
        checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
            @Override
            public void permissionGranted() {
                if (UserPref.getInstance().getString(MainActivity.this, "latitude", "").isEmpty())
                    showToast(getString(R.string.set_location_from_google_maps));
                else
                    startActivity(new Intent(MainActivity.this, TagLocationActivity.class));

            }

            @Override
            public void permissionDenied(int requestCode) {

            }
        });
    }

    /**
     * Adds one slider page per entry of defaultImages, each with an empty bundle.
     */
    private void showTheSlider() {
        for (int i = 0; i < defaultImages.length; i++) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(this);

            defaultSliderView.image(defaultImages[i]);

            defaultSliderView.bundle(new Bundle());

            homePageBinding.imageSlider.addSlider(defaultSliderView);

        }
    }


    /**
     * Same steps as showTheSlider but with the URL strings from remoteImages, so getSliderData has
     * to fill that array before this runs.
     */
    private void showSliderWithRemoteImage() {
        for (int i = 0; i < remoteImages.length; i++) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(this);

            defaultSliderView.image(remoteImages[i]);

            defaultSliderView.bundle(new Bundle());

            homePageBinding.imageSlider.addSlider(defaultSliderView);

        }

    }


    /**
     * Redraws name, balance and verification icon from the stored profile. The balance string is
     * split on its decimal point, e.g. "1500.25" sends "1500" to getFormattedAmount and ".25" to
     * the decimal view, so the stored balance is expected to contain a point.
     */
    @Override
    protected void showUserInformation() {
        homePageBinding.tvUserName.setText("Hi, " + UserPref.getInstance().getUserInformation(this).getName());
        homePageBinding.tvUserBalance.setText("IQD " + getFormattedAmount(UserPref.getInstance().getUserInformation(this).getBalance().split("\\.")[0]));
        homePageBinding.tvUserBalanceDecimal.setText("." + UserPref.getInstance().getUserInformation(this).getBalance().split("\\.")[1]);
        // Tile groups follow the stored USER_TYPE on every redraw.
        checkForUserType();
        // Errors while loading the icon are swallowed so a missing verification icon does not stop
        // the rest of the redraw or the base class call below.
        try {
            picasso.load(UserPref.getInstance().getUserInformation(this).getVerification_info().getIcon()).noFade().into(homePageBinding.verificationImage);
        } catch (Exception e) {
        }
        super.showUserInformation();
    }

    /**
     * Handles one successful fetch: saves it, redraws, then animates the balance. Because
     * showUserInformation() first writes the new balance, the animator started right after
     * overwrites that text with values moving from the previous stored balance to the new one.
     */
    private void showUserInformation(UserBasicAuthModel userBasicAuthModel) {
        // The new data is saved before it is shown; the count starts from the old stored balance.
        double oldBalance = Double.parseDouble(UserPref.getInstance().getUserInformation(this).getBalance());
        UserPref.getInstance().setUserInformation(this, userBasicAuthModel.getData());
        showUserInformation();
        // The greeting is rewritten from the response itself, and the base toolbar's name view
        // gets the bare name.
        homePageBinding.tvUserName.setText(String.format("Hi, %s", userBasicAuthModel.getData().getName()));
        baseBinding.tvUserName.setText(userBasicAuthModel.getData().getName());
        startCountAnimation(oldBalance, Double.parseDouble(userBasicAuthModel.getData().getBalance()));
        // Runs after the save because checkPaymentTilesAvailability reads the permissions back
        // from UserPref.
        checkPaymentTilesAvailability();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationBroadcastReceiver);
        // Cancels the next scheduled poll; a request already in flight can still complete and
        // update the views.
        handler.removeCallbacks(runnable);
    }

    /**
     * Counts the balance text over one second. Both ends are cut to int, so fractions are dropped:
     * from 1500.75 to 2000.25 it shows values from 1500 to 2000, and the decimal view set earlier
     * is left as it is.
     */
    private void startCountAnimation(Number initialBalance, Number finalBalance) {
        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(initialBalance.intValue(), finalBalance.intValue());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame sends the current integer through getFormattedAmount with the "IQD "
                // prefix, the same form showUserInformation uses.
                homePageBinding.tvUserBalance.setText("IQD " + getFormattedAmount(animation.getAnimatedValue().toString()));
            }
        });
        animator.start();
    }

    /**
     * Starts the spinner, then fetches the profile asynchronously. On success the result is saved
     * and shown; an invalid-token code shows a toast and returns to login; other error codes only
     * stop the spinner. showError controls just the network-failure toast, so polling and resume
     * refreshes stay silent while manual and broadcast-triggered ones report it.
     */
    private void getHomePageData(final boolean showError) {
        homePageBinding.ivRefresh.startAnimation(animation);
        UserPref.getInstance().getToken(this);
        callRetrofit(false)
                .getUserInformation(ShareInfo.getLanguageType(this))
                .enqueue(new Callback<UserBasicAuthModel>() {
                    @Override
                    public void onResponse(@NonNull Call<UserBasicAuthModel> call, @NonNull Response<UserBasicAuthModel> response) {
                        // The spinner is stopped in both callbacks, which also lets the refresh
                        // icon take taps again.
                        homePageBinding.ivRefresh.clearAnimation();
                        if (response.isSuccessful()) {
                            UserBasicAuthModel userBasicAuthModel = response.body();
                            showUserInformation(userBasicAuthModel);
                        } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                            showToast(getString(R.string.token_invalid));
                            goToLogin(true);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UserBasicAuthModel> call, @NonNull Throwable t) {
                        // A network failure stops the spinner too; the toast appears only when
                        // showError is true.
                        homePageBinding.ivRefresh.clearAnimation();
                        if (showError)
                            showToast(getString(R.string.connectivity_error));
                    }
                });
    }

    /**
     * Fetches banner URLs in the app language; with one or more items it copies them into
     * remoteImages and shows them, and with none, or on network failure, it adds the built-in
     * banners. An invalid token returns to login, and any other code leaves the slider unchanged.
     */
    private void getSliderData(final boolean showError) {
        callRetrofit(false)
                .getSliderData(ShareInfo.getLanguageType(this))
                .enqueue(new Callback<SliderImageDataModel>() {
                    @Override
                    public void onResponse(Call<SliderImageDataModel> call, Response<SliderImageDataModel> response) {
                        if (response.code() == ResponseCodes.VALID_RESPONSE) {
                            SliderImageDataModel sliderImageDataModel = response.body();
                            // Null or empty data falls back to defaultImages.
                            if (sliderImageDataModel.getData() != null && sliderImageDataModel.getData().size() > 0) {
                                remoteImages = new String[sliderImageDataModel.getData().size()];
                                for (int i = 0; i < sliderImageDataModel.getData().size(); i++) {
                                    remoteImages[i] = sliderImageDataModel.getData().get(i).getImage();
                                }
                                showSliderWithRemoteImage();
                            } else {
                                showTheSlider();
                            }
                        } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                            goToLogin(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<SliderImageDataModel> call, Throwable t) {
                        showTheSlider();
                        if (showError)
                            showToast(getString(R.string.connectivity_error));
                    }
                });
    }

    /**
     * Reads USER_TYPE from preferences and switches tile groups for "Agent", "Merchant",
     * "SalesRep" or "Dealer"; any other value, including an empty one, leaves the layout
     * untouched. Each branch sets only some views, so views a branch does not mention keep their
     * current state.
     */
    private void checkForUserType() {
        if (UserPref.getInstance().getString(this, "USER_TYPE", "").equals("Agent")) {
            homePageBinding.agentLayout.setVisibility(View.VISIBLE);
            homePageBinding.merchantLayout.setVisibility(View.GONE);
            homePageBinding.extraTile.setVisibility(View.GONE);
            homePageBinding.extraTileSidebar.setVisibility(View.GONE);
            homePageBinding.buyBalance.setVisibility(View.VISIBLE);
            homePageBinding.transferBalance.setVisibility(View.GONE);
        } else if (UserPref.getInstance().getString(this, "USER_TYPE", "").equals("Merchant")) {
            homePageBinding.merchantLayout.setVisibility(View.VISIBLE);
            homePageBinding.agentLayout.setVisibility(View.GONE);
            homePageBinding.buyBalance.setVisibility(View.VISIBLE);
            homePageBinding.transferBalance.setVisibility(View.GONE);
        } else if (UserPref.getInstance().getString(this, "USER_TYPE", "").equals("SalesRep")) {
            homePageBinding.agentLayout.setVisibility(View.GONE);
            homePageBinding.buyBalance.setVisibility(View.GONE);
            homePageBinding.transferBalance.setVisibility(View.VISIBLE);
            homePageBinding.merchantLayout.setVisibility(View.GONE);
            homePageBinding.extraTile.setVisibility(View.GONE);
            homePageBinding.extraTileSidebar.setVisibility(View.GONE);
            homePageBinding.agentLayout2.setVisibility(View.VISIBLE);
            homePageBinding.requestMoney.setVisibility(View.GONE);
            homePageBinding.dummyTile.setVisibility(View.VISIBLE);
            homePageBinding.dummyDivider.setVisibility(View.VISIBLE);
            homePageBinding.tagLocation.setVisibility(View.VISIBLE);
            homePageBinding.tagLocationDivider.setVisibility(View.GONE);
            homePageBinding.taskDivider.setVisibility(View.VISIBLE);
            homePageBinding.task.setVisibility(View.VISIBLE);

        } else if (UserPref.getInstance().getString(this, "USER_TYPE", "").equals("Dealer")) {
            homePageBinding.agentLayout.setVisibility(View.VISIBLE);
            homePageBinding.merchantLayout.setVisibility(View.GONE);
            homePageBinding.extraTile.setVisibility(View.GONE);
            homePageBinding.extraTileSidebar.setVisibility(View.GONE);
            homePageBinding.buyBalance.setVisibility(View.VISIBLE);
            homePageBinding.transferBalance.setVisibility(View.GONE);
            homePageBinding.agentLayout2.setVisibility(View.VISIBLE);
            homePageBinding.requestMoney.setVisibility(View.VISIBLE);
            homePageBinding.tagLocationDivider.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies the three server permissions from the stored profile. Each permitted tile is made
     * clickable, tinted white and its availability marker hidden with INVISIBLE, which keeps its
     * space; each refused tile is dimmed, made unclickable and marked, and for SalesRep removed
     * from the layout with GONE.
     */
    private void checkPaymentTilesAvailability() {
        Permissions permissions = UserPref.getInstance().getUserInformation(this).getPermissions();
        if (permissions.getInternetPlan()) {

            homePageBinding.internet.setClickable(true);
            homePageBinding.internetIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), android.graphics.PorterDuff.Mode.MULTIPLY);
            homePageBinding.internetText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            homePageBinding.internetAvailability.setVisibility(View.INVISIBLE);

        } else {
            homePageBinding.internet.setClickable(false);

            homePageBinding.internetIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorBlackLight), android.graphics.PorterDuff.Mode.MULTIPLY);
            homePageBinding.internetText.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteSuperLight));

            homePageBinding.internetAvailability.setVisibility(View.VISIBLE);
            if (UserPref.getInstance().getString(this, "USER_TYPE", "").equals("SalesRep")) {
                homePageBinding.internet.setVisibility(View.GONE);
            }

        }

        if (permissions.getMobileRecharge()) {

            homePageBinding.mobileRecharge.setClickable(true);
            homePageBinding.mobileRechargeIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), android.graphics.PorterDuff.Mode.MULTIPLY);
            homePageBinding.mobileRechargeText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            homePageBinding.mobileRechargeAvailability.setVisibility(View.INVISIBLE);

        } else {
            homePageBinding.mobileRecharge.setClickable(false);

            homePageBinding.mobileRechargeIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorBlackLight), android.graphics.PorterDuff.Mode.MULTIPLY);
            homePageBinding.mobileRechargeText.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteSuperLight));

            homePageBinding.mobileRechargeAvailability.setVisibility(View.VISIBLE);
            if (UserPref.getInstance().getString(this, "USER_TYPE", "").equals("SalesRep")) {
                homePageBinding.mobileRecharge.setVisibility(View.GONE);
            }

        }

        if (permissions.getOnlineCard()) {

            homePageBinding.onlineCard.setClickable(true);
            homePageBinding.onlineCardIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), android.graphics.PorterDuff.Mode.MULTIPLY);
            homePageBinding.onlineCardText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            homePageBinding.onlineCardAvailability.setVisibility(View.INVISIBLE);

        } else {
            homePageBinding.onlineCard.setClickable(false);
            homePageBinding.onlineCardIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorBlackLight), android.graphics.PorterDuff.Mode.MULTIPLY);
            homePageBinding.onlineCardText.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteSuperLight));

            homePageBinding.onlineCardAvailability.setVisibility(View.VISIBLE);

            if (UserPref.getInstance().getString(this, "USER_TYPE", "").equals("SalesRep")) {
                homePageBinding.onlineCard.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Alarm broadcast created in startLocationAlert and cancelled in onDestroy; null means this
     * instance has not set an alarm.
     */
    PendingIntent pendingIntent = null;

    /**
     * Schedules MyBroadcastReceiver with an "alarmTitle" of "location", first at 12:00:00 of the
     * current day and then repeating. If noon has already passed, the trigger time lies in the
     * past and AlarmManager delivers it right away. FLAG_UPDATE_CURRENT with a fixed request code
     * makes repeated calls reuse and update one PendingIntent instead of creating new ones.
     */
    public void startLocationAlert() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 12);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Intent intent = new Intent(this, MyBroadcastReceiver.class);
        intent.putExtra("alarmTitle", "location");
        pendingIntent = PendingIntent.getBroadcast(getBaseContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        // repeat every 20 minutes
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 1200000L, pendingIntent);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here ties the alarm to this activity: once it is destroyed, no further
        // location broadcasts are scheduled.
        if (pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
        // Unregisters the receiver created in retrieveLocationBroadcast, which viewRelatedTask
        // registers.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(alarmLocationReceiver);
    }

    /**
     * Posts one coordinate pair with the app language. An invalid-token code sends the user to
     * login, and every network failure shows a toast, since there is no showError switch here.
     */
    private void uploadLocation(String latitude, String longitude) {
        callRetrofit(false)
                .uploadLocation(latitude, longitude, ShareInfo.getLanguageType(MainActivity.this))
                .enqueue(new Callback<BasicResponseModel>() {
                    @Override
                    public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                        if (response.code() == ResponseCodes.VALID_RESPONSE) {
                            int responseCode = response.body().getCode();


                        } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                            goToLogin(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                    }
                });
    }


    //check gps connectivity
    public boolean getGPSStatus() {
        // Reports only the GPS provider, not network location; any exception while getting the
        // service or querying it counts as off.
        try {
            locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
            //Check gps is enable or not

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true;
            } else {
                return false;

            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Connects a GoogleApiClient and checks whether the device settings meet a high-accuracy
     * request with a 10000 ms interval and a 5000 ms fastest interval. The callback only logs
     * success or an unfixable state; when the user can fix the settings, the system dialog is
     * launched with REQUEST_CHECK_SETTINGS.
     */
    private void displayLocationSettingsRequest(Context context) {

        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS: // All location settings are satisfied. The client can initialize location requests here.
                        Log.i(TAG, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                        Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            status.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: // Location settings are inadequate, and cannot be fixed here. Dialog not created.
                        Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;

                }
                // The client is disconnected after every result, whichever status arrived, since
                // it is only needed for this one check.
                googleApiClient.disconnect();

            }
        });

    }

}
