/*
 * Abstract list adapter that shows plain strings, one text view per row, and hands taps to a
 * subclass. Strings are appended with addValue and removed with clearData, and each call refreshes
 * the whole list. The subclass implements getOnItemClick to react to the tapped position.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BasicStringAdapter extends RecyclerView.Adapter< BasicStringAdapter.AdapterViewHolder> {

    private ArrayList<String> values;
    private Context context;

    public BasicStringAdapter(Context context) {

        this.context = context;
        values = new ArrayList<>();

    }

    public void addValue(ArrayList<String> values){

        // Values are appended rather than replaced, so calling this twice with the same list shows
        // its strings twice; call clearData first to replace them.
        this.values.addAll(values);
        notifyDataSetChanged();

    }

    public void clearData() {

        // Removing the list's contents from itself empties it.
        values.removeAll(values);
        notifyDataSetChanged();

    }


    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so the layout parameters of the row layout's root
        // are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.basic_adapter_layout, null, false);
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder viewHolder, final int position) {

        try {

            viewHolder.value.setText(values.get(position));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is captured at bind time and passed to the subclass unchanged.
                    getOnItemClick(position);

                }
            });

        }
        catch (Exception e){


        }


    }




    @Override
    public int getItemCount() {
        return values.size();
    }

    public abstract void getOnItemClick(int position);

    public class AdapterViewHolder extends RecyclerView.ViewHolder{
        private FastPayTextView value;
        public AdapterViewHolder(View itemView) {
            super(itemView);
            initialize(itemView);
        }

        private void initialize(View view) {

            value = view.findViewById(R.id.value);
        }

    }


}
