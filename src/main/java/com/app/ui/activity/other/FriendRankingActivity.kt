package com.app.ui.activity.other

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 好友排行
 */
@Route(value = ["mfkd://friends"])
class FriendRankingActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("好友排行")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
