/*
 * Holds red packet task state as LiveData. getTask asks for tasks of type RedPacket and puts the
 * first one whose type matches into taskred.
 */
package com.app.ui.fragment.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.grpc.CallBack
import com.app.grpc.api.RequestTask
import com.app.sdk.rpc.Task
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.TaskType

class TaskVM : ViewModel() {
    val taskred = MutableLiveData<Task>()
    val lastTime = MutableLiveData<Long>()

    fun getTask() {
        RequestTask().getTaskByType(TaskType.RedPacket, object : CallBack<TaskListReply> {
            override fun response(rsp: TaskListReply) {
                // Set through value, which LiveData accepts only on the main thread. When no task
                // matches, taskred keeps its previous value.
                rsp.tasksList.firstOrNull { it.type == TaskType.RedPacket }?.let { taskred.value = it }
            }
        })
    }
}
