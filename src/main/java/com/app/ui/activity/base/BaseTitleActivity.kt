/*
 * Builds each screen from a shared frame with a title, a back button that finishes the activity
 * and a body slot. onCreate inflates the body layout into that slot and then calls initView and
 * initData in that order, so subclasses that only pass a title and body id need no code.
 */
package com.app.ui.activity.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.app.R

abstract class BaseTitleActivity(private val titleText: String = "", private val bodyId: Int = R.layout.layout_empty_body) : BaseActivity() {

    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var bodyView: View

    /**
     * Subclasses can override this to pick the body at runtime instead of passing bodyId.
     */
    open fun getBodyLayoutId() = bodyId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_title)
        findViewById<View>(R.id.ll_base_back).setOnClickListener { finish() }
        setTitle(titleText)
        val body = findViewById<FrameLayout>(R.id.fl_base_body)
        // attachToRoot is false so the layout params are generated for the FrameLayout, and the
        // view is then added explicitly.
        bodyView = layoutInflater.inflate(getBodyLayoutId(), body, false)
        body.addView(bodyView)
        // Both hooks run after bodyView is set, so overrides can use it; initView receives the
        // title frame's root view.
        initView(findViewById(R.id.ll_base_title_root), savedInstanceState)
        initData()
    }

    open fun initView(rootView: View, savedInstanceState: Bundle?) {
    }

    open fun initData() {
    }

    /**
     * Works only once onCreate has set the content view; before that the lookup finds no TextView.
     */
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_base_title).text = title
    }

    fun setBackText(text: String) {
        findViewById<TextView>(R.id.tv_base_back_text).text = text
    }
}
