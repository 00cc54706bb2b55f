package com.app.ui.dialog

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 看视频领金币
 */
@Route(value = ["mfkd://reward_video"])
class RewardVideoActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("看视频领金币")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
