/*
 * Shows the agent's tasks in two lists, pending and history, and lets the agent move tasks between
 * statuses. callTaskListApi loads every task and splits it by status code: 2 and 9 go to history
 * and the rest go to pending. Both tab buttons and every successful callTaskUpdateApi reload the
 * full list. Clicking a pending row sends an action string to showTaskRecycler. Cancel, confirm
 * and complete call callTaskUpdateApi with a new status code, "transfer" on an approved virtual
 * task opens TransferBalanceActivity, and "map" starts turn-by-turn navigation to the reseller.
 * The alert field is shared: each new dialog replaces it, and every dismiss button closes
 * whichever dialog is stored there at that moment.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.task;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityTaskBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory.HistoryResponse;
import agent.fastpay.cash.fastpayagentapp.model.response.taskList.ResellerLocation;
import agent.fastpay.cash.fastpayagentapp.model.response.taskList.TaskListResponse;
import agent.fastpay.cash.fastpayagentapp.model.response.taskList.TaskListsItem;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.activities.TransferBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.TaskHistoryListAdapter;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.TaskListAdapter;
import agent.fastpay.cash.fastpayagentapp.view.customviews.CustomAlert;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AlertDialogBtnClickListener;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskActivity extends BaseAuthActivity implements View.OnClickListener{

    ActivityTaskBinding binding;
    /**
     * Shared by every dialog in this screen; the button listeners dismiss whatever alert this
     * field holds when they are clicked.
     */
    private CustomAlert alert;
    private HistoryResponse reqHistory;
    /**
     * Last task list response; it is replaced on each load.
     */
    private TaskListResponse reqTaskList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_task,null,false);
    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("",true);
        // Each list gets its own layout manager; the adapters are set later, once the task list
        // arrives.
        binding.recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleTask.setLayoutManager(new LinearLayoutManager(this));
        binding.pending.setOnClickListener(this);
        binding.history.setOnClickListener(this);

            // Loads both lists at start, whichever tab is visible.
            callTaskListApi();

    }

    @Override
    public void onClick(View view) {
        if (view==binding.pending){
            showPendingView();
        }
        else if (view==binding.history){
            showHistoryView();
        }
    }

    /**
     * Switching tabs changes visibility and button colours and also refetches the whole list
     * rather than reusing reqTaskList.
     */
    private void showHistoryView() {
        binding.historyLayout.setVisibility(View.VISIBLE);
        binding.taskLayout.setVisibility(View.GONE);
        binding.history.setBackgroundColor(ContextCompat.getColor(this,R.color.colorAccent));
        binding.pending.setBackgroundColor(ContextCompat.getColor(this,R.color.mainBackgroundColor));
            callTaskListApi();
    }

    private void showPendingView() {
        binding.historyLayout.setVisibility(View.GONE);
        binding.taskLayout.setVisibility(View.VISIBLE);
        binding.pending.setBackgroundColor(ContextCompat.getColor(this,R.color.colorAccent));
        binding.history.setBackgroundColor(ContextCompat.getColor(this,R.color.mainBackgroundColor));
            callTaskListApi();
    }

    /**
     * Needs both the HTTP code and the body's own code to equal VALID_RESPONSE; INVALID_TOKEN
     * sends the user to login, and other codes show a server error dialog.
     */
    private void callTaskListApi() {
        callRetrofit(true).getTaskList(ShareInfo.getLanguageType(this)).enqueue(new Callback<TaskListResponse>() {
            @Override
            public void onResponse(Call<TaskListResponse> call, Response<TaskListResponse> response) {
                if (response.code()==ResponseCodes.VALID_RESPONSE){
                    reqTaskList=response.body();
                    if (reqTaskList.getCode()==ResponseCodes.VALID_RESPONSE){
                       List<TaskListsItem> itemList=reqTaskList.getData().getTaskLists();
                        List<TaskListsItem> pending = new ArrayList<>();
                        List<TaskListsItem> history = new ArrayList<>();
                        for (TaskListsItem item :itemList){
                            // Example: statuses 0, 1, 2, 3 and 9 split into pending [0, 1, 3] and
                            // history [2, 9].
                            if (item.getStatusCode()==2 || item.getStatusCode()==9){
                                history.add(item);
                            }
                            else {
                                pending.add(item);
                            }

                        }

                        // Both adapters are rebuilt from scratch on every load, so a refresh
                        // replaces both lists.
                        showTaskRecycler(pending);
                        showHistoryRecycler(history);
                    }else {
                        // The first server message is shown in a dialog that cannot be cancelled;
                        // only its button closes it.
                        alert = new CustomAlert(TaskActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), reqTaskList.getMessages().get(0),
                                getString(R.string.ok), null);
                        alert.setCancelable(false);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int which) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }

                }else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    goToLogin(true);
                }else {
                    alert = new CustomAlert(TaskActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error),
                            getString(R.string.ok), null);
                    alert.setCancelable(true);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int which) {
                            alert.dismissDialog();
                        }
                    });
                    alert.show();
                }
                // Reached on every onResponse path, including after goToLogin, so the progress
                // dialog is always dismissed.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TaskListResponse> call, Throwable t) {
                dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });

    }
    /**
     * Takes (status, id, remarks), but the API call receives them in the order (id, status,
     * remarks).
     */
    private void callTaskUpdateApi(int status,int id,String remarks){
        callRetrofit(true).taskUpdate(id,status,remarks, ShareInfo.getLanguageType(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.code()==ResponseCodes.VALID_RESPONSE){
                    BasicResponseModel basicResponseModel=response.body();
                    if (basicResponseModel.getCode()==ResponseCodes.VALID_RESPONSE){
                        showToast(basicResponseModel.getMessages().get(0));
                        // On success the server message is shown as a toast and the lists are
                        // reloaded, so the updated task moves according to its new status.
                        callTaskListApi();
                    }else {
                        alert = new CustomAlert(TaskActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), basicResponseModel.getMessages().get(0),
                                getString(R.string.ok), null);
                        alert.setCancelable(true);
                        alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                            @Override
                            public void buttonClickListener(int which) {
                                alert.dismissDialog();
                            }
                        });
                        alert.show();
                    }

                }else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                    goToLogin(true);
                }else {
                    alert = new CustomAlert(TaskActivity.this, R.drawable.alert_error_icon, getString(R.string.failed), getString(R.string.server_error),
                            getString(R.string.ok), null);
                    alert.setCancelable(true);
                    alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                        @Override
                        public void buttonClickListener(int which) {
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
     * Rows in the history list ignore all clicks.
     */
    private void showHistoryRecycler(List<TaskListsItem> list) {
      TaskHistoryListAdapter mAdapter = new TaskHistoryListAdapter(list) {
            @Override
            public void getOnItemClick(String action, TaskListsItem task) {
            }
        };
        binding.recyclerHistory.setAdapter(mAdapter);
    }

    private void showTaskRecycler(List<TaskListsItem> list) {
        // Handles three action strings on pending rows: "cancel", "transfer" and "map".
        TaskListAdapter mAdapter = new TaskListAdapter(list) {
            @Override
            public void getOnItemClick(String action, TaskListsItem task) {
                if (action.equals("cancel")){
                    // Cancelling sends status 2 with empty remarks, which the next reload places
                    // in history.
                    callTaskUpdateApi(2,task.getId(),"");
                }
                if (action.equals("transfer"))
                {
                    // Virtual tasks: status 0 asks for confirmation and then sends status 1, and
                    // status 1 opens the balance transfer screen; other statuses do nothing.
                    if (task.getType().equals("virtual")) {
                        if (task.getStatusCode() == 0) {
                            alert = new CustomAlert(TaskActivity.this, R.drawable.ic_money,getString(R.string.accept_transaction), "", getString(R.string.confirm), null);
                            alert.setCancelable(true);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int which) {
                                    // Runs only after the confirm button is pressed, and keeps the
                                    // task's existing remarks.
                                    callTaskUpdateApi(1, task.getId(),task.getRemarks());
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }

                        else if (task.getStatusCode() == 1) {
                            String mobile=task.getMobileNo();
                            Log.d(TAG, "getOnItemClick: ........... full mobile no:"+mobile);
                            // Only the last 10 characters are kept, e.g. "9647701234567" (13
                            // characters) becomes "7701234567"; a number of 10 characters or fewer
                            // is passed on as it is.
                            if (mobile.length()>10){
                                mobile=mobile.substring(mobile.length()-10);
                                Log.d(TAG, "getOnItemClick: ...............       moble no:"+mobile);
                            }
                            String amountValue=task.getAmount();
                            // Drops the last three characters, e.g. "25000.00" becomes "25000".
                            amountValue=amountValue.substring(0, amountValue.length() - 3);
                            startActivity(new Intent(TaskActivity.this, TransferBalanceActivity.class)
                                    .putExtra("money_request_id",task.getId())
                                    .putExtra("mobile",mobile)
                                    .putExtra("amount",amountValue)
                                    .putExtra("remarks",task.getRemarks())
                            );
                        }
                    }
                    else if (task.getType().equals("cash")) {
                        // Cash tasks: status 0 shows the amount and mobile number for confirmation
                        // and then sends status 1; status 3 asks to complete and then sends status
                        // 9, which moves the task to history.
                        if (task.getStatusCode() == 0) {
                            String amount=task.getAmount();
                            String message=getString(R.string.transfered_iqd)+" "+amount+getString(R.string.in_cash_to)+task.getMobileNo()+" ?";
                            alert = new CustomAlert(TaskActivity.this, R.drawable.ic_money,message, "", getString(R.string.confirm), null);
                            alert.setCancelable(true);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int which) {
                                    callTaskUpdateApi(1, task.getId(),task.getRemarks());
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }
                        if (task.getStatusCode() == 3) {
                            alert = new CustomAlert(TaskActivity.this, R.drawable.ic_money,getString(R.string.complete_request), "", getString(R.string.confirm), null);
                            alert.setCancelable(true);
                            alert.getButtonCLickListener(new AlertDialogBtnClickListener() {
                                @Override
                                public void buttonClickListener(int which) {
                                    callTaskUpdateApi(9, task.getId(),task.getRemarks());
                                    alert.dismissDialog();
                                }
                            });
                            alert.show();
                        }
                    }
                }
                // Uses the reseller's location when one is present; otherwise only a toast is
                // shown.
                if (action.equals("map"))
                {
                    ResellerLocation location=task.getResellerLocation();
                    if (location!=null){
                        showLocationOnGoogleMap(location.getLatitude(),location.getLongitude());
                    }else {
                        showToast(getString(R.string.no_location_found));
                    }

                }
            }
        };
        binding.recycleTask.setAdapter(mAdapter);

    }
    /**
     * Builds a navigation URI from the raw latitude and longitude strings with mode=d, and
     * restricts the intent to the Google Maps package.
     */
    private void showLocationOnGoogleMap(String lat, String lng){
        // Create a Uri from an intent string. Use the result to create an Intent.
        Uri gmmIntentUri = Uri.parse("google.navigation:q="+lat+","+lng+"&mode=d");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }
}
