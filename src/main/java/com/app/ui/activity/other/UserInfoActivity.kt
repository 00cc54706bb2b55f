package com.app.ui.activity.other

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.R
import com.app.grpc.CallBack
import com.app.ui.activity.base.BaseTitleActivity
import com.app.utils.ConfigUtils

/**
 * 个人信息收集说明: the page of config key "userinfo".
 */
class UserInfoActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("个人信息收集说明")
    }

    override fun initData() {
        super.initData()
        val webView = bodyView.findViewById<WebView>(R.id.web_view)
        webView.webViewClient = WebViewClient()
        ConfigUtils.getConfig("userinfo", object : CallBack<String> {
            override fun response(rsp: String) {
                webView.loadUrl(rsp)
            }
        })
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_web_helper
    }
}
