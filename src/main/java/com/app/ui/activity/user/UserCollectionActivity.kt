package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 我的收藏
 */
@Route(value = ["mfkd://favorite"])
class UserCollectionActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("我的收藏")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
