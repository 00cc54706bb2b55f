/*
 * Asks in an AlertDialog whether to turn notifications on. Only the positive button calls the
 * listener; cancel or back just close the dialog.
 */
package com.app.ui.dialog

import android.app.Activity
import android.app.AlertDialog

class NotificationTaskDialog {

    interface OnClickListener {
        fun onClick()
    }

    fun show(activity: Activity, listener: OnClickListener) {
        AlertDialog.Builder(activity)
            .setTitle("开启通知")
            .setMessage("开启通知，及时领取金币奖励")
            .setPositiveButton("去开启") { _, _ -> listener.onClick() }
            .setNegativeButton("取消", null)
            .show()
    }
}
