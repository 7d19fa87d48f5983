/*
 * Lets a screen get an image from the camera or the gallery. takePhoto and pickPhoto store the
 * listener and start the matching intent under their own request code. onActivityResult turns the
 * answer into a Bitmap: from the "data" extra for a camera result, otherwise from the returned
 * content Uri. It writes the Bitmap as JPEG to the cache and calls the listener with the file and
 * the bitmap, or calls the failure method on a cancelled, empty or unreadable result.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libactivities;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.ImageGetListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, and hands it on as a JPEG file in
 * the cache together with its bitmap.
 */
public abstract class ImageActivity extends BaseActivity {
    /**
     * These codes differ from BaseActivity's 1001, so permission and image results do not mix.
     */
    private static final int CAMERA_REQUEST = 2001, GALLERY_REQUEST = 2002;
    /**
     * Only the most recent takePhoto or pickPhoto listener is kept.
     */
    private ImageGetListener imageGetListener;

    public void takePhoto(ImageGetListener listener) {
        imageGetListener = listener;
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
    }

    public void pickPhoto(ImageGetListener listener) {
        imageGetListener = listener;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != CAMERA_REQUEST && requestCode != GALLERY_REQUEST) || imageGetListener == null)
            return;
        try {
            Bitmap bitmap = null;
            if (resultCode == RESULT_OK && data != null) {
                if (requestCode == CAMERA_REQUEST && data.getExtras() != null) {
                    // Without an output Uri the camera returns only a small thumbnail Bitmap in
                    // the "data" extra.
                    bitmap = (Bitmap) data.getExtras().get("data");
                } else if (data.getData() != null) {
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    bitmap = android.graphics.BitmapFactory.decodeStream(in);
                    in.close();
                }
            }
            if (bitmap == null) {
                imageGetListener.failToGetImage(getString(R.string.failed));
                return;
            }
            // The file name is fixed, so each new image overwrites the previous one in the cache.
            File file = new File(getCacheDir(), "photo.jpg");
            FileOutputStream out = new FileOutputStream(file);
            // JPEG quality is 90 on the 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            imageGetListener.successfullyGetImage(file, bitmap);
        } catch (Exception e) {
            // Read, decode and write errors all give the same failure message.
            imageGetListener.failToGetImage(getString(R.string.failed));
        }
    }
}
