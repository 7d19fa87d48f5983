/*
 * Shows a list of task items in a RecyclerView, one item_pending_task row per item. Taps on a
 * row's three buttons become calls to the abstract getOnItemClick, with the action "cancel",
 * "transfer" or "map" and that row's item, so a subclass decides what each action does.
 * onCreateViewHolder inflates the row and keeps the parent's context in a field. onBindViewHolder
 * fills the texts and sets the button label and visibility from the item's status code.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.recycle;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemPendingTaskBinding;
import agent.fastpay.cash.fastpayagentapp.model.response.taskList.TaskListsItem;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read the caller's list
     * directly, so changes to it show only after the adapter is notified.
     */
    List<TaskListsItem> taskListsItems ;
    Context context;

    public TaskListAdapter(List<TaskListsItem> taskListsItems) {
        this.taskListsItems = taskListsItems;
    }

    @NonNull
    @Override
    public TaskListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pending_task, viewGroup, false);
        // Set each time a row is created, so it stays null until the first row exists.
        context = viewGroup.getContext();
        return new TaskListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskListAdapter.ViewHolder holder, int position) {

        final TaskListsItem taskListsItem = taskListsItems.get(position);
        holder.binding.name.setText(taskListsItem.getName());
        holder.binding.amount.setText(taskListsItem.getAmount());
        holder.binding.type.setText(taskListsItem.getType());
        holder.binding.date.setText(taskListsItem.getCreatedAt());
        // Removes every '+' from the number, e.g. "+123" becomes "123"; getMobileNo must not
        // return null here.
        String phone = taskListsItem.getMobileNo().replace("+", "");
        holder.binding.mobileNo.setText(phone);

        // Button rules by status: 0 shows Accept, 1 shows Transfer for "virtual" and hides the
        // button for "cash", 3 shows Complete and hides Cancel. The type is read only when status
        // is 1. Both buttons are shown first, since a recycled row keeps the last row's settings.
        holder.binding.transfer.setVisibility(View.VISIBLE);
        holder.binding.cancel.setVisibility(View.VISIBLE);
        if (taskListsItem.getStatusCode() ==0){
            holder.binding.transfer.setVisibility(View.VISIBLE);
            holder.binding.transfer.setText(R.string.accept);
        }

        // getType must be non-null for status-1 items; a type other than "virtual" or "cash" keeps
        // the button visible with its current label.
        if (taskListsItem.getStatusCode()==1 && taskListsItem.getType().equals("virtual")){
            holder.binding.transfer.setText(R.string.transfer);
        }

        if (taskListsItem.getStatusCode()==1 && taskListsItem.getType().equals("cash")){
            holder.binding.transfer.setVisibility(View.GONE);
        }
        if(taskListsItem.getStatusCode()==3){
            holder.binding.transfer.setText(R.string.complete);
            holder.binding.cancel.setVisibility(View.GONE);
        }

        // New listeners are attached on every bind and capture this row's item, so a recycled view
        // reports the item it now shows, not an earlier one.
        holder.binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              getOnItemClick("cancel", taskListsItem);
            }
        });

        holder.binding.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemClick("transfer", taskListsItem);
            }
        });

        holder.binding.viewOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemClick("map", taskListsItem);
            }
        });

    }

    /**
     * Called from the click listeners on the UI thread; the action string is the only way for the
     * subclass to tell which button was tapped.
     */
    public abstract void getOnItemClick(String action, TaskListsItem taskListsItem);

    @Override
    public int getItemCount() {
        return taskListsItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Bound to the row view once in the constructor and reused by every later bind of this
         * holder.
         */
        ItemPendingTaskBinding binding;
        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
