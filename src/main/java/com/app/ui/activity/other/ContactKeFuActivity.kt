package com.app.ui.activity.other

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 联系客服
 */
@Route(value = ["mfkd://contact"])
class ContactKeFuActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("联系客服")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.contact_fragment1
    }
}
