package com.app.ui.activity.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.app.R

/**
 * A title bar (back text that closes the screen, title) over the body layout of getBodyLayoutId().
 */
abstract class BaseTitleActivity : BaseActivity() {

    lateinit var bodyView: View
    private lateinit var tvTitle: TextView
    private lateinit var tvBackText: TextView

    abstract fun getBodyLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_title)
        val rootView = findViewById<View>(R.id.ll_base_title_root)
        tvTitle = findViewById(R.id.tv_base_title)
        tvBackText = findViewById(R.id.tv_base_back_text)
        findViewById<View>(R.id.ll_base_back).setOnClickListener { finish() }
        val body = findViewById<FrameLayout>(R.id.fl_base_body)
        bodyView = layoutInflater.inflate(getBodyLayoutId(), body, false)
        body.addView(bodyView)
        initView(rootView, savedInstanceState)
        initData()
    }

    open fun initView(rootView: View, savedInstanceState: Bundle?) {
    }

    open fun initData() {
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setBackText(text: String) {
        tvBackText.text = text
    }
}
