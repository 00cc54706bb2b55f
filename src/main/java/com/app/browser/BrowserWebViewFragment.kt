/*
 * A fragment made of a single WebView with JavaScript on. It loads the url passed through
 * newInstance. Each finished page is added to HistoryManager with its title, favicon url and the
 * current day, and autoRefresh reloads the page in place.
 */
package com.app.browser

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.record.HistoryManager
import com.app.ui.fragment.base.BaseFragment
import com.app.utils.DateUtils

class BrowserWebViewFragment : BaseFragment() {
    lateinit var webView: WebView

    override fun getContentView(): View {
        webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The site's icon at its usual place.
                val uri = Uri.parse(url)
                HistoryManager.addHistory(History(url, view.title ?: "", "${uri.scheme}://${uri.host}/favicon.ico", DateUtils.getTodayYYMMDD()))
            }
        }
        return webView
    }

    /**
     * The url comes from the arguments that newInstance sets.
     */
    override fun initData() = webView.loadUrl(requireArguments().getString("url", ""))

    fun autoRefresh() = webView.reload()

    companion object {
        fun newInstance(url: String) = BrowserWebViewFragment().apply { arguments = Bundle().apply { putString("url", url) } }
    }
}
