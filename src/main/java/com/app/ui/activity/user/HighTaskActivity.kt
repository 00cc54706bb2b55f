package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.adapter.UserTaskAdapter
import com.app.contant.Constants
import com.app.event.EventMessage
import com.app.event.EventMessageKey
import com.app.grpc.CallBack
import com.app.grpc.api.RequestTask
import com.app.sdk.rpc.TaskCategory
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.TaskType
import com.app.ui.activity.base.BaseTitleActivity
import com.app.utils.EventBusUtils
import com.chenenyu.router.annotation.Route
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 每日任务: the daily tasks from the backend. A "checkIn" event (posted by the check-in tasks'
 * buttons) grants the list's check-in task and loads the list again.
 */
@Route(value = ["mfkd://high_task"])
class HighTaskActivity : BaseTitleActivity() {

    private lateinit var adapter: UserTaskAdapter

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_high_task
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("每日任务")
        adapter = UserTaskAdapter(this, arrayListOf(), Constants.daily)
        val recyclerView = bodyView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        EventBusUtils.register(this)
    }

    override fun initData() {
        super.initData()
        loadTasks()
    }

    private fun loadTasks() {
        RequestTask().getTaskByCategory(TaskCategory.Daily, object : CallBack<TaskListReply> {
            override fun callBack(t: TaskListReply) {
                adapter.replaceData(t.tasksList)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        if (message.key == EventMessageKey.checkIn) {
            val task = adapter.data.firstOrNull { it.type == TaskType.CheckIn || it.type == TaskType.DailyCheckIn }
            if (task != null) {
                UserTaskAdapter.grantTask(task)
                loadTasks()
            }
        }
    }

    override fun onDestroy() {
        EventBusUtils.unRegister(this)
        super.onDestroy()
    }
}
