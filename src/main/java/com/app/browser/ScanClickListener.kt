package com.app.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.app.R
import com.app.utils.ResourceUtil
import com.app.utils.ToastUtils

/**
 * Starts the device's barcode scanner; a toast says so when there is none.
 */
class ScanClickListener(private val fragment: BrowserHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            fragment.startActivity(Intent(SCAN_ACTION))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(ResourceUtil.getString(R.string.scan_none))
        }
    }

    companion object {
        const val SCAN_ACTION = "com.google.zxing.client.android.SCAN"
    }
}
