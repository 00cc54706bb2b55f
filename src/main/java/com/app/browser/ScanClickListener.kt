/*
 * Starts a barcode scan through the zxing SCAN intent action, with a toast when nothing handles
 * it.
 */
package com.app.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.app.R
import com.app.utils.ResourceUtil
import com.app.utils.ToastUtils

class ScanClickListener(private val fragment: BrowserHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            fragment.startActivity(Intent("com.google.zxing.client.android.SCAN"))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(ResourceUtil.getString(R.string.scan_none))
        }
    }
}
