package com.app.fanli

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://fanli")
class FanliActivity : BaseTitleActivity("返利")
