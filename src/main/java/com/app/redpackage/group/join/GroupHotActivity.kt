package com.app.redpackage.group.join

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 热门群
 */
@Route(value = ["mfkd://group_hot"])
class GroupHotActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("热门群")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
