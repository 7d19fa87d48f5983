/*
 * Base class for the app's screens. onCreate sets up picasso and firebaseAuth, and onPostCreate
 * runs initialize and then viewRelatedTask. Subclasses use the shared helpers: a Retrofit client
 * carrying the stored token, one reused progress dialog, toasts and an error alert, and a
 * permission check that remembers a single pending listener until the system answers. Further
 * helpers handle keyboard, number grouping, clipboard, the toolbar and its language popup, and
 * navigation to login, home, location, about and help screens. Changing language stores it,
 * applies it and recreates the activity.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libactivities;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAboutUsBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.NearestLocationActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.SupportActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.nearestlocation.NearestMerchantActivity;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AppData;
import agent.fastpay.cash.fastpayagentapp.viewmodel.controller.EncryptionController;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiInterface;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

/**
 * Common base of every screen. The subclass sets its content in onCreate; initialize() and then
 * viewRelatedTask() run from onPostCreate, after BaseAuthActivity has added its main view.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static String TAG = "BaseActivity";
    /**
     * Only permission results carrying this code reach the stored listener.
     */
    private static final int PERMISSION_REQUEST = 1001;

    /**
     * picasso and firebaseAuth are null until this class's onCreate has run, so a subclass must
     * call super.onCreate before using them.
     */
    public Picasso picasso;
    protected FirebaseAuth firebaseAuth;
    /**
     * Created on the first showProgressDialog and then reused, so only one progress dialog exists
     * per activity.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the listener of the request awaiting an answer; a second checkPermission before that
     * answer replaces the first listener.
     */
    private PermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picasso = Picasso.with(this);
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // initialize always runs before viewRelatedTask, and both run after onCreate has set the
        // content.
        initialize();
        viewRelatedTask();
    }

    protected abstract void initialize();

    protected abstract void viewRelatedTask();

    /**
     * The stored token is decrypted and sent as the bearer token; with showProgress the progress
     * dialog stays until the caller dismisses it.
     */
    public ApiInterface callRetrofit(boolean showProgress) {
        if (showProgress)
            showProgressDialog(getString(R.string.loading), false);
        // With no stored token, or when decryption throws, an empty token is used so the client is
        // still built.
        String token = "";
        try {
            String stored = UserPref.getInstance().getToken(this);
            if (!stored.isEmpty())
                token = EncryptionController.decrypt(stored);
        } catch (Exception e) {
            token = "";
        }
        // A new ApiClient is made on every call.
        return new ApiClient().callRetrofit(this, token);
    }

    public String encryptToken(String token) {
        try {
            // On failure the user sees a toast and the caller receives "" instead of an exception.
            return EncryptionController.encrypt(token);
        } catch (Exception e) {
            showToast(getString(R.string.failed_encrypt_data));
            return "";
        }
    }

    public void showProgressDialog(String message, boolean isCancelable) {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);
        // Message and cancelability are updated even when the dialog is already showing, so a
        // second call just changes the visible dialog.
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        // Showing is skipped while the activity is finishing and when the dialog is already
        // visible.
        if (!isFinishing() && !progressDialog.isShowing())
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing if no dialog was ever made or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void showToast(String message) {
        showToast(message, false);
    }

    public void showToast(String message, boolean isLong) {
        Toast.makeText(this, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void showAlertForFailedResponse(String message) {
        final CustomAlert alert = new CustomAlert(this);
        alert.setInfo(R.drawable.alert_error_icon, getString(R.string.error), message,
                getString(R.string.ok), null);
        // The alert's single button only closes it.
        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
            @Override
            public void buttonClickListener(int buttonId) {
                alert.dismissDialog();
            }
        });
        alert.show();
    }

    /**
     * Asks only for the permissions not yet granted; the listener hears the outcome.
     */
    public void checkPermission(String[] permissions, PermissionListener listener) {
        // granted starts true and is ANDed with each check, so an empty permissions array counts
        // as granted and calls permissionGranted at once.
        boolean granted = true;
        for (String permission : permissions)
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            listener.permissionGranted();
        } else {
            permissionListener = listener;
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first; answers to other request codes, or with no waiting listener, stop
        // here.
        if (requestCode != PERMISSION_REQUEST || permissionListener == null)
            return;
        PermissionListener listener = permissionListener;
        // The field is cleared before the listener runs, so a listener that calls checkPermission
        // again can store its new listener.
        permissionListener = null;
        // An empty result array, as when the request is cancelled, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults)
            granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted)
            listener.permissionGranted();
        else
            listener.permissionDenied(requestCode);
    }

    public void hideKeyboard() {
        // With no focused view the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Groups a national number as 3-3-4 digits: "7701234567" becomes "770 123 4567".
     */
    public String formatNumber(String number) {
        // Spaces are stripped first, so formatting an already grouped number gives the same text.
        // Shorter or longer inputs still split at 3 and 6: "12345" gives "123 45", and
        // "770123456789" gives "770 123 456789".
        String digits = number.replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 6)
                formatted.append(' ');
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    public void copyTextToClipBoard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label and the toast use the same copy_pin string.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.copy_pin), text));
        showToast(getString(R.string.copy_pin));
    }

    /**
     * Stores the language, applies it to the resources and redraws the screen in it. Choosing
     * the language already in use does nothing.
     */
    public void changeLanguage(String language) {
        // Compared with the stored language. When it differs, it is stored, applied through
        // AppData and then recreate rebuilds the screen with the new resources.
        if (language.equals(ShareInfo.getLanguageType(this)))
            return;
        ShareInfo.setLanguageType(this, language);
        AppData.updateLanguage(language);
        recreate();
    }

    public Toolbar setToolbar(String title, boolean isBackButton) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Returns null when the layout has no toolbar view, so callers must check before using the
        // result.
        if (toolbar == null)
            return null;
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (isBackButton) {
            // getSupportActionBar is non-null here because setSupportActionBar was just called.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // The language view is optional; when the layout has one, tapping it opens the language
        // popup.
        View languageType = findViewById(R.id.languageType);
        if (languageType != null) {
            languageType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLangClick(v);
                }
            });
        }
        return toolbar;
    }

    public void onLangClick(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.language_selection, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any other item is ignored but still reported as handled by returning true.
                switch (item.getItemId()) {
                    case R.id.lanEnglish:
                        changeLanguage(ShareInfo.ENGLISH);
                        break;
                    case R.id.lanArabic:
                        changeLanguage(ShareInfo.ARABIC);
                        break;
                    case R.id.lanKurdistan:
                        changeLanguage(ShareInfo.KURDISTAN);
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    public void goToThisLink(String link) {
        // The link opens in whichever app handles ACTION_VIEW for that Uri.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Opens login above a cleared task. With clearSession the stored user, token and login type
     * are removed; without it only the signed-in flag, so quick login still works.
     */
    public void goToLogin(boolean clearSession) {
        if (clearSession)
            UserPref.getInstance().logOut(this);
        else
            UserPref.getInstance().putBoolean(this, UserPref.IS_LOGIN, false);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to a
        // screen of the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void goToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes the activities above
        // it, and that MainActivity receives onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void goToNearestAgent() {
        // The title is the localized string, while the type is a fixed English word that stays the
        // same in every language.
        goToNearestLocation(getString(R.string.agent), "Agent");
    }

    public void goToNearestReseller() {
        goToNearestLocation(getString(R.string.reseller), "Reseller");
    }

    private void goToNearestLocation(String title, String type) {
        // Title and type travel as the extras "title" and "type".
        Intent intent = new Intent(this, NearestLocationActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void goToNearestMerchant() {
        startActivity(new Intent(this, NearestMerchantActivity.class));
    }

    public void goToAboutUs() {
        ActivityAboutUsBinding aboutUsBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_about_us, null, false);
        // The about screen is a full-screen dialog shown over this activity, not a new activity.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
        dialog.setContentView(aboutUsBinding.getRoot());
        dialog.show();
    }

    public void goToHelp() {
        startActivity(new Intent(this, SupportActivity.class));
    }
}
