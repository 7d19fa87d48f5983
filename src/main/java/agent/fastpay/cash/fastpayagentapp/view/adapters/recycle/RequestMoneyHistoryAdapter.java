/*
 * Abstract adapter that lists money-request history entries. Each row shows name, amount with
 * currency, date, type and mobile number, plus either a status label or a transfer button. Which
 * of the two appears depends on the entry's type and status code. The status label is then
 * translated for six known status strings. A tap on the transfer button goes to the subclass's
 * getOnItemClick with the action "cash-transfer" and the entry.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemReqMoneyHistoryBinding;
import agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory.HistoriesItem;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class RequestMoneyHistoryAdapter extends RecyclerView.Adapter<RequestMoneyHistoryAdapter.ViewHolder> {

    List<HistoriesItem> historiesItems;

    public RequestMoneyHistoryAdapter(List<HistoriesItem> historiesItems) {
        this.historiesItems = historiesItems;
    }


    Context context;

    @Override
    public RequestMoneyHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_req_money_history, parent, false);

        context = parent.getContext();

        return new RequestMoneyHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RequestMoneyHistoryAdapter.ViewHolder holder, int position) {

        final HistoriesItem historiesItem = historiesItems.get(position);

        holder.binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.request_money));
        holder.binding.name.setText(historiesItem.getName());
        // Joins currency and amount with one space, so amount 500 shows as the currency code, a
        // space, then 500.
        holder.binding.amount.setText(historiesItem.getCurrency() + " " + historiesItem.getAmount());
        holder.binding.date.setText(historiesItem.getCreatedAt());
        holder.binding.type.setText(historiesItem.getType());


        // Drops every "+" sign, so "+12345" is shown as "12345". getMobileNo must not return null
        // here.
        String mobileNo = historiesItem.getMobileNo().replace("+", "");
        holder.binding.mobileNo.setText(mobileNo);


        // Only cash entries with status code 1 show the transfer button. Both branches set both
        // views' visibility, because rows are recycled and would otherwise keep the previous
        // entry's state.
        if (historiesItem.getType().equals("cash") && historiesItem.getStatusCode() == 1) {
            holder.binding.taskStatus.setVisibility(View.GONE);
            holder.binding.taskTransfer.setVisibility(View.VISIBLE);
        } else {
            holder.binding.taskTransfer.setVisibility(View.GONE);
            holder.binding.taskStatus.setVisibility(View.VISIBLE);
            holder.binding.taskStatus.setText(historiesItem.getStatus());
        }



        // Translates six exact English status values into localized strings; any other value keeps
        // the raw text set above. This runs even when the label is hidden, and getStatus must not
        // return null.
        if(historiesItem.getStatus().equals("Accepted")){
            holder.binding.taskStatus.setText(context.getString(R.string.accepted));
        }
        else if(historiesItem.getStatus().equals("Declined")){
            holder.binding.taskStatus.setText(context.getString(R.string.declined));
        }
        else if(historiesItem.getStatus().equals("Reseller Sent Virtual Money")){
            holder.binding.taskStatus.setText(context.getString(R.string.reseller_sent_virtual_money));
        }
        else if(historiesItem.getStatus().equals("Completed")){
            holder.binding.taskStatus.setText(context.getString(R.string.completed));
        }
        else if(historiesItem.getStatus().equals("Pending")){
            holder.binding.taskStatus.setText(context.getString(R.string.pending));
        }
        else if(historiesItem.getStatus().equals("Accept")){
            holder.binding.taskStatus.setText(context.getString(R.string.accept));
        }



        // The listener is set on every row, but the button is visible only for rows that passed
        // the cash and status-code check above.
        holder.binding.taskTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getOnItemClick("cash-transfer", historiesItem);

            }
        });

    }

    /**
     * Subclass hook; this adapter calls it only with the type "cash-transfer".
     */
    public abstract void getOnItemClick(final String type, final HistoriesItem historiesItem);

    @Override
    public int getItemCount() {
        return historiesItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemReqMoneyHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
