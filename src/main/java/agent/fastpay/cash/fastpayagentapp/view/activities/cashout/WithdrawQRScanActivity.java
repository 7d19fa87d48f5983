/*
 * Scans a QR code with the camera and turns a numeric payload into a prefilled cash-out screen.
 * The reader view lives in a ViewStub that is inflated 100 ms after setup, and its inflate
 * listener stores it in qrCodeReaderView. onResume and onPause start and stop the camera through
 * that field and skip it while it is still null. Each accepted read stops the camera and opens
 * MerchantCashOutActivity with the last ten characters, passed through formatNumber, in the
 * "agent_phone_number" extra.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.cashout;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityWithdrawQrscanBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public class WithdrawQRScanActivity extends BaseAuthActivity implements QRCodeReaderView.OnQRCodeReadListener {


    private QRCodeReaderView qrCodeReaderView;
    private ActivityWithdrawQrscanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_withdraw_qrscan, null, false);

    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    private boolean isActivityResumed = false;

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        // Until this posted inflation runs, qrCodeReaderView is null, so the camera calls in
        // onResume and onPause do nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.stubImport.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        qrCodeReaderView = (QRCodeReaderView) inflated;
                        qrCodeReaderView.setOnQRCodeReadListener(WithdrawQRScanActivity.this);
                        qrCodeReaderView.setBackCamera();
                        // This flag is never set to true in this class. The reader opens the
                        // camera and starts its preview itself once its surface is created.
                        if (isActivityResumed)
                            qrCodeReaderView.startCamera();
                    }
                });
                binding.stubImport.getViewStub().inflate();
            }
        }, 100);
        // The loading dialog closes after a fixed 500 ms, whether or not the camera is ready by
        // then.
        showProgressDialog(getString(R.string.camera_loading), false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 500);
    }


    @Override
    public void onQRCodeRead(String myResult, PointF[] points) {

        // Payloads that fail isNumber are dropped without any message, and the camera keeps
        // reading.
        if (isNumber(myResult)) {

            try {


                // Keeps the last 10 characters, so "+9647701234567" gives "7701234567". A payload
                // shorter than 10 throws here and shows the invalid-number toast, with the camera
                // still reading.
                String phoneNumber = myResult.substring(myResult.length() - 10, myResult.length());
                // Stopping the camera keeps further reads from opening more cash-out screens.
                // onResume starts it again when the user comes back.
                qrCodeReaderView.stopCamera();
                phoneNumber = formatNumber(phoneNumber);
                Intent intent = new Intent(WithdrawQRScanActivity.this, MerchantCashOutActivity.class);
                intent.putExtra("agent_phone_number", phoneNumber);
                startActivity(intent);
            } catch (Exception e) {
                showToast(getString(R.string.phone_number_invalid));
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // camera initialization of QRCodeReaderView
        if (qrCodeReaderView != null)
            qrCodeReaderView.startCamera();


    }


    @Override
    protected void onPause() {
        super.onPause();
        // camera release of QRCodeReaderView
        if (qrCodeReaderView != null)
            qrCodeReaderView.stopCamera();
    }

    /**
     * Removes "+964" and trims, then accepts only digits. For example "+9647701234567" leaves
     * "7701234567" and passes, while "abc" fails; an empty remainder also matches the pattern.
     */
    private boolean isNumber(String number) {


        String localNumber = number.replace("+964", "");
        Log.e("prefix_", localNumber);
        if (localNumber.trim(). matches("^[0-9]*$")) {
            return true;
        } else {
            return false;
        }
    }

}
