package com.app.ui.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity

/**
 * 幸运步数
 */
class LuckyWalkActivity : BaseTitleActivity() {

    companion object {
        private const val IS_TASK = "isTask"

        fun getIntent(context: Context, isTask: Boolean): Intent {
            val intent = Intent(context, LuckyWalkActivity::class.java)
            intent.putExtra(IS_TASK, isTask)
            return intent
        }
    }

    /** Whether the screen was opened from a task. */
    var isTask = false

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("幸运步数")
        isTask = intent.getBooleanExtra(IS_TASK, false)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_task_body
    }
}
