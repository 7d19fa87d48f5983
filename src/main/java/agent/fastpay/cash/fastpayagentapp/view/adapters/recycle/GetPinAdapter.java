/*
 * Shows a list of operator Data items as rows with a logo and a divider, and reports a tap back as
 * the row's position. onCreateViewHolder inflates the row and records the parent's context, which
 * onBindViewHolder then uses for Picasso. RecyclerView creates a holder before it binds one, so
 * the context is set by the first bind. The tap handler is supplied through setOnItemClickListener
 * and is read only when a row is clicked, so it may be set after the adapter is attached.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemDataBinding;
import agent.fastpay.cash.fastpayagentapp.model.response.Data;
import agent.fastpay.cash.fastpayagentapp.viewmodel.ItemClickListener;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

public class GetPinAdapter extends RecyclerView.Adapter<GetPinAdapter.ViewHolder> {
    List<Data> operators;

    private ItemClickListener itemClickListener;

    private Context context;

    public GetPinAdapter(List<Data> operators) {
        this.operators = operators;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_data, parent, false);

        context = parent.getContext();

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            // A failed logo load is swallowed, so the click handler and divider below are still
            // set; the row is then left without a logo rather than with a recycled row's one.
            Picasso.with(context).load(operators.get(position).getLogo()).into(holder.binding.ivCompany);
        } catch (Exception e) {
            Picasso.with(context).cancelRequest(holder.binding.ivCompany);
            holder.binding.ivCompany.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Passes on the position captured at bind time. If no listener has been set,
                    // the call throws and the catch drops it, so the tap does nothing.
                    itemClickListener.getPosition(position);
                } catch (Exception ignored) {
                }
            }
        });

        // Even positions show the divider and odd ones hide it while keeping its space. For
        // example, rows 0 and 2 get a divider and row 1 does not.
        holder.binding.divider.setVisibility(
                position % 2 == 0 ? View.VISIBLE : View.INVISIBLE
        );

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDataBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
