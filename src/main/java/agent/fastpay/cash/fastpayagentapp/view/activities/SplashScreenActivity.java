/*
 * Shows the splash layout, builds a non-cancelable update dialog and then immediately opens
 * MainActivity or LoginActivity based on the saved login state, finishing itself. A second path
 * fetches the store page with Retrofit, reads the published version with Jsoup and passes it to
 * checkVersion. That method compares it with a hard-coded version string and the VERSION_CODE
 * value kept in StoreInfo, then either shows the dialog or calls goForwardToNextPage, which routes
 * by login state once a Firebase token exists. The activity is registered with EventBus only
 * between onStart and onStop.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.PlayVersionUpdateLayoutBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.StoreInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.firebase.iid.FirebaseInstanceId;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends BaseActivity implements DialogInterface.OnCancelListener,View.OnClickListener {

    /**
     * Both are created in viewRelatedTask and later read by checkVersion and onClick, so they stay
     * null before that method runs.
     */
    PlayVersionUpdateLayoutBinding updateLayoutBinding;
    Dialog dialog;
    @Override
    protected void initialize() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
    }

    @Override
    protected void viewRelatedTask() {

        // Inflated without a parent so that the root can become the dialog's content view.
        updateLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.play_version_update_layout,null,false);
        updateLayoutBinding.updateNow.setOnClickListener(this);
        updateLayoutBinding.tryLater.setOnClickListener(this);

        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Android requires window features to be requested before the content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(updateLayoutBinding.getRoot());
        // Back presses and outside taps do not dismiss the dialog, so it closes only through
        // onClick.
        dialog.setCancelable(false);



         // Finishing right after starting the next screen takes the splash off the back stack.
         if (UserPref.getInstance().isLogin(this)) {
           goToMain();
            finish();

        } else {
           gotoLogin();
            finish();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the bus holds this activity only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives String events posted to the bus and logs them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToken(String token){
        Log.e(TAG, "onToken: "+token );
    }
    private void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // If the target activity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    private void goToMain(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    private void goForwardToNextPage(){

       // The 500 ms sleep runs off the main thread. If getToken returns null, nothing is started
       // and the splash stays open.
       new Thread(new Runnable() {
            @Override
            public void run() {
                if (FirebaseInstanceId.getInstance().getToken() != null){
                    Log.e(TAG, "onToken: "+FirebaseInstanceId.getInstance().getToken() );
                    try {

                        Thread.sleep(500);

                    }catch (InterruptedException ez){
                        ez.printStackTrace();
                    }finally {
                        // This sits in finally, so routing still happens if the sleep is
                        // interrupted.
                        SplashScreenActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (UserPref.getInstance().isLogin(SplashScreenActivity.this)) {
                                    goToMain();
                                    finish();

                                } else {
                                    gotoLogin();
                                    finish();
                                }
                            }
                        });

                    }

                }

            }
        }).start();


    }

    private void getLatestVersion(){

        ApiClient apiClient = new ApiClient();
        // The call runs on a client based at the store URL with this app's package name; the
        // callback treats the body as HTML.
        apiClient.callRetrofit(this,"https://play.google.com/store/apps/")
                .getAppLoadingValues(getPackageName()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any exception, including a null body or no matching element (first returns
                // null), leads to goForwardToNextPage. All spaces are stripped, so " 2.5.0 "
                // becomes "2.5.0".
                try {
                    // the store page exposes the published version in this attribute
                    String version = Jsoup.parse(response.body().string())
                            .getElementsByAttributeValue("itemprop", "softwareVersion")
                            .first()
                            .text()
                            .replace(" ","");
                    Log.e(TAG, "onResponse: "+ version);
                    checkVersion(version);
                }catch (Exception ezz){
                    Log.e(TAG, "onResponse: "+ ezz.getMessage() );
                    goForwardToNextPage();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // With no network result, the last saved version is checked again, or navigation
                // goes ahead if none was saved.
                if (StoreInfo.getData(SplashScreenActivity.this,"VERSION_CODE") == null){
                    goForwardToNextPage();
                }else  checkVersion(StoreInfo.getData(SplashScreenActivity.this,"VERSION_CODE"));
            }
        });
    }

    /**
     * Example: with version "2.5.0" and nothing saved, the dialog shows and "2.5.0" is stored. On
     * a later run with the same saved value, the dialog shows again.
     */
    private void checkVersion(String version) {
        String pastVersion = StoreInfo.getData(this, "VERSION_CODE");
        if (!"2.4.0".equals(version)) {
            if (pastVersion != null) {
                if (pastVersion.equals(version)) {
                    if (!"2.4.0".equals(pastVersion)) {
                        // split drops trailing empty strings, so "2.5.0b1" gives two parts and
                        // skips the dialog, while "2.5.0" or "2.5.0b" gives one part.
                        String[] v = pastVersion.split("b");
                        if (v.length > 1) {
                            goForwardToNextPage();
                        } else {

                            dialog.show();
                        }
                    } else {

                        goForwardToNextPage();
                    }
                } else {
                    String[] v = version.split("b");
                    if (v.length > 1) {
                        // Relabelling tryLater as cancel makes onClick ignore it, leaving
                        // updateNow as the only way out of the dialog.
                        updateLayoutBinding.tryLater.setText(getString(R.string.cancel));
                       dialog.show();

                    } else {

                        dialog.show();
                    }
                }
            } else {
                String[] v = version.split("b");
                if (v.length > 1) {
                    updateLayoutBinding.tryLater.setText(getString(R.string.cancel));
                    dialog.show();


                } else {

                    dialog.show();
                }
            }
            // Stored so the next check can compare the fetched version against this one.
            StoreInfo.setData(this, "VERSION_CODE", version);
        }else goForwardToNextPage();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    @Override
    public void onClick(View view) {
       if (view == updateLayoutBinding.updateNow){
           Intent intent = new Intent(Intent.ACTION_VIEW);
           intent.setData(Uri.parse("https://play.google.com/store/apps/" +
                   "details?id=" + getPackageName()));
           startActivity(intent);
           // Opens the store listing for this package, then leaves via onBackPressed.
           onBackPressed();

       }else if (view == updateLayoutBinding.tryLater){
           // The text check makes tryLater do nothing once it has been relabelled as cancel.
           if (!updateLayoutBinding.tryLater.getText().equals(getString(R.string.cancel)))onBackPressed();

       }
    }
}
