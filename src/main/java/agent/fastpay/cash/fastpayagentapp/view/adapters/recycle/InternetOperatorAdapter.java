/*
 * Lists bundle offers, each with a logo and an alternating divider, and hands the tapped row's
 * item id to an ItemClickListener. setOnItemClickListener stores the listener, which is read only
 * when a row is clicked. Picasso uses the context captured in onCreateViewHolder during binding.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemDataBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BundleDataModel;
import agent.fastpay.cash.fastpayagentapp.viewmodel.ItemClickListener;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

public class InternetOperatorAdapter extends RecyclerView.Adapter<InternetOperatorAdapter.ViewHolder> {

    List<BundleDataModel> operators;

    Context context;
    private ItemClickListener itemClickListener;

    public InternetOperatorAdapter(List<BundleDataModel> operators) {
        this.operators = operators;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_data, parent, false);

        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            // Logs each logo URL at error level under the shared BaseActivity tag as rows bind.
            Log.e(BaseActivity.TAG, "onBindViewHolder: " + operators.get(position).getLogo());

            // Kept inside the try, so a failed load does not stop the divider and click setup; the
            // row is then left without a logo rather than with a recycled row's one.
            Picasso.with(context).load(operators.get(position).getLogo()).into(holder.binding.ivCompany);
        } catch (Exception e) {
            Picasso.with(context).cancelRequest(holder.binding.ivCompany);
            holder.binding.ivCompany.setImageDrawable(null);
        }

        // Exceptions while setting the divider or registering the click are dropped. The catch
        // does not cover the click itself, which runs later on a tap.
        try {
            holder.binding.divider.setVisibility(
                    position % 2 == 0 ? View.VISIBLE : View.INVISIBLE
            );

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the item's id rather than its position, so the receiver can act on it
                    // without needing this list. The listener must be set by the time a row is
                    // tapped.
                    itemClickListener.getPosition(operators.get(position).getId());
                }
            });
        } catch (Exception ignored) {

        }

    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
