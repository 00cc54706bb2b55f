package com.app.fanli

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://production_detail")
class ProductionDetailActivity : BaseTitleActivity("商品详情", R.layout.activity_production_detail1)
