package com.app.fanli

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://order")
class OrderActivity : BaseTitleActivity("我的订单")
