/*
 * Provides the shared shell for signed-in screens: it inflates a base layout with toolbar, side
 * drawer and language selector, then inserts each subclass's own view into the main area during
 * onPostCreate. On resume it checks the stored login flag, refreshes the drawer's user name,
 * photo, language choice and verification badge, and arms an inactivity alarm that broadcasts
 * ACTION_LOGOUT. The receiver, registered from onResume until onPause, answers that broadcast by
 * opening the login screen in a cleared task. Every user interaction re-arms the alarm, so logout
 * fires only after the stored idle time passes untouched. UserPref preferences are the shared
 * state read throughout, and the location helpers write coordinates back into them.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libactivities;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.BaseBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserBasicModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.notification.NotificationActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.settings.SettingsActivity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class BaseAuthActivity extends ImageActivity {
    /**
     * Action string used both for the alarm's PendingIntent and for the receiver's IntentFilter,
     * so the two must stay identical for the alarm to reach the receiver.
     */
    public static final String ACTION_LOGOUT = "com.sslwireless.fastpay.LOG_OUT";
    protected String TAG = BaseAuthActivity.class.getSimpleName();
    /**
     * Binding for base_layout; every view access in this class goes through it, so it must be set
     * in onCreate before any other method here touches the UI.
     */
    protected BaseBinding baseBinding;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Grouping formatter built in onCreate; it is null until then, so getFormattedAmount must not
     * run earlier.
     */
    public DecimalFormat balanceFormatter;

    /**
     * Starting LoginActivity with NEW_TASK and CLEAR_TASK removes every activity of the current
     * task, so Back cannot return to a signed-in screen after the idle logout.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent goToLogin = new Intent(context, LoginActivity.class);
            goToLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(goToLogin);
        }
    };

    /**
     * Parses the text as a double and casts to long, which drops the fraction without rounding:
     * "1234567.89" becomes 1234567 and is shown as "1,234,567". Text that is not a number makes
     * Double.parseDouble throw NumberFormatException, and null input throws as well.
     */
    public String getFormattedAmount(String amount) {
        return balanceFormatter.format((long) Double.parseDouble(amount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = DataBindingUtil.setContentView(this, R.layout.base_layout);

        // Each language choice, whether tapped directly or set by the popup menu or
        // showUserInformation, goes through this listener; RadioGroup fires it only when the
        // checked button actually changes.
        baseBinding.rgLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbArabic:
                        changeLanguage("ar");
                        break;
                    case R.id.rbEnglish:
                        changeLanguage("en");
                        break;
                    case R.id.rbKurdish:
                        changeLanguage("ku");
                        break;
                }
            }


        });

        // Locale.US fixes the grouping separator to a comma whatever the device locale is, and the
        // pattern groups digits in threes with no decimal places.
        balanceFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        balanceFormatter.applyPattern("###,###,###,###");
        UserBasicModel userInfo = UserPref.getInstance().getUserInformation(this);
        // The prefix is removed before formatting and added back afterwards, so a stored number
        // with or without it is displayed with the prefix exactly once.
        baseBinding.tvUserNumber.setText("+964 " + formatNumber(userInfo.getMobileNo().replace("+964", "")));
        baseBinding.tvAppVersion.setText(getString(R.string.fastpay) + " 2.4.0");

        // The empty default means a missing USER_TYPE key simply leaves the label as the layout
        // defines it.
        if(UserPref.getInstance().getString(this,"USER_TYPE","").equals("SalesRep")){
            baseBinding.userType.setText(getString(R.string.sales));

        }

        verificationCheck();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The subclass view is added after onCreate has finished, so subclasses can prepare their
        // own binding in onCreate before getMainView is asked for it.
        baseBinding.mainArea.addView(getMainView());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public Toolbar setToolbar(String title, boolean isBackButton) {
        // Two modes: with a back button the navigation icon calls onBackPressed; otherwise a
        // drawer toggle is attached. Any exception is swallowed and the toolbar is still returned.
        try {
            baseBinding.toolbarBinding.toolbar.setTitle(title);
            setSupportActionBar(baseBinding.toolbarBinding.toolbar);

            if (isBackButton) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                baseBinding.toolbarBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

            } else {
                actionBarDrawerToggle = new ActionBarDrawerToggle(this,
                        baseBinding.drawerLayout,
                        baseBinding.toolbarBinding.toolbar,
                        R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close) {
                    // STATE_SETTLING occurs while the drawer animates open or closed, so the
                    // verification badge is refreshed each time the user opens the drawer.
                    @Override
                    public void onDrawerStateChanged(int newState) {
                        switch (newState) {
                            case DrawerLayout.STATE_SETTLING:
                                verificationCheck();
                                break;
                        }
                    }
                };

                baseBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
                // syncState aligns the hamburger icon with the drawer's current open or closed
                // state.
                actionBarDrawerToggle.syncState();
            }
        } catch (Exception e) {
        }
        return baseBinding.toolbarBinding.toolbar;
    }

    /**
     * Asks for both location permissions through the inherited checkPermission; only on grant is
     * the last known fix read and saved, and a denial is ignored.
     */
    public  void getLocation(){
        {
            checkPermission(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, new PermissionListener() {
                @Override
                public void permissionGranted() {
                    fusedLocationClient = LocationServices.getFusedLocationProviderClient(BaseAuthActivity.this);
                    // A second explicit check right before getLastLocation; it returns early if
                    // neither permission is held at this point.
                    if (ActivityCompat.checkSelfPermission(BaseAuthActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BaseAuthActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(BaseAuthActivity.this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (location != null) {

                                        saveLocation(location);
                                    }
                                }
                            });

                }

                @Override
                public void permissionDenied(int flag) {
                }
            });
        }
    }

    /**
     * Takes a single fix and stores it under the same "latitude" and "longitude" keys as
     * saveLocation; concatenating with "" gives the same text as String.valueOf for a double.
     */
    public void getLocationWithSmartLoc() {
        SmartLocation.with(this).location()
                .oneFix()
                .start(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {
                        double lat = location.getLatitude();
                        double longi = location.getLongitude();
                        UserPref.getInstance().putString(BaseAuthActivity.this, "latitude", lat + "");
                        UserPref.getInstance().putString(BaseAuthActivity.this, "longitude", longi + "");

                    }
                });
    }

    /**
     * Coordinates are kept as strings, so readers must parse them back to double.
     */
    private void saveLocation(Location location) {
        UserPref.getInstance().putString(this, "latitude", String.valueOf(location.getLatitude()));
        UserPref.getInstance().putString(this, "longitude", String.valueOf(location.getLongitude()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Relies on the drawer toggle created by setToolbar(..., false); the toggle consumes the
        // home button press to open or close the drawer.
        if (actionBarDrawerToggle.onOptionsItemSelected(item))
            return true;
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the stored login flag is off, the user is told and sent to login, yet the method
        // still goes on to fill the drawer and arm the logout alarm.
        if (!UserPref.getInstance().isLogin(this)) {
            showToast(getString(R.string.token_invalid));
            goToLogin(false);
        }
        showUserInformation();
        configureAutoLogout();
    }

    /**
     * Any exception from building the alarm, such as a non-numeric inactive_time, is swallowed so
     * the receiver is still registered.
     */
    private void configureAutoLogout() {
        try {
            setAlarmForLogout();
        } catch (Exception e) {
        }
        // Registration here is matched by unregisterReceiver in onPause, so the logout broadcast
        // is handled only while this screen is in the foreground.
        registerReceiver(receiver, new IntentFilter(BaseAuthActivity.ACTION_LOGOUT));
    }

    @Override
    protected void initialize() {
        // The toolbar's language control opens the same popup as onLangClick.
        baseBinding.toolbarBinding.languageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLangClick(v);

            }
        });
    }

    @Override
    protected abstract void viewRelatedTask();

    public abstract View getMainView();

    @Override
    public void onLangClick(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        Menu menu = popup.getMenu();
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.language_selection, menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // When the item's title equals the stored language value, the choice is ignored.
                // Otherwise checking a radio button hands the change to the group listener set up
                // in onCreate.
                if (item.getTitle().equals(ShareInfo.getLanguageType(BaseAuthActivity.this)))
                    return true;

                switch (item.getItemId()) {
                    case R.id.lanEnglish:
                        baseBinding.rbEnglish.setChecked(true);
                        break;
                    case R.id.lanArabic:
                        baseBinding.rbArabic.setChecked(true);
                        break;
                    case R.id.lanKurdistan:
                        baseBinding.rbKurdish.setChecked(true);
                        break;
                }
                return true;
            }
        });
        popup.show(); //showing popup menu
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The try guards against unregistering a receiver that was never registered, which
            // throws IllegalArgumentException.
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    /**
     * Home and Settings are skipped when this screen already is that activity, which avoids
     * stacking a duplicate; the drawer is closed after every click, handled or not.
     */
    public void onDrawerMenuClick(View view) {
        switch (view.getId()) {
            case R.id.menuHome:
                if (!(this instanceof MainActivity)) {
                    goToHome();
                }
                break;
            case R.id.menuNearAgent:
                goToNearestAgent();
                break;
            case R.id.menuNearMerchant:
                goToNearestMerchant();
                break;

            case R.id.menuNearReseller:
                goToNearestReseller();
                break;

            case R.id.menuNotification:
                startActivity(new Intent(this, NotificationActivity.class));
                break;

            case R.id.menuSettings:
                if (!(this instanceof SettingsActivity)) {
                    startActivity(new Intent(this, SettingsActivity.class));
                }
                break;

            case R.id.menuAboutUs:
                goToAboutUs();
                break;

            case R.id.menuHelp:
                goToHelp();
                break;

            case R.id.menuLogout:
                goToLogin(false);
                break;
        }
        baseBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    protected void showUserInformation() {
        UserBasicModel userInfo = UserPref.getInstance().getUserInformation(this);
        baseBinding.tvUserName.setText(userInfo.getName());
        // Syncs the radio group with the stored language; a value other than "en", "ar" or "ku"
        // leaves the selection as it is.
        switch (ShareInfo.getLanguageType(this)) {
            case "en":
                baseBinding.rbEnglish.setChecked(true);
                break;
            case "ar":
                baseBinding.rbArabic.setChecked(true);
                break;
            case "ku":
                baseBinding.rbKurdish.setChecked(true);
                break;
        }
        verificationCheck();
        try {

            // The upload placeholder is shown while loading and on error, so a missing or broken
            // photo URL still leaves an image in the drawer.
            Picasso.with(this).load(userInfo.getPhoto())
                    .placeholder(R.drawable.image_upload)
                    .error(R.drawable.image_upload)
                    .into(baseBinding.ivUserImage);


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // shut.
        if (baseBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            baseBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onUserInteraction() {
        // Every touch or key press pushes the logout deadline forward by rescheduling the alarm.
        setAlarmForLogout();
    }

    // An inactive time of "-1" turns auto logout off; otherwise the value is in seconds
    private void setAlarmForLogout() {
        // Defaults to 30 seconds when no value is stored. Integer.parseInt throws
        // NumberFormatException on any other non-numeric text.
        String interval = UserPref.getInstance().getString(this, "inactive_time", "30");
        if (interval.equals("-1")) {
            Intent intent = new Intent(ACTION_LOGOUT);
            // Request code 0 and the same action yield a PendingIntent equal to the one used for
            // set, so cancel removes exactly the pending logout alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        } else {
            Intent intent = new Intent(ACTION_LOGOUT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Example: with the default "30", the deadline is the current time plus 30 seconds;
            // because set reuses an equal PendingIntent, each call replaces the previous alarm
            // instead of adding one.
            calendar.add(Calendar.SECOND, Integer.parseInt(interval));
            // RTC_WAKEUP fires at that wall-clock time even if the device is asleep.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    public void onSocialIconClick(View view) {

        // Each social icon view opens its own page; any other view does nothing.
        if (view == baseBinding.menuFB)
            goToThisLink("https://www.facebook.com/examplepay/");
        else if (view == baseBinding.menuYoutube)
            goToThisLink("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
        else if (view == baseBinding.menuTwitter)
            goToThisLink("https://twitter.com/examplepay");
        else if (view == baseBinding.menuInstragram)
            goToThisLink("https://www.instagram.com/examplepay/");
    }

    @Override
    public void goToThisLink(String link) {
        // Any URI handled by an app that accepts ACTION_VIEW works, and startActivity throws
        // ActivityNotFoundException when none is installed.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public void callThisNumber(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    public void sendMail(String addresses) {
        String[] TO = {addresses};

        // ACTION_SENDTO with a mailto: URI limits handlers to email apps, and the resolveActivity
        // check shows a toast instead of failing when none exists.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        } else {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void verificationCheck() {
        try{

            // The memory cache is skipped so an updated icon at the same URL is shown on each
            // refresh, and noFade swaps the image without animation.
            picasso.load(UserPref.getInstance().getUserInformation(this).getVerification_info().getIcon()).memoryPolicy(MemoryPolicy.NO_CACHE).noFade().into(baseBinding.verificationImage);
            // Text follows the stored language: "ar" and "ku" pick their own strings, and any
            // other value falls back to English.
            if (ShareInfo.getLanguageType(this).equals("ar")) {
                baseBinding.verificationText.setText(UserPref.getInstance().getUserInformation(this).getVerification_info().getTexts().getAr());

            } else if (ShareInfo.getLanguageType(this).equals("ku")) {
                baseBinding.verificationText.setText(UserPref.getInstance().getUserInformation(this).getVerification_info().getTexts().getKu());

            } else {
                baseBinding.verificationText.setText(UserPref.getInstance().getUserInformation(this).getVerification_info().getTexts().getEn());
            }
        }catch (Exception ignored){

        }

    }
}
