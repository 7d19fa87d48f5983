/*
 * Entry screen that offers two routes. The login button opens LoginActivity. The scan button first
 * asks BaseActivity's checkPermission for the camera permission and opens
 * RegistrationViaQRActivity_1 only once it is granted. A denial shows a toast asking the user to
 * allow it. No state is kept apart from the view binding.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.qrRegistration;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAuthStarterBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

public class AuthStarterActivity extends BaseActivity {
    private ActivityAuthStarterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_starter);
    }

    @Override
    protected void viewRelatedTask() {
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthStarterActivity.this, LoginActivity.class);
                // LoginActivity is started without clearing the stack, so Back returns to this
                // screen.
                startActivity(intent);
            }
        });
        binding.scanQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera access is required because the next screen reads the QR code through the
                // camera; after a denial the user stays here and can tap again to retry.
                checkPermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                    @Override
                    public void permissionGranted() {
                        Intent intent = new Intent(AuthStarterActivity.this, RegistrationViaQRActivity_1.class);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(int requestCode) {
                        showToast(getString(R.string.allow_permission));
                    }
                });
            }
        });
    }

    @Override
    protected void initialize() {

    }


}
