package com.app.browser

import android.text.TextUtils
import android.view.View
import com.app.ui.activity.WebHelperActivity
import com.app.utils.ConfigUtils

/**
 * Opens the weather page of the saved config (key "weather"); nothing happens without one.
 */
object WeatherClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val url = ConfigUtils.getConfig("weather")
        if (!TextUtils.isEmpty(url)) {
            v.context.startActivity(WebHelperActivity.getIntent(v.context, url!!, ""))
        }
    }
}
