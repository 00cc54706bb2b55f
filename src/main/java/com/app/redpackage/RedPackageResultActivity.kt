package com.app.redpackage

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 红包详情
 */
@Route(value = ["mfkd://red_package_result"])
class RedPackageResultActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("红包详情")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_redpackage_result1
    }
}
