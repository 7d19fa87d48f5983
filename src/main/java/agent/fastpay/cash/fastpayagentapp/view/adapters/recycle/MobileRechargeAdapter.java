/*
 * Abstract adapter that shows mobile operators as logo rows with an alternating divider and leaves
 * the click action to a subclass. Each row's click calls getOnItemClick with the position captured
 * at bind time. Whoever creates the adapter supplies the behaviour by implementing that one
 * method.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemDataBinding;
import agent.fastpay.cash.fastpayagentapp.model.response.Data;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

public abstract class MobileRechargeAdapter extends RecyclerView.Adapter<MobileRechargeAdapter.ViewHolder> {

    List<Data> operators;

    Context context;


    public MobileRechargeAdapter(List<Data> operators) {
        this.operators = operators;
    }

    @Override
    public MobileRechargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_data, parent, false);

        context = parent.getContext();


        return new MobileRechargeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MobileRechargeAdapter.ViewHolder holder, final int position) {

        try {
            // A logo load that throws is ignored, so the rest of the binding still happens.
            Picasso.with(context).load(operators.get(position).getLogo()).into(holder.binding.ivCompany);
        } catch (Exception ignored) {
        }


        try {
            holder.binding.divider.setVisibility(
                    position % 2 == 0 ? View.VISIBLE : View.INVISIBLE
            );

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the value captured at bind time. If the list changes without
                    // notifying the adapter, it may point at a different item.
                    getOnItemClick(position);
                }
            });
        }catch (Exception ignored){

        }

    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    /**
     * Subclass hook that receives the tapped row's index into the list passed to the constructor.
     */
    public abstract void getOnItemClick(final int position);

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDataBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


    }
}
