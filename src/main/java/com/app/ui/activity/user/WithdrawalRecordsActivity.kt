/*
 * A screen reached by the withdraw_record route that gives BaseTitleActivity only a title.
 */
package com.app.ui.activity.user

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://withdraw_record")
class WithdrawalRecordsActivity : BaseTitleActivity("提现记录")
