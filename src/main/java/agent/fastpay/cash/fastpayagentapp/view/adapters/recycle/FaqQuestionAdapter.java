/*
 * Shows a fixed list of six FAQ question rows whose content comes from the row layout itself;
 * binding only decides which row shows the bottom area.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemFaqQuestionsBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FaqQuestionAdapter extends RecyclerView.Adapter<FaqQuestionAdapter.ViewHolder> {
    Context context;
    public FaqQuestionAdapter(Context context) {
        this.context = context;
    }
    @Override
    public FaqQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqQuestionAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_faq_questions, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the last row, position 5 of 6, shows the bottom area. Every other row hides it so
        // that a recycled view does not keep it.
        if(position == getItemCount()-1){
            holder.binding.bottomArea.setVisibility(View.VISIBLE);
        }else {
            holder.binding.bottomArea.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // This is a fixed count; changing it also changes which row gets the bottom area.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFaqQuestionsBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
