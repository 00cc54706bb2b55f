package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity

/**
 * 曝光收益: shows the title of the task it was opened for.
 */
class ExposureIncomeActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("曝光收益")
        (bodyView as TextView).text = taskExtra().title
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_task_body
    }
}
