/*
 * Builds the FAQ topic list from three parallel resource arrays, with an icon, a title and a
 * question for each row at the same index. The row count comes from the titles. A tap reports the
 * row's position to the listener set through setOnItemClickListener.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemFaqBinding;
import agent.fastpay.cash.fastpayagentapp.viewmodel.ItemClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    private ItemClickListener itemClickListener;
    private TypedArray thumbList;
    /**
     * titleList sets the row count, so questionList must have at least as many entries, or binding
     * a later row fails.
     */
    private String[] titleList;
    private String[] questionList;

    Context context;
    public FaqAdapter(Context context) {
        this.context = context;
        thumbList = context.getResources().obtainTypedArray(R.array.faq_thumbs);
        titleList = context.getResources().getStringArray(R.array.faq_titles);
        questionList = context.getResources().getStringArray(R.array.faq_questions);
    }
    @Override
    public FaqAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the last row, at titleList.length - 1, shows the bottom area. The others hide it so
        // that a recycled view does not keep it.
        if(position == titleList.length-1){
            holder.binding.bottomArea.setVisibility(View.VISIBLE);
        }else {
            holder.binding.bottomArea.setVisibility(View.GONE);
        }

        // An entry that is not a resource yields 0 as its resource id.
        holder.binding.ivType.setImageResource(thumbList.getResourceId(position,0));
        holder.binding.tvTitle.setText(titleList[position]);
        holder.binding.tvQuestion.setText(questionList[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it must be set before any row is tapped.
                itemClickListener.getPosition(position);
            }
        });

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return titleList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFaqBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
