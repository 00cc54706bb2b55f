package com.app.ui.activity.other

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://contact")
class ContactKeFuActivity : BaseTitleActivity("联系客服", R.layout.contact_fragment1)
