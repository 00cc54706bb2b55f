package com.app.fanli

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 我的订单
 */
@Route(value = ["mfkd://order"])
class OrderActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("我的订单")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
