/*
 * Reached by the withdraw route; hands BaseTitleActivity only its title and layout.
 */
package com.app.ui.activity.user

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://withdraw")
class WithdrawalsActivity : BaseTitleActivity("提现", R.layout.activity_withdrawals1)
