package com.app.redpackage.group.session

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://group_message")
class GroupMessageActivity : BaseTitleActivity("群消息", R.layout.activity_session1)
