/*
 * Started through getIntent, which packs the task with taskIntent. initData writes the task's
 * title into the body through showTask.
 */
package com.app.ui.activity.user

import android.content.Context
import com.app.R
import com.app.sdk.rpc.Task
import com.app.ui.activity.base.BaseTitleActivity

class BindPhoneActivity : BaseTitleActivity("绑定手机号", R.layout.activity_task_body) {
    companion object {
        fun getIntent(context: Context, task: Task) = taskIntent(context, BindPhoneActivity::class.java, task)
    }

    override fun initData() = showTask()
}
