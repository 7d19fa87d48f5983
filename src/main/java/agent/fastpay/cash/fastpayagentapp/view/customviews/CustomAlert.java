/*
 * Wraps a platform AlertDialog with a custom layout that shows an optional image, a title, a
 * message and up to two buttons. Button taps are reported to one AlertDialogBtnClickListener as
 * BUTTON_1 or BUTTON_2. Content comes from a constructor or setInfo, and show then inflates a
 * fresh layout, fills it from the stored fields and shows the dialog. setInfo and setCancelable
 * only take effect at the next show, and onClick relies on show having created the binding.
 */
package agent.fastpay.cash.fastpayagentapp.view.customviews;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.DialogAlertBinding;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

public class CustomAlert implements View.OnClickListener {

    AlertDialogBtnClickListener alertListener;
    /**
     * Codes handed to the listener: 100 for the first button and 101 for the second.
     */
    public static int BUTTON_1 = 100, BUTTON_2 = 101;
    Context context;

    private int imageId = R.drawable.alert_info_icon;
    /**
     * A null button text means that button is hidden or left blank, following the cases in show.
     */
    private String title = "", message = "", btn1Text = null, btn2Text = null;
    AlertDialog alertDialog ;
    private boolean isCancelable = true;
    DialogAlertBinding alertBinding;

    public CustomAlert(Context context) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context).create();
        // Makes the window background see-through, so only the custom layout's own background is
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public CustomAlert(Context context, int imageId, String title, String message, String btn1Text,
                       String btn2Text) {
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.context = context;
        this.imageId = imageId;
        this.title = title;
        this.message = message;
        this.btn1Text = btn1Text;
        this.btn2Text = btn2Text;
    }

    /**
     * @param imageId  image resource to show, or -1 to hide the image
     * @param title    set title
     * @param message  set message
     * @param btn1Text set text of Button one; if both button texts are null,
     *                 no button is shown
     * @param btn2Text set text of Button two, if you not to visible, leave it
     *                 null
     */
    public void setInfo(int imageId, String title, String message, String btn1Text,
                        String btn2Text) {
        this.imageId = imageId;
        this.title = title;
        this.message = message;
        this.btn1Text = btn1Text;
        this.btn2Text = btn2Text;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    @SuppressLint("InflateParams")
    public void show() {
        // A new binding is inflated on every call and replaces the previous one, so onClick always
        // compares against the buttons of the last shown layout.
        alertBinding =  DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_alert, null, false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.setView(alertBinding.getRoot());
        alertBinding.alertTitle.setText(title);
        alertBinding.alertMessage.setText(message);
        alertBinding.btn1.setText(btn1Text == null ? "" : btn1Text);
        alertBinding.btn2.setText(btn2Text == null ? "" : btn2Text);
        // With both texts null, both buttons are hidden. With only btn2Text null, the second
        // button is hidden and the first gets the alert_btn background. With only btn1Text null,
        // both stay visible and the first has empty text.
        if (this.btn1Text == null && this.btn2Text == null) {
            alertBinding.btn1.setVisibility(View.GONE);
            alertBinding.btn2.setVisibility(View.GONE);
        } else if (this.btn2Text == null) {
            alertBinding.btn2.setVisibility(View.GONE);
            alertBinding.btn1.setBackgroundResource(R.drawable.alert_btn);
        }

        // Only -1 hides the image; any other value goes to setImageResource, so it must be a valid
        // drawable id.
        if (imageId == -1) {
            alertBinding.alertImage.setVisibility(View.GONE);
        } else
            alertBinding.alertImage.setImageResource(imageId);

        alertBinding.btn1.setOnClickListener(this);
        alertBinding.btn2.setOnClickListener(this);

        // Read at each show, so setCancelable must be called before show to take effect.
        alertDialog.setCancelable(isCancelable);
        alertDialog.show();
    }

    public void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    public void dismissDialog() {
        alertDialog.dismiss();
    }

    /**
     * Stores the listener that onClick calls. With none set, taps do nothing and the dialog stays
     * open.
     */
    public void getButtonCLickListener(AlertDialogBtnClickListener alertListener) {
        this.alertListener = alertListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        alertDialog.setOnCancelListener(onCancelListener);
    }


    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog; the listener must call dismissDialog if it should
        // close.
        if (v == alertBinding.btn1) {
            if (alertListener != null)
                alertListener.buttonClickListener(BUTTON_1);
        } else if (v == alertBinding.btn2) {
            if (alertListener != null)
                alertListener.buttonClickListener(BUTTON_2);
        }
    }

}
