/*
 * Runs keyword search with a history kept in shared preferences as one newline-joined string,
 * newest first. Submitting a keyword records it, posts a search count event and a request for a
 * web window at the configured search URL plus the encoded keyword, then closes the screen. The
 * clear button wipes the stored history and redraws the list.
 */
package com.app.ui.activity.news.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.app.R
import com.app.event.EventMessageKey
import com.app.event.EventMessagePoster
import com.app.ui.activity.base.BaseActivity
import com.app.utils.ConfigUtils
import com.app.utils.SharedPreferencesUtils

class SearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        findViewById<View>(R.id.tv_search).setOnClickListener {
            // Input is trimmed, so whitespace-only text becomes empty and search ignores it.
            search(findViewById<EditText>(R.id.et_search_keyword).text.toString().trim())
        }
        findViewById<View>(R.id.tv_search_clear).setOnClickListener {
            SharedPreferencesUtils.clearAllSearchHistory()
            renderHistory()
        }
        renderHistory()
    }

    /**
     * Empty pieces are dropped, so an empty stored string yields no entries and "a\n\nb" yields
     * [a, b].
     */
    private fun history() = SharedPreferencesUtils.getSearchHistory().split("\n").filter { it.isNotEmpty() }

    private fun renderHistory() {
        val llHistory = findViewById<LinearLayout>(R.id.ll_search_history)
        // The list is rebuilt from scratch on each call, so repeated calls never duplicate rows.
        llHistory.removeAllViews()
        for (keyword in history()) {
            val item = layoutInflater.inflate(R.layout.search_history_item, llHistory, false) as TextView
            item.text = keyword
            // Each row captures its own keyword, so tapping it repeats that exact search.
            item.setOnClickListener { search(keyword) }
            llHistory.addView(item)
        }
    }

    /**
     * For example, with stored history "b\na", searching "a" saves "a\nb"; a new keyword "c" would
     * save "c\nb\na".
     */
    private fun search(keyword: String) {
        if (keyword.isEmpty()) return
        // A repeated keyword moves to the front.
        SharedPreferencesUtils.updateSearchHistory((listOf(keyword) + history().filter { it != keyword }).joinToString("\n"))
        EventMessagePoster.post(EventMessageKey.searchNum)
        // Uri.encode escapes spaces and reserved characters, so "a b" becomes "a%20b"; a missing
        // "search" config leaves only the encoded keyword.
        EventMessagePoster.post(EventMessageKey.WEB_ADD_WINDOW, (ConfigUtils.getConfig("search") ?: "") + Uri.encode(keyword))
        // Both events are posted before the screen closes.
        finish()
    }
}
