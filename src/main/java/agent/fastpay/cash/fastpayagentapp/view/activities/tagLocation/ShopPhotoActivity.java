/*
 * Takes a photo with the camera and sends it as a multipart request, together with the shop number
 * and address from the Intent and the coordinates held in UserPref. ImageActivity hands back the
 * photo through an ImageGetListener. ProgressChange is given this class, which implements
 * ImageUploadListener, and the Retrofit callback routes its results to isUploadComplete or
 * isFailToUpload. Submit only warns until a photo exists.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.tagLocation;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityShopPhotoBinding;
import agent.fastpay.cash.fastpayagentapp.lib.imageupload.ProgressChange;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.ImageActivity;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.ImageGetListener;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.ImageUploadListener;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of tagging a shop: the photo is taken with the camera and sent with the number and
 * address from TagLocationActivity and the stored location.
 */
public class ShopPhotoActivity extends ImageActivity implements ImageUploadListener {
    private ActivityShopPhotoBinding binding;
    /**
     * Null until the camera returns a picture; a later photo replaces it.
     */
    private File photo;
    /**
     * Kept in a field so the button listener created inside isUploadComplete can dismiss it.
     */
    private CustomAlert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_photo);
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void viewRelatedTask() {
        binding.shopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(new ImageGetListener() {
                    @Override
                    public void successfullyGetImage(File file, Bitmap bitmap) {
                        // Keeps the file for upload and shows the bitmap as a preview; retaking
                        // overwrites both.
                        photo = file;
                        binding.shopImage.setImageBitmap(bitmap);
                    }

                    @Override
                    public void failToGetImage(String message) {
                        showToast(message);
                    }
                });
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photo == null)
                    showToast(getString(R.string.take_shop_photo));
                else
                    uploadShopLocation();
            }
        });
    }

    /**
     * Wraps a value as a text/plain part; a null extra, such as a missing address, becomes an
     * empty string, so the part is still sent.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    private void uploadShopLocation() {
        // The parts go in the order mobile, address, latitude, longitude, photo, language; the
        // coordinates are whatever USER_LAT and USER_LNG hold when submit is pressed.
        callRetrofit(true).tagLocation(
                text(getIntent().getStringExtra("mobile")),
                text(getIntent().getStringExtra("address")),
                text(UserPref.getInstance().getString(this, UserPref.USER_LAT, UserPref.DEFAULT_LOC)),
                text(UserPref.getInstance().getString(this, UserPref.USER_LNG, UserPref.DEFAULT_LOC)),
                new ProgressChange(photo, "image/jpeg", this),
                text(ShareInfo.getLanguageType(this))).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                // Closed before any outcome, so the progress text does not stay over the alert.
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    // Both outcomes show the first server message; an HTTP success that carries
                    // another code counts as a failed upload.
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE)
                        isUploadComplete(response.body().getMessages().get(0));
                    else
                        isFailToUpload(response.body().getMessages().get(0));
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    // An expired token goes to login; this is the only outcome that skips
                    // isFailToUpload.
                    goToLogin(true);
                } else {
                    // Other HTTP errors show a generic message, because Retrofit leaves the body
                    // null for non-2xx replies.
                    isFailToUpload(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                dismissProgressDialog();
                isFailToUpload(getString(R.string.connectivity_error));
            }
        });
    }

    @Override
    public void isUploadComplete(String message) {
        alert = new CustomAlert(this, R.drawable.alert_success_icon, getString(R.string.success), message,
                getString(R.string.ok), null);
        // Not cancelable, so OK, which leads home, is the only way out.
        alert.setCancelable(false);
        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
            @Override
            public void buttonClickListener(int btnID) {
                alert.dismissDialog();
                goToHome();
            }
        });
        alert.show();
    }

    @Override
    public void getUploadPercentage(int percentage) {
        // Called again as the upload progresses; for example, 40 shows the loading text followed
        // by " 40%".
        showProgressDialog(getString(R.string.loading) + " " + percentage + "%", false);
    }

    @Override
    public void isFailToUpload(String message) {
        // Server rejections, HTTP errors and lost connections all end in this same alert.
        showAlertForFailedResponse(message);
    }
}
