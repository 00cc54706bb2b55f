package com.app.ui.activity.other

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://friends")
class FriendRankingActivity : BaseTitleActivity("好友排行")
