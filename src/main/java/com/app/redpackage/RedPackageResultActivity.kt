package com.app.redpackage

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://red_package_result")
class RedPackageResultActivity : BaseTitleActivity("红包详情", R.layout.activity_redpackage_result1)
