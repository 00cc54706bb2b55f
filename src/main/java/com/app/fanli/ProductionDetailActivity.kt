package com.app.fanli

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 商品详情
 */
@Route(value = ["mfkd://production_detail"])
class ProductionDetailActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("商品详情")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_production_detail1
    }
}
