/*
 * Collects an amount from the agent, checks it, and builds a "?"-separated payload from the
 * agent's stored mobile number and name, a bill number and the typed amount. That payload is
 * passed as the "data" extra to ReceiveMoneyQrResult, which renders it as a QR code. The amount
 * field's Enter/Go action and the generate button both run through onClick, so they share the same
 * checks.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.receivepayment;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityReceivePaymentBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class ReceivePaymentActivity extends BaseAuthActivity implements View.OnClickListener {

    ActivityReceivePaymentBinding binding;
    /**
     * Nothing in this class assigns billNo, so the bill-number segment of the payload is always
     * the empty string here.
     */
    private String billNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_receive_payment, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);
        // Shows the agent's own mobile number, read from the stored user information.
        binding.myNumber.setText(UserPref.getInstance().getUserInformation(this).getMobileNo());
        binding.amount.setPrefix("IQD ", true);

        binding.amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for soft-keyboard actions, so either a hardware Enter or the Go
                // action runs the button's checks and generation. Returning false leaves default
                // handling in place.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_GO) {
                    onClick(binding.generateQrCode);
                }
                return false;
            }
        });
        binding.generateQrCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before validation, so any error or toast is shown with the
        // keyboard closed.
        if (v == binding.generateQrCode) {
            hideKeyboard();
            if (!checkEmptyField()){
                // Spaces are removed before parsing, so grouped input such as "5 000" becomes
                // 5000.0.
                double payingAmount = Double.parseDouble(binding.amount.getText().toString().replaceAll(" ",""));
                // Amounts below 1000 only show a toast: 999 is rejected, while 1000 goes on to
                // generate the code.
                if (payingAmount < 1000){
                    showToast(getString(R.string.amount_atleast_1000IQD));
                }else {
                    generateQrCodeClick();
                }
            }
        }
    }

    /**
     * Returns true when the amount is empty, after marking the field with an error and focusing
     * it. No other check happens here.
     */
    private boolean checkEmptyField() {
        if (binding.amount.getText().toString().isEmpty()){
            binding.amount.setError(getString(R.string.empty_field));
            binding.amount.requestFocus();
            return true;
        }
        return false;
    }

    private void generateQrCodeClick() {
        String fromMobile = UserPref.getInstance().getUserInformation(this).getMobileNo();
        String agentName = UserPref.getInstance().getUserInformation(this).getName();
        // The amount text goes into the payload exactly as typed, spaces included, unlike the
        // stripped value that onClick parses.
        String amount = binding.amount.getText().toString();

//        2?agentMobileNo?agentName?billNo?amount

        String data = "2" + "?" + fromMobile + "?" + agentName + "?" + billNo + "?" + amount;
        Log.d("QRCode", data);
        Intent qrIntent = new Intent(this, ReceiveMoneyQrResult.class);
        // The "data" key must match the key that ReceiveMoneyQrResult reads from its extras.
        qrIntent.putExtra("data", data);
        startActivity(qrIntent);
    }
}
