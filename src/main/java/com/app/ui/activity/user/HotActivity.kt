package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 热门
 */
@Route(value = ["mfkd://hot"])
class HotActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("热门")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
