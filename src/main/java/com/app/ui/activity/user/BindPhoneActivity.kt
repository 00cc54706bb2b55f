package com.app.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.R
import com.app.sdk.rpc.Task
import com.app.ui.activity.base.BaseTitleActivity

/**
 * 绑定手机号: shows the title of the task it was opened for.
 */
class BindPhoneActivity : BaseTitleActivity() {

    companion object {
        fun getIntent(context: Context, task: Task): Intent {
            return taskIntent(context, BindPhoneActivity::class.java, task)
        }
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("绑定手机号")
        (bodyView as TextView).text = taskExtra().title
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_task_body
    }
}
