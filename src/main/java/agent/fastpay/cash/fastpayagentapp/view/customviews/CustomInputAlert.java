/*
 * Wraps a platform AlertDialog around a layout with a text field and two buttons, and passes the
 * typed text to one AlertInputDialogBtnClickListener with BUTTON_1 or BUTTON_2 when a button is
 * tapped. show inflates the binding once, reuses it on later calls, sets the cancel flag and shows
 * the dialog. onClick reads the input from that same binding, so show must run before any tap.
 * setCancelable only takes effect at the next show.
 */
package agent.fastpay.cash.fastpayagentapp.view.customviews;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.DialogInputAlertBinding;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertInputDialogBtnClickListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

public class CustomInputAlert implements View.OnClickListener {

    AlertInputDialogBtnClickListener alertListener;
    /**
     * Codes handed to the listener: 100 for the first button and 101 for the second, the same
     * values as CustomAlert.
     */
    public static int BUTTON_1 = 100, BUTTON_2 = 101;
    Context context;

    private int imageId = R.drawable.alert_info_icon;
    private String title = "", message = "", btn1Text = null, btn2Text = null;
    AlertDialog alertDialog ;
    private boolean isCancelable = true;
    DialogInputAlertBinding alertBinding;

    public CustomInputAlert(Context context) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public CustomInputAlert(Context context, int imageId, String title, String message, String btn1Text,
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
    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    @SuppressLint("InflateParams")
    public void show() {
        // The dialog installs its content view on its first show only, so the binding is made
        // once and onClick reads from it; each show starts the input fresh.
        if (alertBinding == null)
            alertBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_input_alert, null, false);
        alertBinding.userInput.setText("");
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.setView(alertBinding.getRoot());

        alertBinding.btn1.setOnClickListener(this);
        alertBinding.btn2.setOnClickListener(this);

        // Read at each show, so setCancelable must be called before show.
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
    public void getButtonCLickListener(AlertInputDialogBtnClickListener alertListener) {
        this.alertListener = alertListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        alertDialog.setOnCancelListener(onCancelListener);
    }


    @Override
    public void onClick(View v) {
        // The text is read before the button is checked, so both codes carry the same input; a
        // null Editable becomes "", and so does an empty field.
        String inputData = alertBinding.userInput.getText()!=null?alertBinding.userInput.getText().toString():"";
        // Neither button dismisses the dialog; the listener must call dismissDialog to close it.
        if (v == alertBinding.btn1) {
            if (alertListener != null)
                alertListener.buttonClickListener(BUTTON_1,inputData);
        } else if (v == alertBinding.btn2) {
            if (alertListener != null)
                alertListener.buttonClickListener(BUTTON_2,inputData);
        }
    }

}
