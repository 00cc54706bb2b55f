package com.app.redpackage.group.info

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 群信息
 */
@Route(value = ["mfkd://group_info"])
class GroupInfoActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("群信息")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
