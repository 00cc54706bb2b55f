package com.app.ui.activity.other

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://login")
class LoginActivity : BaseTitleActivity("登录", R.layout.login_activity1)
