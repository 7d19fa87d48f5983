/*
 * Lists pending cash-out requests and lets the agent confirm or cancel each one. Each row's two
 * buttons start a two-step flow: a call with id 0 shows a yes/no dialog, and pressing yes calls
 * the same method again with id 1. That second call sends the request through the Retrofit client
 * of the host BuyBalanceActivity. A successful reply shows a success dialog whose button removes
 * the row from the list. The flows act only when the context is a BuyBalanceActivity, and binding
 * casts the context to BaseAuthActivity.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.BuyBalanceAdapterBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BuyBalanceModel;
import agent.fastpay.cash.fastpayagentapp.model.response.CashOutResponseData;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.buybalance.BuyBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyBalanceAdapter extends RecyclerView.Adapter<BuyBalanceAdapter.BuyBalanceViewHolder>{
    /**
     * This backing list is the one the caller passed in; removeDataFromList removes entries from
     * it directly.
     */
    ArrayList<CashOutResponseData> data;
    Context context;
    /**
     * Refreshed from UserPref on every bind; the confirm and cancel requests below do not send it.
     */
    String apiToken;
    /**
     * Shared by the confirmation and success dialogs of both flows. Each new dialog overwrites it,
     * and their listeners read the field at click time.
     */
    private CustomAlert alert;

    public BuyBalanceAdapter(Context context, ArrayList<CashOutResponseData> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public BuyBalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BuyBalanceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_buy_balance, parent, false));
    }

    @Override
    public void onBindViewHolder(BuyBalanceViewHolder holder, final int position) {
        holder.binding.setBuyBalance(data.get(position));
        apiToken = UserPref.getInstance().getToken(context);
        // Strips any +964 prefix, formats the remaining digits through the host activity, and puts
        // the prefix back with a space. For example, "+9647501234567" shows as "+964 " followed by
        // the formatted "7501234567". The cast requires the context to be a BaseAuthActivity.
        holder.binding.mobileNumber.setText("+964 "+((BaseAuthActivity)context).formatNumber(data.get(position).getMobileNo().replace("+964","")));
        holder.binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the row is bound, and the final 0 selects the
                // confirmation-dialog step.
                confirmCashOut(data.get(position), position,0);
            }
        });

        holder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelCashOut(data.get(position), position,0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class BuyBalanceViewHolder extends RecyclerView.ViewHolder {
        BuyBalanceAdapterBinding binding;

        public BuyBalanceViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * An id of 0 asks the agent first, and any other id sends the confirm request. A context that
     * is not a BuyBalanceActivity makes the call do nothing.
     */
    private void confirmCashOut(final CashOutResponseData cashoutData, final int position, final int id){
        if(context instanceof  BuyBalanceActivity){

            BuyBalanceActivity activity = (BuyBalanceActivity)context;
            if(id == 0 ){
                // The prompt ends with the mobile number as stored, including its + prefix,
                // followed by a question mark.
                String alertMessage = context.getString(R.string.confirm_buying_warning)+" "+cashoutData.getMobileNo()+"?";

                alert  =  new CustomAlert(context,R.drawable.alert_support_icon,context.getString(R.string.confirmation),alertMessage, context.getString(R.string.no), context.getString(R.string.yes));
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int id) {

                        // BUTTON_2 is the second button, labelled yes. Only it re-enters this
                        // method with id 1, and either button closes the dialog.
                        if(id == alert.BUTTON_2){
                            confirmCashOut(cashoutData, position,1);
                        }

                        alert.dismissDialog();
                    }
                });

                alert.show();
            }

            else {
                // The request identifies the record only by its id, sent as a string, together
                // with the current language type.
                activity.callRetrofit(true)
                        .confirmCashOut(String.valueOf(cashoutData.getId()), ShareInfo.getLanguageType(context)).enqueue(new Callback<BuyBalanceModel>() {
                    @Override
                    public void onResponse(Call<BuyBalanceModel> call, Response<BuyBalanceModel> response) {

                        if (response.isSuccessful()) {

                            // On an HTTP success the body code decides the outcome: valid shows
                            // the success dialog, INVALID_TOKEN sends the agent to login, and any
                            // other code shows the first server message as a failure.
                            if(response.body().getCode()== ResponseCodes.VALID_RESPONSE){

                                alert = new CustomAlert(context, R.drawable.alert_success_icon, context.getString(R.string.success), response.body().getMessages().get(0), context.getString(R.string.done), null);
                                // The dialog is not cancelable, so the row is removed only through
                                // the done button, which is BUTTON_1.
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        if(id == alert.BUTTON_1) {
                                            // The row is removed by the position captured when it
                                            // was bound.
                                            removeDataFromList(position);
                                        }

                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN){
                                activity.goToLogin(true);

                            }
                            else {
                                // A local alert shadows the field here, so this error dialog does
                                // not replace the field that other dialogs use.
                                final CustomAlert alert = new CustomAlert(context, R.drawable.alert_error_icon, context.getString(R.string.failed), response.body().getMessages().get(0), context.getString(R.string.ok), null);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        if(id == alert.BUTTON_1) {
                                            alert.dismissDialog();
                                        }
                                    }
                                });
                                alert.setCancelable(false);
                                alert.show();
                            }
                        }else {
                            // For HTTP errors, INVALID_TOKEN shows a toast before going to login;
                            // any other code shows the generic server error alert.
                            if(response.code() == ResponseCodes.INVALID_TOKEN){
                                activity.showToast(context.getString(R.string.token_invalid));
                                activity.goToLogin(true);
                            }
                            else {
                                activity.showAlertForFailedResponse(context.getString(R.string.server_error));
                            }
                        }

                        // This runs after every branch of onResponse, and onFailure does the same,
                        // so the progress dialog closes however the reply ends.
                        activity.dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<BuyBalanceModel> call, Throwable t) {
                        // Network or conversion failures show a connectivity toast, and the row
                        // stays in the list.
                        activity.showToast(context.getString(R.string.connectivity_error));
                        activity.dismissProgressDialog();
                    }
                });
            }

        }

    }

    /**
     * Mirrors confirmCashOut step for step, using the cancel warning text and the cancelCashOut
     * endpoint instead. A successful cancel also removes the row.
     */
    private void cancelCashOut(final CashOutResponseData cashoutData, final int position, final int id){
        if(context instanceof  BuyBalanceActivity){

            BuyBalanceActivity activity = (BuyBalanceActivity)context;
            if(id == 0 ){
                String alertMessage = context.getString(R.string.cancel_buying_warning)+" "+cashoutData.getMobileNo()+"?";

                alert  =  new CustomAlert(context,R.drawable.alert_support_icon,context.getString(R.string.confirmation),alertMessage, context.getString(R.string.no), context.getString(R.string.yes));
                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                    @Override
                    public void buttonClickListener(int id) {

                        if(id == alert.BUTTON_2){
                            cancelCashOut(cashoutData, position,1);
                        }
                        alert.dismissDialog();
                    }
                });

                alert.show();
            }

            else {
                activity.callRetrofit(true)
                        .cancelCashOut(String.valueOf(cashoutData.getId()), ShareInfo.getLanguageType(context)).enqueue(new Callback<BuyBalanceModel>() {
                    @Override
                    public void onResponse(Call<BuyBalanceModel> call, Response<BuyBalanceModel> response) {

                        // The body is read before the success check but is used only in the
                        // valid-code branch.
                        BuyBalanceModel buyBalanceModel = response.body();
                        if (response.isSuccessful()) {

                            if(response.body().getCode()== ResponseCodes.VALID_RESPONSE){
                                alert = new CustomAlert(context, R.drawable.alert_success_icon, context.getString(R.string.success), buyBalanceModel.getMessages().get(0), context.getString(R.string.done), null);
                                alert.setCancelable(false);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        if(id == alert.BUTTON_1) {
                                            removeDataFromList(position);
                                        }

                                        alert.dismissDialog();
                                    }
                                });
                                alert.show();
                            }else if (response.body().getCode() == ResponseCodes.INVALID_TOKEN){
                                activity.goToLogin(true);

                            }
                            else {
                                final CustomAlert alert = new CustomAlert(context, R.drawable.alert_error_icon, context.getString(R.string.failed), response.body().getMessages().get(0), context.getString(R.string.ok), null);
                                alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                    @Override
                                    public void buttonClickListener(int id) {
                                        if(id == alert.BUTTON_1) {
                                            alert.dismissDialog();
                                        }
                                    }
                                });
                                alert.setCancelable(false);
                                alert.show();
                            }
                        }else {
                            if(response.code() == ResponseCodes.INVALID_TOKEN){
                                activity.showToast(context.getString(R.string.token_invalid));
                                activity.goToLogin(true);
                            }
                            else {
                                activity.showAlertForFailedResponse(context.getString(R.string.server_error));
                            }
                        }

                        activity.dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<BuyBalanceModel> call, Throwable t) {
                        activity.showToast(context.getString(R.string.connectivity_error));
                        activity.dismissProgressDialog();
                    }
                });
            }

        }

    }
    /**
     * Removes the entry, then tells the view about the removal and about the later rows moving up
     * by one. The final notifyDataSetChanged rebinds every row, which also refreshes the positions
     * that the click listeners captured.
     */
    private void removeDataFromList(int position){
        data.remove(position);
        notifyItemRemoved(position);
        // The range starts at the removed position and uses the new size, which covers every row
        // that moved up.
        notifyItemRangeChanged(position,data.size());
        notifyDataSetChanged();
    }
}
