/*
 * Lets a signed-in agent change their password: a button click checks the three fields on the
 * device and, only if they pass, sends one request whose reply picks the next screen. onClick
 * stops at the first field that fails and marks it with an error, so no request is sent.
 * changePassword runs the request asynchronously, and its callback chooses between a success alert
 * that leads home, a failure alert, a return to login or a connectivity toast. Each path through
 * both callback methods ends by calling dismissProgressDialog.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.settings;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityChangePasswordBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseAuthActivity implements View.OnClickListener{
    ActivityChangePasswordBinding passwordBinding;
    /**
     * Replaced on each server reply; the button listeners read this field when clicked, so they
     * dismiss whichever alert was built last.
     */
    CustomAlert alert;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        passwordBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_change_password,null,false);
        alert = new CustomAlert(this);
    }

    @Override
    public View getMainView() {
        // Returns the root of the binding created in onCreate.
        return passwordBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("",true);
        // The change button is the only view wired to this listener, so onClick needs no other
        // branch.
        passwordBinding.changePassword.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if(view == passwordBinding.changePassword){
            // Lengths from 8 to 32 characters inclusive pass. For example, a 7-character current
            // password gets an error here, and the later fields are not checked on that click.
            if(passwordBinding.currentPassword.getText().toString().length()<8 || passwordBinding.currentPassword.getText().toString().length()>32){
                passwordBinding.currentPassword.setError(getString(R.string.password_invalid));
            }
            else if(passwordBinding.newPassword.getText().toString().length()<8 || passwordBinding.newPassword.getText().toString().length()>32){
                passwordBinding.newPassword.setError(getString(R.string.password_invalid));
            }else if(!passwordBinding.confirmNewPassword.getText().toString().equals(passwordBinding.newPassword.getText().toString())){
                passwordBinding.confirmNewPassword.setError(getString(R.string.password_not_match));
            }else{
                changePassword();
            }
        }
    }

    private void changePassword(){
        // Arguments go in this order: current password, language type, new password, then
        // confirmation.
        callRetrofit(true).changePassword(passwordBinding.currentPassword.getText().toString(), ShareInfo.getLanguageType(this),
                passwordBinding.newPassword.getText().toString(),passwordBinding.confirmNewPassword.getText().toString()).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if(response.isSuccessful()){
                    // A successful HTTP reply can still carry a failure code in its body, so the
                    // body code decides the outcome.
                    if(response.body().getCode()== ResponseCodes.VALID_RESPONSE){
                        alert = new CustomAlert(ChangePasswordActivity.this, R.drawable.alert_success_icon,getString(R.string.success)
                                , response.body().getMessages().get(0), getString(R.string.ok),null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                alert.dismissDialog();
                                // Any button on the success alert closes it and leaves this screen
                                // for home.
                                goToHome();
                            }
                        });
                        alert.show();
                    }
                    else if(response.body().getCode()==ResponseCodes.INVALID_TOKEN){
                       // An expired or invalid token is detected both from the body code here and
                       // from the HTTP status below; both lead to login.
                       goToLogin(true);
                    }
                    else{

                        alert = new CustomAlert(ChangePasswordActivity.this, R.drawable.alert_error_icon,getString(R.string.failed)
                                , response.body().getMessages().get(0), getString(R.string.ok),null);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int buttonID) {
                                // Only the first button closes the failure alert, and the user
                                // stays on this screen to try again.
                                if(buttonID == CustomAlert.BUTTON_1){
                                    alert.dismissDialog();
                                }
                            }
                        });
                        alert.show();

                    }

                }
                else if(response.code()==ResponseCodes.INVALID_TOKEN){
                    goToLogin(true);
                }
                else{
                    // Any other non-2xx reply shows a fixed server-error text rather than any
                    // message from the body.
                    alert = new CustomAlert(ChangePasswordActivity.this, R.drawable.alert_error_icon,getString(R.string.failed)
                            , getString(R.string.server_error), getString(R.string.cancel),"");
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int buttonID) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                // Also runs after goToLogin, because no branch returns early.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                // Network or conversion failures show only a toast, and the entered fields are
                // kept.
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }
}
