/*
 * Lets an agent ask a sales rep for money and browse past requests. During setup it starts loading
 * sales reps into a dropdown and defaults the request type to virtual; the radio group then
 * switches the type between virtual and cash. The next button checks the input, shows a
 * confirmation dialog, and sends the request once it is confirmed. A successful request switches
 * to the history tab, which reloads the history list; tapping a history row opens
 * TransferBalanceActivity with that row's details. The fields binding, type, srRes, reqHistory and
 * alert are shared by the click handlers and the async callbacks, and srRes must be loaded before
 * a rep can be resolved.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.requestMoney;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRequestMoneyBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory.HistoriesItem;
import agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory.HistoryResponse;
import agent.fastpay.cash.fastpayagentapp.model.response.srList.SalesRepsItem;
import agent.fastpay.cash.fastpayagentapp.model.response.srList.SrListResponse;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.activities.TransferBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.adapters.SrDropDownAdapter;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.RequestMoneyHistoryAdapter;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestMoneyActivity extends BaseAuthActivity implements View.OnClickListener {


    /**
     * Inflated in onCreate; getMainView hands its root to the base class, so it depends on that
     * inflate having run.
     */
    ActivityRequestMoneyBinding binding;
    /**
     * Last history body received with an HTTP-valid status; showHistoryRecycler reads its list.
     */
    private HistoryResponse reqHistory;
    /**
     * Either "virtual" or "cash"; it is sent with the request and picks the dialog wording. It
     * starts empty and viewRelatedTask sets it to virtual before any radio change.
     */
    private String type="";
    /**
     * One field is reused by every dialog here; each button listener dismisses whatever dialog the
     * field holds when the button is pressed.
     */
    private CustomAlert alert;
    /**
     * Sales-rep response; onClick looks up the chosen rep's mobile number in its list, so a rep
     * can only be resolved after getSrList has stored it.
     */
    private SrListResponse srRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root view reaches the screen only through
        // getMainView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_request_money, null, false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }


    @Override
    protected void viewRelatedTask() {
        setToolbar("", true);

        binding.recyclerHistory.setLayoutManager(new LinearLayoutManager(this));

        binding.request.setOnClickListener(this);
        binding.history.setOnClickListener(this);
        binding.next.setOnClickListener(this);


        // Asynchronous, so the dropdown stays empty until the response arrives; the type default
        // below is set at once, without waiting.
        getSrList();
        type ="virtual";

        // Maps the two radio ids to their type strings; any other id leaves type as it was.
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if(checkedId == R.id.virtual){
                    type="virtual";
                }else if(checkedId == R.id.cash){
                    type= "cash";
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        if(view == binding.request){
            showRequestView();
        }else if(view == binding.history){
            showHistoryView();
        }else if(view == binding.next){
            // Only emptiness is checked, so any non-empty text, such as "0", goes on to
            // confirmation unchanged.
            if(binding.amount.getText().toString().isEmpty()){
                showToast(getString(R.string.please_enter_amount));
            }else if(type.isEmpty()){
                showToast(getString(R.string.please_select_type));
            }else if(binding.srMobileNo.getSelectedItem() == null){
                // The sales-rep list has not answered, failed or is empty, so no rep is chosen.
                showToast(getString(R.string.please_select_sales_rep));
            }else {
                // The selected item id is used directly as an index into the sales-rep list, so
                // the dropdown adapter's ids must equal list positions.
                int pos = (int) binding.srMobileNo.getSelectedItemId();
                SalesRepsItem item = srRes.getData().getSalesReps().get(pos);
                String mobile = item.getMobileNo();
                showDialogAndCallAPI(binding.amount.getText().toString(),mobile);
            }
        }
    }

    private void showDialogAndCallAPI(final String amount, final String phoneNo) {
        // Every "+" is removed only for the displayed text; the confirm callback sends the
        // original phoneNo, with its plus. For example, "+964123" is shown as "964123".
        String newPhone = phoneNo.replace("+","");
        // With amount "5000" and type cash, the message is the request text, then " IQD 5000 ",
        // the "in" text, the cash text, the "from" text and the number. Any type other than "cash"
        // gets the virtual wording.
        String message = getString(R.string.request_iqd)+ " IQD "+ amount + " "+ getString(R.string.in)+" " + getString(type.equals("cash") ? R.string.cash : R.string.virtual) + " " + getString(R.string.from) + " " + newPhone;
        alert = new CustomAlert(this,R.drawable.request_money,message,"",getString(R.string.confirm),null);
        alert.setCancelable(true);
        // Ignores which button index was pressed. It sends the request and closes the dialog.
        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
            @Override
            public void buttonClickListener(int pos) {
                callRequestMoneyApi(amount,phoneNo);
                alert.dismissDialog();
            }
        });
        alert.show();
    }

    /**
     * Swaps the two layouts, highlights the history tab, and fetches history again every time,
     * including after a successful request.
     */
    private void showHistoryView() {
        binding.historyLayout.setVisibility(View.VISIBLE);
        binding.requestLayout.setVisibility(View.GONE);
        binding.history.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        binding.request.setBackgroundColor(ContextCompat.getColor(this, R.color.mainBackgroundColor));
        callHistoryApi();
    }

    /**
     * Only swaps layouts and tab colours; nothing is refetched, so the dropdown keeps its loaded
     * reps.
     */
    private void showRequestView() {
        binding.historyLayout.setVisibility(View.GONE);
        binding.requestLayout.setVisibility(View.VISIBLE);
        binding.request.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        binding.history.setBackgroundColor(ContextCompat.getColor(this, R.color.mainBackgroundColor));
    }

    /**
     * First checks the HTTP status. If it is valid, the body's own code decides between filling
     * the list and an alert with the first server message. INVALID_TOKEN sends the user to login,
     * and any other status shows a generic server-error alert.
     */
    private void callHistoryApi() {
        callRetrofit(true).getReqMoneyHistory(ShareInfo.getLanguageType(this)).enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                if (response.code() == ResponseCodes.VALID_RESPONSE) {
                    reqHistory = response.body();
                    // The body code is compared with the same VALID_RESPONSE constant as the HTTP
                    // status. An error body's messages list needs at least one entry, or get(0)
                    // throws.
                    if (reqHistory.getCode() == ResponseCodes.VALID_RESPONSE) {
                        showHistoryRecycler();
                    } else {
                        alert = new CustomAlert(RequestMoneyActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), reqHistory.getMessages().get(0), getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int pos) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    goToLogin(true);
                } else {
                    alert = new CustomAlert(RequestMoneyActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.ok), null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int pos) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                // Runs after all three branches, including the login redirect, so every completed
                // response closes the progress dialog; onFailure closes it separately.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<HistoryResponse> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }

    private void showHistoryRecycler() {
        // Gives the history list to the adapter; this anonymous subclass handles row taps.
        RequestMoneyHistoryAdapter adapter = new RequestMoneyHistoryAdapter(reqHistory.getData().getHistories()) {
            @Override
            public void getOnItemClick(String type, HistoriesItem item) {

                String mobile = item.getMobileNo();
                String amount = item.getAmount();
                // Drops the last three characters, so "5000.00" becomes "5000". The amount must
                // have at least three characters or substring throws.
                amount = amount.substring(0,amount.length()-3);

                // Keeps only the last ten characters, so "9641234567890" becomes "1234567890";
                // numbers of ten characters or fewer pass through unchanged.
                if(mobile.length()>10){
                    mobile= mobile.substring(mobile.length() - 10);
                }

                // The extras prefill the transfer screen. money_request_id ties the transfer to
                // the tapped request, and the remarks are passed through as they are.
                Intent intent = new Intent(RequestMoneyActivity.this, TransferBalanceActivity.class);
                intent.putExtra("userType","Reseller");
                intent.putExtra("money_request_id",item.getId());
                intent.putExtra("mobile",mobile);
                intent.putExtra("amount",amount);
                intent.putExtra("remarks",item.getRemarks());
                startActivity(intent);

            }
        };

        binding.recyclerHistory.setAdapter(adapter);
    }


    /**
     * Called only from the confirm button, so type is read when confirm is pressed, not when the
     * dialog text was built.
     */
    private void callRequestMoneyApi(String amount,String phone) {
        // The phone keeps any "+" that was stripped for display, and the amount string is sent
        // exactly as typed.
        callRetrofit(true).requestMoney(phone,amount,type,ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.code() == ResponseCodes.VALID_RESPONSE) {
                    BasicResponseModel res = response.body();
                    // Both statuses are valid: the first server message is shown as a toast, and
                    // the history view is opened, which refetches so the new request can appear.
                    if (res.getCode() == ResponseCodes.VALID_RESPONSE) {
                        showToast(res.getMessages().get(0));
                        showHistoryView();
                    } else {
                        // A rejected request shows the server's first message, and the amount
                        // field keeps its text so the user can retry.
                        alert = new CustomAlert(RequestMoneyActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), res.getMessages().get(0), getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int pos) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    goToLogin(true);
                } else {
                    // Any status other than valid or INVALID_TOKEN gets the generic server-error
                    // alert, the same as the other two calls.
                    alert = new CustomAlert(RequestMoneyActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.ok), null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int pos) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }

    /**
     * Follows the same status handling as the history call. srRes is stored before its body code
     * is checked, but the dropdown is filled only on success; with a failed code, the
     * null-selection check in onClick still blocks a lookup.
     */
    private void getSrList() {
        callRetrofit(false).getSalesReps(ShareInfo.getLanguageType(this)).enqueue(new Callback<SrListResponse>() {
            @Override
            public void onResponse(Call<SrListResponse> call, Response<SrListResponse> response) {
                if (response.code() == ResponseCodes.VALID_RESPONSE) {
                    srRes = response.body();
                    if (srRes.getCode() == ResponseCodes.VALID_RESPONSE) {
                        populateDropDown(srRes);
                    } else {
                        alert = new CustomAlert(RequestMoneyActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), srRes.getMessages().get(0), getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int pos) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }
                } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    goToLogin(true);
                } else {
                    alert = new CustomAlert(RequestMoneyActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error), getString(R.string.ok), null);
                    alert.setCancelable(false);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int pos) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                // Progress is dismissed after every branch, as in the other two callbacks.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<SrListResponse> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }


    /**
     * The cast requires the response list to be an ArrayList at runtime, or it throws
     * ClassCastException. The adapter keeps list order, which the position-based lookup in onClick
     * relies on.
     */
    private void populateDropDown(SrListResponse body) {
        Resources res = getResources();
        ArrayList<SalesRepsItem> list = (ArrayList<SalesRepsItem>) body.getData().getSalesReps();
        SrDropDownAdapter srAdapter = new SrDropDownAdapter(this, R.layout.item_sr, list, res);
        binding.srMobileNo.setAdapter(srAdapter);
    }

}
