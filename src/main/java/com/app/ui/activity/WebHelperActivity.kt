package com.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.R
import com.app.sdk.rpc.Task
import com.app.ui.activity.base.BaseTitleActivity

/**
 * A web page under a title bar: the url and title come with the intent.
 */
class WebHelperActivity : BaseTitleActivity() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun getIntent(context: Context, url: String, title: String): Intent {
            return Intent(context, WebHelperActivity::class.java)
                    .putExtra(KEY_URL, url)
                    .putExtra(KEY_TITLE, title)
        }

        fun getIntent(context: Context, task: Task): Intent {
            return getIntent(context, task.jumpUrl, task.title)
        }
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle(intent.getStringExtra(KEY_TITLE) ?: "")
        val webView = bodyView.findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // Links open in this page rather than in another browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_web_helper
    }
}
