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

/**
 * A keyword box over the saved keywords (newest first, one a line). A search opens the search
 * page of the keyword in the browser and closes this screen.
 */
class SearchActivity : BaseActivity() {
    private lateinit var etKeyword: EditText
    private lateinit var llHistory: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        etKeyword = findViewById(R.id.et_search_keyword)
        llHistory = findViewById(R.id.ll_search_history)
        findViewById<View>(R.id.tv_search).setOnClickListener { search(etKeyword.text.toString().trim()) }
        findViewById<View>(R.id.tv_search_clear).setOnClickListener {
            SharedPreferencesUtils.clearAllSearchHistory()
            renderHistory()
        }
        renderHistory()
    }

    private fun history(): List<String> = SharedPreferencesUtils.getSearchHistory().split("\n").filter { it.isNotEmpty() }

    private fun renderHistory() {
        llHistory.removeAllViews()
        for (keyword in history()) {
            val item = layoutInflater.inflate(R.layout.search_history_item, llHistory, false) as TextView
            item.text = keyword
            item.setOnClickListener { search(keyword) }
            llHistory.addView(item)
        }
    }

    private fun search(keyword: String) {
        if (keyword.isEmpty()) {
            return
        }
        // A repeated keyword moves to the front.
        val history = listOf(keyword) + history().filter { it != keyword }
        SharedPreferencesUtils.updateSearchHistory(history.joinToString("\n"))
        EventMessagePoster.post(EventMessageKey.searchNum)
        EventMessagePoster.post(EventMessageKey.WEB_ADD_WINDOW, (ConfigUtils.getConfig("search") ?: "") + Uri.encode(keyword))
        finish()
    }
}
