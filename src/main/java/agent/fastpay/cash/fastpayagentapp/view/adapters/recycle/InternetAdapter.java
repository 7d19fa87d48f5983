/*
 * Lists internet operators, each with a logo and an alternating divider, and opens
 * InternetOperatorActivity for the tapped operator. The context recorded when a row is created
 * serves both for Picasso and for starting the activity. Unlike the listener-based adapters, this
 * one navigates directly and passes the operator object as an intent extra.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemDataBinding;
import agent.fastpay.cash.fastpayagentapp.model.response.InternetOperatorModel;
import agent.fastpay.cash.fastpayagentapp.view.activities.internet.InternetOperatorActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

public class InternetAdapter extends RecyclerView.Adapter<InternetAdapter.ViewHolder> {

    List<InternetOperatorModel> operators;

    public InternetAdapter(List<InternetOperatorModel> operators) {
        this.operators = operators;
    }

    Context context;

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
            // A logo load that throws is ignored, so the divider and click setup below still run
            // for the row.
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

                    Intent i = new Intent(context, InternetOperatorActivity.class);

                    // Attaches the operator at the bound position under the key "operator", which
                    // the opened activity must read with the same key. This putExtra call only
                    // compiles if the model is Parcelable or Serializable.
                    i.putExtra("operator", operators.get(position));

                    // Starts the activity with the context taken from the parent view in
                    // onCreateViewHolder.
                    context.startActivity(i);
                }
            });
        }catch (Exception ignored){

        }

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
