/*
 * Scans a QR code with the back camera, extracts a key from the scanned text and looks it up
 * through the getCardData call. The reader view sits in a ViewStub that is inflated a short delay
 * after setup. Inflation and onResume can happen in either order, so isActivityResumed and the
 * null check in onResume start the camera whichever comes second, and onPause stops it. A
 * successful lookup fills a UserRegisterModel with mobile number, email, account type and key,
 * then hands it to RegistrationViaQRActivity_2 under the "user_model" extra. Failures show an
 * alert or a toast.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.qrRegistration;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegistrationViaQr1Binding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.response.CardDataResponse;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintUtil;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationViaQRActivity_1 extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener {
    private QRCodeReaderView qrCodeReaderView;
    private boolean isAvailable = true;
    private CustomAlert alert;
    private ActivityRegistrationViaQr1Binding binding;
    private FingerprintUtil fingerprintUtil;
    /**
     * True between onResume and onPause; read when the stub inflates to decide whether to start
     * the camera at once.
     */
    private boolean isActivityResumed = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_via_qr1);
    }

    @Override
    protected void viewRelatedTask() {
        // Inflation waits 100 ms after setup; the listener is attached before inflate() so the
        // reader view is wired up the moment it exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.stubImport.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        qrCodeReaderView = (QRCodeReaderView) inflated;
                        qrCodeReaderView.setOnQRCodeReadListener(RegistrationViaQRActivity_1.this);
                        qrCodeReaderView.setBackCamera();
                        // If onResume already ran before inflation, its null check skipped the
                        // camera, so the camera is started here instead.
                        if (RegistrationViaQRActivity_1.this.isActivityResumed){
                            qrCodeReaderView.startCamera();
                        }
                    }
                });
                binding.stubImport.getViewStub().inflate();
            }
        },100);
        // The loading dialog stays up for a fixed 500 ms, independent of when the camera actually
        // starts.
        showProgressDialog(getString(R.string.camera_loading), false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        },500);

    }

    @Override
    protected void initialize() {

    }

    @Override
    public void onQRCodeRead(String text, final PointF[] points) {
        // parseQrKey never returns null, so only a non-empty key starts a lookup.
        String qrKey = parseQrKey(text);
        if (qrKey != null) {
            if (!qrKey.isEmpty()) {
                try {
                    // The camera is stopped before the lookup so no further codes are read while
                    // the request is pending; it starts again only through onResume.
                    qrCodeReaderView.stopCamera();
                    getCardData(qrKey);
                } catch (Exception e) {
                }
            }
        }

    }

    // Returns the value after the first "=" of the scanned text, or "" when there is none.
    private String parseQrKey(String qrKey) {
        String result = "";
        if (!qrKey.isEmpty()) {
            // Examples: "id=ABC" gives "ABC"; "a=b=c" gives "b", because only the second part of
            // the split is returned; text of four characters or fewer, such as "k=v", gives "".
            if (qrKey.length() > 4) {
                String[] parts = qrKey.split("=");
                if (parts.length > 1) {
                    return parts[1];
                }
            }
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityResumed = true;
        if (qrCodeReaderView != null){
            qrCodeReaderView.startCamera();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityResumed = false;
        if (qrCodeReaderView != null){
            qrCodeReaderView.stopCamera();
        }
    }

    private void getCardData(String qrKey) {

        // The progress dialog is dismissed at the end of both callbacks below.
        callRetrofit(true).getCardData(qrKey).enqueue(new Callback<CardDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<CardDataResponse> call, @NonNull Response<CardDataResponse> response) {
                try {
                    CardDataResponse cardDataModel = response.body();
                    Log.e(TAG, "onResponse: " + new Gson().toJson(cardDataModel));
                    // The HTTP status is compared with VALID_RESPONSE first and then the body's
                    // own code, so both must equal it to proceed.
                    if (response.code() == ResponseCodes.VALID_RESPONSE) {
                        if (cardDataModel.getCode() == ResponseCodes.VALID_RESPONSE) {
                            UserRegisterModel userRegisterModel = new UserRegisterModel();
                            Intent intent = new Intent(RegistrationViaQRActivity_1.this, RegistrationViaQRActivity_2.class);
                            userRegisterModel.setMobileNo(cardDataModel.getData().getMobileNo());
                            userRegisterModel.setEmail(cardDataModel.getData().getEmail());
                            userRegisterModel.setAccountType(cardDataModel.getData().getAccountType());
                            // The scanned key is stored with the user data that is passed on to
                            // the next screen.
                            userRegisterModel.setQrCode(qrKey);
                            // The model is passed under "user_model", the same key
                            // RegistrationViaQRActivity_2 reads back with getSerializable.
                            intent.putExtra("user_model", userRegisterModel);
                            startActivity(intent);

                        } else {
                            String message;
                            // Falls back to the generic failed text when the server sends no
                            // message.
                            if (cardDataModel.getMessages().size() > 0) {
                                message = cardDataModel.getMessages().get(0);
                            } else {
                                message = getString(R.string.failed);
                            }

                            alert = new CustomAlert(RegistrationViaQRActivity_1.this, R.drawable.alert_error_icon,
                                    getString(R.string.failed),
                                    message,
                                    getString(R.string.ok), null);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int buttonNumber) {
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }


                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        // An HTTP status of INVALID_TOKEN sends the user back to login without any
                        // message.
                        goToLogin(true);
                    } else {

                        alert = new CustomAlert(RegistrationViaQRActivity_1.this, R.drawable.alert_error_icon,
                                getString(R.string.failed),
                                getString(R.string.failed),
                                getString(R.string.ok), null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonNumber) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }


                } catch (Exception e) {
                    // Any exception while reading the response, such as a missing data object,
                    // ends here with a generic toast; the camera stays stopped.
                    showToast(getString(R.string.common_error));

                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<CardDataResponse> call, @NonNull Throwable t) {
                // A transport failure shows only a toast; the camera stays stopped until the
                // activity resumes again.
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });

    }




}
