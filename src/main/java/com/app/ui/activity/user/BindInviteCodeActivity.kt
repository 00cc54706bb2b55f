package com.app.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.R
import com.app.sdk.rpc.Task
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 填写邀请码: shows the title of the task it was opened for.
 */
@Route(value = ["mfkd://invite_code"])
class BindInviteCodeActivity : BaseTitleActivity() {

    companion object {
        fun getIntent(context: Context, task: Task): Intent {
            return taskIntent(context, BindInviteCodeActivity::class.java, task)
        }
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("填写邀请码")
        (bodyView as TextView).text = taskExtra().title
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_task_body
    }
}
