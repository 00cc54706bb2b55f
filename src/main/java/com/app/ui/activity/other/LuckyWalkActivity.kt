/*
 * Screen with the activity_task_body layout under the shared title bar; it has no route
 * annotation, and getIntent builds an explicit Intent carrying isTask as a boolean extra.
 */
package com.app.ui.activity.other

import android.content.Context
import android.content.Intent
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity

class LuckyWalkActivity : BaseTitleActivity("幸运步数", R.layout.activity_task_body) {
    companion object {
        fun getIntent(context: Context, isTask: Boolean): Intent =
            Intent(context, LuckyWalkActivity::class.java).putExtra("isTask", isTask)
    }
}
