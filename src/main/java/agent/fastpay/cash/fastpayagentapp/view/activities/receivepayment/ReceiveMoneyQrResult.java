/*
 * Turns the payload string passed in the "data" extra into a 512x512 black-and-white QR code and
 * shows it in the layout's image view. onCreate inflates the layout binding and reads the extra,
 * getMainView hands the binding's root to the base activity, and viewRelatedTask sets an untitled
 * toolbar and draws the code, so it relies on onCreate having already filled both fields.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.receivepayment;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ReceiveMoneyGenerateQrCodeBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class ReceiveMoneyQrResult extends BaseAuthActivity {

    private ReceiveMoneyGenerateQrCodeBinding qrCodeBinding;
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.receive_money_generate_qr_code, null, false);
        try {
            // Any exception while reading the extras, such as getExtras() returning null, is
            // swallowed, which leaves data null.
            data = getIntent().getExtras().getString("data");
        } catch (Exception ignored) {
        }
    }

    @Override
    public View getMainView() {
        return qrCodeBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        getQrBitmap(data);
    }

    private void getQrBitmap(String data) {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            // The matrix size is read back from the result rather than assumed to be the requested
            // 512x512.
            BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, 512, 512);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();

            // RGB_565 is enough because only pure black and pure white are ever written.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    // Each set module of the matrix becomes a black pixel and every other position
                    // becomes white.
                    bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }

            qrCodeBinding.showQrCode.setImageBitmap(bitmap);

        } catch (WriterException e) {
            // If encoding fails, the error is only logged and the image view keeps whatever it
            // showed before.
            e.printStackTrace();
        }
    }
}
