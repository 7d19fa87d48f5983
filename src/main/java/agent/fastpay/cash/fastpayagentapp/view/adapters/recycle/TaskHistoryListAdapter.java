/*
 * Abstract adapter that shows task-history entries as read-only rows with name, amount, type,
 * date, mobile number and a localized status. It reuses the pending-task row layout, so each bind
 * hides that layout's cancel, map and transfer controls and shows the status instead. The context
 * captured in onCreateViewHolder is used to look up the localized status strings.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemPendingTaskBinding;
import agent.fastpay.cash.fastpayagentapp.model.response.taskList.TaskListsItem;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class TaskHistoryListAdapter extends RecyclerView.Adapter<TaskHistoryListAdapter.ViewHolder> {

    List<TaskListsItem> taskListsItems;

    Context context;

    public TaskHistoryListAdapter(List<TaskListsItem> taskListsItems) {
        this.taskListsItems = taskListsItems;
    }

    @Override
    public TaskHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_pending_task, parent, false);

        context = parent.getContext();
        return new TaskHistoryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TaskHistoryListAdapter.ViewHolder holder, final int position) {

        final TaskListsItem taskListsItem = taskListsItems.get(position);

        holder.binding.name.setText(taskListsItem.getName());
        holder.binding.amount.setText(taskListsItem.getAmount());
        holder.binding.type.setText(taskListsItem.getType());
        holder.binding.date.setText(taskListsItem.getCreatedAt());

        // Removes every "+" sign before display, so "+12345" becomes "12345". getMobileNo must not
        // return null.
        String mobileNo = taskListsItem.getMobileNo().replace("+", "");
        holder.binding.mobileNo.setText(mobileNo);

        // These are reset on every bind, so a recycled row never shows the pending-task buttons.
        holder.binding.cancel.setVisibility(View.GONE);
        holder.binding.viewOnMap.setVisibility(View.GONE);
        holder.binding.transfer.setVisibility(View.GONE);
        holder.binding.status.setVisibility(View.VISIBLE);

        // Sets the raw status first. The chain below replaces it only for six exact values, so an
        // unknown status still shows as received. getStatus must not return null, since equals is
        // called on it.
        holder.binding.status.setText(taskListsItem.getStatus());


        if(taskListsItem.getStatus().equals("Accepted")){
            holder.binding.status.setText(context.getString(R.string.accepted));
        }
        else if(taskListsItem.getStatus().equals("Declined")){
            holder.binding.status.setText(context.getString(R.string.declined));
        }
        else if(taskListsItem.getStatus().equals("Reseller Sent Virtual Money")){
            holder.binding.status.setText(context.getString(R.string.reseller_sent_virtual_money));
        }
        else if(taskListsItem.getStatus().equals("Completed")){
            holder.binding.status.setText(context.getString(R.string.completed));
        }
        else if(taskListsItem.getStatus().equals("Pending")){
            holder.binding.status.setText(context.getString(R.string.pending));
        }
        else if(taskListsItem.getStatus().equals("Accept")){
            holder.binding.status.setText(context.getString(R.string.accept));
        }


    }

    /**
     * Abstract hook that a subclass must implement; it takes an action name and the task entry.
     */
    public abstract void getOnItemClick(final String action, final TaskListsItem taskListsItem);

    @Override
    public int getItemCount() {
        return taskListsItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPendingTaskBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
