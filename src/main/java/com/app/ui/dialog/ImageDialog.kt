/*
 * Shows an AlertDialog whose view loads the image at url into a SimpleDraweeView, with one
 * positive button that reports to OnClickOkListener.
 */
package com.app.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import com.app.R
import com.facebook.drawee.view.SimpleDraweeView

class ImageDialog {
    interface OnClickOkListener {
        fun onClickOk()
    }

    fun show(activity: Activity, url: String, listener: OnClickOkListener) {
        val view = View.inflate(activity, R.layout.dialog_image, null)
        view.findViewById<SimpleDraweeView>(R.id.iv_dialog_image).setImageURI(url)
        // The dialog is not kept. The positive button calls onClickOk and the dialog then closes
        // itself, while back cancels it without calling the listener.
        AlertDialog.Builder(activity)
            .setView(view)
            .setPositiveButton(R.string.image_dialog_ok) { _, _ -> listener.onClickOk() }
            .show()
    }
}
