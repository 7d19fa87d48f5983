/*
 * Lets the user pick how they will sign in after a password login: the PIN tile opens
 * PinCodeToLoginActivity, and the fingerprint icon opens FingerprintLoginActivity. The fingerprint
 * route first passes hasFingerPrintFeature. When permission is missing, that check asks for it,
 * and onRequestPermissionsResult opens the fingerprint screen once it is granted.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.login;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityLoginOptionBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintLoginActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

public class LoginOptionsActivity extends BaseActivity {

    private ActivityLoginOptionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_option);
    }

    @Override
    protected void initialize() {
        setToolbar("", true);
    }

    @Override
    protected void viewRelatedTask() {
        binding.llPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginOptionsActivity.this, PinCodeToLoginActivity.class));
            }
        });

        binding.ivFingerPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the check returns false, the no-sensor toast is shown; this includes the case
                // where the permission request has just been opened.
                if (hasFingerPrintFeature()) {
                    gotoFingerPrintScreen();
                } else {
                    showToast(getString(R.string.no_fingerprint_sensor));
                }
            }
        });
    }

    private boolean hasFingerPrintFeature() {
        // Returns true only on API 23+ with USE_FINGERPRINT granted and sensor hardware detected.
        // A missing permission triggers a request with code 101 and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.USE_FINGERPRINT}, 101);
            } else {
                if (fingerprintManager.isHardwareDetected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 matches the request code used in hasFingerPrintFeature. A grant opens the
        // fingerprint screen directly; a denial or empty result does nothing.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoFingerPrintScreen();
            }
        }
    }

    private void gotoFingerPrintScreen() {
        startActivity(new Intent(LoginOptionsActivity.this, FingerprintLoginActivity.class));
    }
}
