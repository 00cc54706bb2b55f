/*
 * On click, opens the configured weather page. Does nothing when the weather config is missing or
 * empty.
 */
package com.app.browser

import android.view.View
import com.app.ui.activity.WebHelperActivity
import com.app.utils.ConfigUtils

object WeatherClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val url = ConfigUtils.getConfig("weather")
        if (!url.isNullOrEmpty()) v.context.startActivity(WebHelperActivity.getIntent(v.context, url, ""))
    }
}
