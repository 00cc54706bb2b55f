package com.app.fanli

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 返利
 */
@Route(value = ["mfkd://fanli"])
class FanliActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("返利")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
