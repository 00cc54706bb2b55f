/*
 * A screen reached by the bind_alipay route that hands BaseTitleActivity only its title and
 * layout.
 */
package com.app.ui.activity.user

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://bind_alipay")
class BindAlipayActivity : BaseTitleActivity("绑定支付宝", R.layout.activity_bind_alipay_number1)
