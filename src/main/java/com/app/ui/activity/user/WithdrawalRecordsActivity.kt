package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 提现记录
 */
@Route(value = ["mfkd://withdraw_record"])
class WithdrawalRecordsActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("提现记录")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.layout_empty_body
    }
}
