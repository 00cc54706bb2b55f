package com.app.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.app.sdk.rpc.Task
import com.app.ui.activity.base.BaseTitleActivity

// The task screens get their task as its bytes in the "task" extra.
fun taskIntent(context: Context, target: Class<out Activity>, task: Task): Intent =
    Intent(context, target).putExtra("task", task.toByteArray())

// Shows the title of the "task" extra's task (none when opened by its route).
fun BaseTitleActivity.showTask() {
    (bodyView as TextView).text = Task.parseFrom(intent.getByteArrayExtra("task") ?: ByteArray(0)).title
}
