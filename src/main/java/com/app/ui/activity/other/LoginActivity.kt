package com.app.ui.activity.other

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 登录
 */
@Route(value = ["mfkd://login"])
class LoginActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("登录")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.login_activity1
    }
}
