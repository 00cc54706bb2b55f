package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 热点推送
 */
@Route(value = ["mfkd://push"])
class HotPushActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("热点推送")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
