/*
 * Entry screen for withdrawals that offers two routes to the cash-out screen. Enter details opens
 * MerchantCashOutActivity with no extras, so its number field stays editable. Scan QR code first
 * asks for camera permission and then opens WithdrawQRScanActivity, which passes the scanned
 * number on. A denied permission leaves the user on this screen.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.cashout;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.WithdrawBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.PermissionListener;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class WithdrawInitialScreenActivity extends BaseAuthActivity implements View.OnClickListener {
    WithdrawBinding withdrawBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withdrawBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_withdraw_initial_screen, null, false);
    }

    @Override
    public View getMainView() {
        return withdrawBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        withdrawBinding.enterDetails.setOnClickListener(this);
        withdrawBinding.scanQrCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == withdrawBinding.enterDetails) {
            Intent intent = new Intent(this, MerchantCashOutActivity.class);
            startActivity(intent);
        } else if (v == withdrawBinding.scanQrCode) {
            // Camera permission is needed before the scanner can open the camera.
            checkPermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                @Override
                public void permissionGranted() {
                    Intent intent = new Intent(WithdrawInitialScreenActivity.this, WithdrawQRScanActivity.class);
                    WithdrawInitialScreenActivity.this.startActivity(intent);
                }

                @Override

                public void permissionDenied(int requestCode) {

                }
            });

        }
    }


}
