package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 绑定支付宝
 */
@Route(value = ["mfkd://bind_alipay"])
class BindAlipayActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("绑定支付宝")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_bind_alipay_number1
    }
}
