package com.app.browser

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.record.HistoryManager
import com.app.ui.fragment.base.BaseFragment
import com.app.utils.DateUtils

/**
 * A web page on the url of its arguments; each page it finishes loading goes into the history.
 */
class BrowserWebViewFragment : BaseFragment() {
    lateinit var webView: WebView

    override fun getContentView(): View {
        webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                HistoryManager.addHistory(History(url, view.title ?: "", iconOf(url), DateUtils.getTodayYYMMDD()))
            }
        }
        return webView
    }

    override fun initData() {
        webView.loadUrl(requireArguments().getString(KEY_URL, ""))
    }

    fun autoRefresh() {
        webView.reload()
    }

    // The site's icon at its usual place.
    private fun iconOf(url: String): String {
        val uri = Uri.parse(url)
        return "${uri.scheme}://${uri.host}/favicon.ico"
    }

    companion object {
        private const val KEY_URL = "url"

        fun newInstance(url: String): BrowserWebViewFragment {
            val fragment = BrowserWebViewFragment()
            fragment.arguments = Bundle().apply { putString(KEY_URL, url) }
            return fragment
        }
    }
}
