package com.app.browser

import com.app.ui.activity.base.BaseActivity

class BrowserActivity : BaseActivity()
