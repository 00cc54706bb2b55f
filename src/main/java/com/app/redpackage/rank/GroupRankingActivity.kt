package com.app.redpackage.rank

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://group_rank")
class GroupRankingActivity : BaseTitleActivity("群排行")
