/*
 * Opens either by its route or through getIntent, which packs the task with taskIntent. initData
 * then writes that task's title into the body through showTask.
 */
package com.app.ui.activity.user

import android.content.Context
import com.app.R
import com.app.sdk.rpc.Task
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://invite_code")
class BindInviteCodeActivity : BaseTitleActivity("填写邀请码", R.layout.activity_task_body) {
    companion object {
        fun getIntent(context: Context, task: Task) = taskIntent(context, BindInviteCodeActivity::class.java, task)
    }

    override fun initData() = showTask()
}
