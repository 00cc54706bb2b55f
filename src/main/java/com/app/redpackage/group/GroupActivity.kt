package com.app.redpackage.group

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://group")
class GroupActivity : BaseTitleActivity("红包群")
