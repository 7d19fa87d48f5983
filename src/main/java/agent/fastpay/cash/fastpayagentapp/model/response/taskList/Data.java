/*
 * Holds the task list response body; Gson fills taskLists from the JSON key "task-lists".
 */
package agent.fastpay.cash.fastpayagentapp.model.response.taskList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("task-lists")
	private List<TaskListsItem> taskLists;

	public List<TaskListsItem> getTaskLists(){
		return taskLists;
	}
}
