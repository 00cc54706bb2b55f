package com.app.ui.activity.other

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 小视频
 */
@Route(value = ["mfkd://short_video1"])
class TinyVideo1Activity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("小视频")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_tiny_video11
    }
}
