package com.app.ui.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Shows one of three states over each other: a loading spinner, an empty text, or the content
 * layout it inflates.
 */
class SimpleMultiStateView(context: Context, contentLayoutId: Int) : FrameLayout(context) {

    val contentView: View = LayoutInflater.from(context).inflate(contentLayoutId, this, false)
    private val loadingView = ProgressBar(context)
    val emptyView = TextView(context)

    init {
        emptyView.text = "暂无数据"
        emptyView.gravity = Gravity.CENTER
        addView(contentView)
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showContent()
    }

    fun showLoading() {
        show(loadingView)
    }

    fun showEmpty() {
        show(emptyView)
    }

    fun showContent() {
        show(contentView)
    }

    private fun show(view: View) {
        for (state in arrayOf(contentView, loadingView, emptyView)) {
            state.visibility = if (state === view) View.VISIBLE else View.GONE
        }
    }
}
