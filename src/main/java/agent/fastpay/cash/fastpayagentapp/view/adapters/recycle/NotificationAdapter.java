/*
 * Shows notifications with a read or unread mail icon, the notification text and a reformatted
 * creation time. Tapping an unread row marks it as read on the server. The constructor rewrites
 * each item's creation time in place before any row is shown. A tap on an unread row swaps the
 * icon at once, then markNotificationAsRead calls the API through the hosting BaseActivity. Only a
 * valid response sets the item's flag to 1 and rebinds the list, so the context passed in must be
 * a BaseActivity.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.NotificationAdapterBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.NotificationResponse;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>{

    List<NotificationResponse.Data> notificationModel;
    Context context;

    public NotificationAdapter(Context context,List<NotificationResponse.Data> notificationModel){
        this.context=context;
        this.notificationModel=notificationModel;

        // reformat creation dates for display, keeping the raw value if parsing fails
        for (int i = 0; i < notificationModel.size(); i++) {
            String createdAt = notificationModel.get(i).getCreatedAt();
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt);
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy  HH:mm:ss");
                notificationModel.get(i).setCreatedAt(formatter.format(date));

            } catch (Exception e) {
                notificationModel.get(i).setCreatedAt(createdAt);
            }
        }

    }


    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        return new NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_adapter, parent, false));

    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {


        // Only 1 counts as read; any other value shows the unread icon.
        if(notificationModel.get(position).getIsRead() == 1){
            holder.binding.ivMailStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_mail));
        }
        else {
            holder.binding.ivMailStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unread_mail));
        }

        holder.binding.notificationBody.setText(notificationModel.get(position).getNotification());
        holder.binding.createdAt.setText(notificationModel.get(position).getCreatedAt());

        holder.binding.notificationRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps on rows whose flag is not 0 do nothing, so a read notification never
                // triggers another request.
                if(notificationModel.get(position).getIsRead() == 0){

                    // The icon flips before the server answers. If the request fails, the flag
                    // stays 0 and the next rebind shows the unread icon again.
                    holder.binding.ivMailStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_mail));

                    // The numeric id is turned into a string by concatenation with an empty
                    // string.
                    markNotificationAsRead(notificationModel.get(position).getId()+"",position);

                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return notificationModel.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        NotificationAdapterBinding binding;
        public NotificationViewHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }


    private void markNotificationAsRead(String id, final int position) {


        ((BaseActivity) context).callRetrofit(false).markAsRead(id, ShareInfo.getLanguageType(context)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == ResponseCodes.VALID_RESPONSE) {
                        Log.e("response_code",""+response.body().getCode());

                        // Updates the local model so later binds show the item as read;
                        // notifyDataSetChanged then rebinds every visible row.
                        notificationModel.get(position).setIsRead(1);
                        notifyDataSetChanged();
                    } else {
                        // Only a data-validation code shows an alert, using the first message; any
                        // other code is left silent.
                        if (response.body().getCode() == ResponseCodes.DATA_VALIDATION_ERROR)
                            ((BaseActivity) context).showAlertForFailedResponse(response.body().getMessages().get(0));
                    }
                } else {
                    Log.e("response_code",""+response.code());
                }
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                Log.e("response_code",""+t.getMessage());

            }
        });
    }
}
