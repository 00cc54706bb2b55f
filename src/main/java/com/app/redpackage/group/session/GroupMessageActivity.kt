package com.app.redpackage.group.session

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 群消息
 */
@Route(value = ["mfkd://group_message"])
class GroupMessageActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("群消息")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_session1
    }
}
