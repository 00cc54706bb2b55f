package com.app.redpackage.group.info

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://group_info")
class GroupInfoActivity : BaseTitleActivity("群信息")
