/*
 * Shows a web page whose address comes from the userinfo config. A callback given to
 * ConfigUtils.getConfig loads the string into the body's web_view. The plain WebViewClient keeps
 * link loads inside this WebView.
 */
package com.app.ui.activity.other

import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.R
import com.app.grpc.CallBack
import com.app.ui.activity.base.BaseTitleActivity
import com.app.utils.ConfigUtils

class UserInfoActivity : BaseTitleActivity("个人信息收集说明", R.layout.activity_web_helper) {

    override fun initData() {
        val webView = bodyView.findViewById<WebView>(R.id.web_view)
        webView.webViewClient = WebViewClient()
        ConfigUtils.getConfig("userinfo", object : CallBack<String> {
            override fun response(rsp: String) {
                webView.loadUrl(rsp)
            }
        })
    }
}
