package com.app.redpackage.rank

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 群排行
 */
@Route(value = ["mfkd://group_rank"])
class GroupRankingActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("群排行")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
