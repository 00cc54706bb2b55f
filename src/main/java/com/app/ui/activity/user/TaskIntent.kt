package com.app.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.app.sdk.rpc.Task

/**
 * The task screens get their task as its bytes in the "task" extra.
 */
fun taskIntent(context: Context, target: Class<out Activity>, task: Task): Intent {
    val intent = Intent(context, target)
    intent.putExtra("task", task.toByteArray())
    return intent
}

/**
 * The task of the "task" extra; an empty Task when the screen was opened without one (by its route).
 */
fun Activity.taskExtra(): Task = Task.parseFrom(intent.getByteArrayExtra("task") ?: ByteArray(0))
