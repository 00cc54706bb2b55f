/*
 * Shows the about-us screen reached through its router scheme: it sets the title, clears the
 * back-button text and supplies the static layout used as the body.
 */
package com.app.ui.activity.other

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 关于我们
 */

@Route(value = ["mfkd://about"])
class AboutUsActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("关于我们")
        setBackText("")

    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_about_us
    }
}
