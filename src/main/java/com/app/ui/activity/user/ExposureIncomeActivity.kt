/*
 * initData writes the title of the task packed in its intent into the body through showTask.
 */
package com.app.ui.activity.user

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity

class ExposureIncomeActivity : BaseTitleActivity("曝光收益", R.layout.activity_task_body) {
    override fun initData() = showTask()
}
