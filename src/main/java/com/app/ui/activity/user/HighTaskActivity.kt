/*
 * Lists the Daily task category in a UserTaskAdapter and keeps the list in step with check-ins.
 * initData wires the body RecyclerView, registers with EventBus and starts the first load. Each
 * load puts the reply's tasks into the adapter. The registration made in initData is dropped in
 * onDestroy, so no events arrive once the screen is gone.
 */
package com.app.ui.activity.user

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.adapter.UserTaskAdapter
import com.app.contant.Constants
import com.app.event.EventMessage
import com.app.event.EventMessageKey
import com.app.grpc.CallBack
import com.app.grpc.api.RequestGrant
import com.app.grpc.api.RequestTask
import com.app.sdk.rpc.TaskCategory
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.TaskType
import com.app.ui.activity.base.BaseTitleActivity
import com.app.utils.EventBusUtils
import com.chenenyu.router.annotation.Route
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// The daily tasks. A "checkIn" event (from the check-in tasks' buttons) grants the list's
// check-in task, then loads the list again.
@Route("mfkd://high_task")
class HighTaskActivity : BaseTitleActivity("每日任务", R.layout.activity_high_task) {

    /**
     * Created lazily the first time initData reads it. It holds an empty list until loadTasks
     * answers.
     */
    private val adapter by lazy { UserTaskAdapter(this, arrayListOf(), Constants.daily) }

    override fun initData() {
        // This cast throws ClassCastException unless bodyView is a RecyclerView.
        val recyclerView = bodyView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // EventBusUtils ignores a second registration, so a repeated initData does not throw; this
        // pairs with unRegister in onDestroy.
        EventBusUtils.register(this)
        loadTasks()
    }

    private fun loadTasks() {
        // Asks for the Daily category; the reply's tasksList becomes the adapter's data.
        RequestTask().getTaskByCategory(TaskCategory.Daily, object : CallBack<TaskListReply> {
            override fun callBack(t: TaskListReply) {
                adapter.replaceData(t.tasksList)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        if (message.key == EventMessageKey.checkIn) {
            // Only the first row whose type is CheckIn or DailyCheckIn is granted, even when both
            // are listed. With neither type present, or before the list has loaded, the event does
            // nothing.
            adapter.data.firstOrNull { it.type == TaskType.CheckIn || it.type == TaskType.DailyCheckIn }?.let {
                // the list is loaded again once the grant is answered, so it shows the grant
                RequestGrant().grant(it.id, Constants.ISTASK, it.coin, object : CallBack<Any> {
                    override fun callBack(t: Any) = loadTasks()
                })
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no checkIn event reaches a destroyed screen.
        EventBusUtils.unRegister(this)
        super.onDestroy()
    }
}
