/*
 * Renders a list of plain strings, one per row, in a dialog list. Each row switches to a
 * right-to-left layout when the stored language type is "ku". The context that the row constructor
 * needs is captured in onCreateViewHolder just before the holder is built.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemDialogItemBinding;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class InfoDialogAdapter extends RecyclerView.Adapter<InfoDialogAdapter.ViewHolder> {

    List<String> items;

    Context context;

    public InfoDialogAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public InfoDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_dialog_item, parent, false);

        // This must run before the ViewHolder is constructed on the next line, because the
        // holder's constructor reads this field to look up the language type.
        context = parent.getContext();

        return new InfoDialogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InfoDialogAdapter.ViewHolder holder, final int position) {

        holder.binding.infoItem.setText(items.get(position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemDialogItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Only the exact value "ku" flips the row; any other language keeps the default
            // direction. The check is made once per holder, so recycled rows keep the direction
            // chosen when they were created.
            if(ShareInfo.getLanguageType(context).equals("ku")){
                binding.infoDialogItemParent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
    }

}
