/*
 * Shows the update tip in a dialog whose tv_update view reports taps to OnClickUpdateListener.
 * With force set, the dialog cannot be cancelled and stays until dismiss is called.
 */
package com.app.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.R

class UpdateDialog {
    interface OnClickUpdateListener {
        fun onClickUpdate(v: TextView?)
    }

    private var dialog: AlertDialog? = null

    fun show(activity: Activity, tip: String?, force: Boolean, listener: OnClickUpdateListener) {
        val view = View.inflate(activity, R.layout.dialog_update, null)
        view.findViewById<TextView>(R.id.tv_update_tip).text = tip
        val update = view.findViewById<TextView>(R.id.tv_update)
        // The listener gets the tapped view itself. A tap on a custom view does not close the
        // dialog, so the caller closes it with dismiss.
        update.setOnClickListener { listener.onClickUpdate(update) }
        dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(!force)
            .show()
    }

    /**
     * Returns null and does nothing before show.
     */
    fun dismiss() = dialog?.dismiss()
}
