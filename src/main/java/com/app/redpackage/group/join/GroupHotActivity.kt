package com.app.redpackage.group.join

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://group_hot")
class GroupHotActivity : BaseTitleActivity("热门群")
