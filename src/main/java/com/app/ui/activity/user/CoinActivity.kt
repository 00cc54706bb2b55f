/*
 * Reached by the high_coin route; hands BaseTitleActivity only its title and layout.
 */
package com.app.ui.activity.user

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://high_coin")
class CoinActivity : BaseTitleActivity("我的金币", R.layout.activity_coin1)
