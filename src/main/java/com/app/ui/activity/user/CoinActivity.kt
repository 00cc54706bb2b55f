package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 我的金币
 */
@Route(value = ["mfkd://high_coin"])
class CoinActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("我的金币")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_coin1
    }
}
