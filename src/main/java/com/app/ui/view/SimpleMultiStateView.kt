/*
 * A FrameLayout that stacks three views: the content inflated from the given layout, a centred
 * ProgressBar and a TextView showing 暂无数据. show keeps exactly one of them visible. The view starts
 * on the content, and callers switch with showLoading, showEmpty or showContent.
 */
package com.app.ui.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

class SimpleMultiStateView(context: Context, contentLayoutId: Int) : FrameLayout(context) {

    /**
     * Inflated with this frame as parent for its layout params but not attached; init adds it.
     */
    val contentView: View = LayoutInflater.from(context).inflate(contentLayoutId, this, false)
    private val loadingView = ProgressBar(context)
    val emptyView = TextView(context)

    init {
        emptyView.text = "暂无数据"
        emptyView.gravity = Gravity.CENTER
        addView(contentView)
        // The ProgressBar wraps its size and sits centred; the empty text takes the frame's
        // default full-size params and centres its text by gravity.
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(emptyView)
        showContent()
    }

    fun showLoading() = show(loadingView)

    fun showEmpty() = show(emptyView)

    fun showContent() = show(contentView)

    private fun show(view: View) {
        for (state in arrayOf(contentView, loadingView, emptyView)) {
            // GONE rather than INVISIBLE, so hidden states take no space; === matches by identity.
            state.visibility = if (state === view) View.VISIBLE else View.GONE
        }
    }
}
