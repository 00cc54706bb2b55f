/*
 * Shows a web page in a WebView inside the shared title frame. getIntent packs the URL and title
 * as "url" and "title" extras, and initData reads them back when the screen is built.
 */
package com.app.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.R
import com.app.sdk.rpc.Task
import com.app.ui.activity.base.BaseTitleActivity

class WebHelperActivity : BaseTitleActivity(bodyId = R.layout.activity_web_helper) {

    companion object {
        fun getIntent(context: Context, url: String, title: String): Intent =
            Intent(context, WebHelperActivity::class.java).putExtra("url", url).putExtra("title", title)

        /**
         * Uses the task's jumpUrl as the page and its title as the screen title.
         */
        fun getIntent(context: Context, task: Task) = getIntent(context, task.jumpUrl, task.title)
    }

    /**
     * Called from BaseTitleActivity.onCreate after the body is inflated, so bodyView already holds
     * the WebView layout.
     */
    override fun initData() {
        // A missing extra falls back to an empty string for both title and URL.
        setTitle(intent.getStringExtra("title") ?: "")
        val webView = bodyView.findViewById<WebView>(R.id.web_view)
        // Pages that need scripts would not run without this.
        webView.settings.javaScriptEnabled = true
        // Links open in this page rather than in another browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
