package com.app.redpackage.group

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 红包群
 */
@Route(value = ["mfkd://group"])
class GroupActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("红包群")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
