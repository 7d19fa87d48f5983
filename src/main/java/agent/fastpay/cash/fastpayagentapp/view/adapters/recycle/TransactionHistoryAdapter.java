/*
 * Shows a list of transactions in a RecyclerView and colours each row by whether money flowed out
 * or in. The constructor rewrites each model's updated-at text in place, from the server form to a
 * display form, before any row is bound. onBindViewHolder then binds the model to the row layout,
 * builds the debit or credit amount texts and applies the colours. The context must be a
 * BaseAuthActivity, because amounts are formatted through its getFormattedAmount; the same context
 * inflates rows and resolves colours.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.TxHistoryBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.basic.TransactionModel;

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

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {
    Context context;
    List<TransactionModel> transactionModel;

    public TransactionHistoryAdapter(Context context, List<TransactionModel> transactionModel) {
        this.context = context;
        this.transactionModel = transactionModel;
        // This changes the caller's model objects. A second adapter built on the same list fails
        // to parse the already converted texts and keeps them as they are.
        for (int i = 0; i < transactionModel.size(); i++) {
            String time = transactionModel.get(i).getUpdatedAt();
            try {
                // The day moves to the front, the month number becomes a short month name in the
                // default locale, and two spaces come before the time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date requestDate = sdf.parse(time);

                //convert date of request to desired format
                SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MMM-yyyy  HH:mm:ss");
                String displayDate = displayFormat.format(requestDate);

                transactionModel.get(i).setUpdatedAt(displayDate);

            } catch (Exception e) {
                transactionModel.get(i).setUpdatedAt(time);
            }
        }
    }

    @Override
    public TransactionHistoryAdapter.TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionHistoryAdapter.TransactionViewHolder(LayoutInflater.from(context).inflate(R.layout.transaction_history_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(TransactionHistoryAdapter.TransactionViewHolder holder, final int position) {
        // Only the last row shows bottomArea. The else branch is needed because a recycled view
        // keeps the previous row's visibility.
        if (position == transactionModel.size() - 1) {
            holder.binding.bottomArea.setVisibility(View.VISIBLE);
        } else
            holder.binding.bottomArea.setVisibility(View.GONE);

        // The layout's own bindings fill the fields that are not set by hand below.
        holder.binding.setTransHistory(transactionModel.get(position));

        // Any flow other than "out" counts as incoming; getFlow must not return null.
        if (transactionModel.get(position).getFlow().equals("out")) {
            // The cast throws ClassCastException if the context is not a BaseAuthActivity.
            holder.binding.tvAmount1.setText(context.getString(R.string.Debit) + ": IQD " + ((BaseAuthActivity) context).getFormattedAmount(transactionModel.get(position).getAmount()));

        } else {
            holder.binding.tvAmount1.setText(context.getString(R.string.Credit) + ": IQD " + ((BaseAuthActivity) context).getFormattedAmount(transactionModel.get(position).getAmount()));
        }
        Log.d("formattedamount", ((BaseAuthActivity) context).getFormattedAmount(transactionModel.get(position).getAmount()));
        holder.binding.tvAmountLabel.setText("IQD " + ((BaseAuthActivity) context).getFormattedAmount(transactionModel.get(position).getAmount()));

        // Each text view coloured in one branch is also coloured in the other, so a recycled row
        // never keeps the previous row's colours. Only outgoing rows give the date a lighter
        // shade.
        if (transactionModel.get(position).getFlow().equals("out")) {
            int colorCash_out = ContextCompat.getColor(context, R.color.colorWhite);
            int colorCash_outDate = ContextCompat.getColor(context, R.color.colorWhiteSuperLight);
            holder.binding.ivTxType.setImageResource(R.drawable.cash_out);
            holder.binding.name.setTextColor(colorCash_out);
            holder.binding.tvDate.setTextColor(colorCash_outDate);
            holder.binding.tvAmount1.setTextColor(colorCash_out);
            holder.binding.tvAmountLabel.setTextColor(colorCash_out);
            holder.binding.tvTypeLabel.setTextColor(colorCash_out);
            holder.binding.status.setTextColor(colorCash_out);
            holder.binding.mobileNumber.setTextColor(colorCash_out);
            holder.binding.tvTxId.setTextColor(colorCash_out);
        } else {
            int colorCash_in = ContextCompat.getColor(context, R.color.colorAccent);
            holder.binding.ivTxType.setImageResource(R.drawable.cash_in);
            holder.binding.name.setTextColor(colorCash_in);
            holder.binding.tvDate.setTextColor(colorCash_in);
            holder.binding.tvAmount1.setTextColor(colorCash_in);
            holder.binding.tvAmountLabel.setTextColor(colorCash_in);
            holder.binding.tvTypeLabel.setTextColor(colorCash_in);
            holder.binding.status.setTextColor(colorCash_in);
            holder.binding.mobileNumber.setTextColor(colorCash_in);
            holder.binding.tvTxId.setTextColor(colorCash_in);
        }

    }

    @Override
    public int getItemCount() {
        return transactionModel.size();
    }


    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound to the row view once in the constructor.
         */
        TxHistoryBinding binding;

        public TransactionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

        }
    }
}
