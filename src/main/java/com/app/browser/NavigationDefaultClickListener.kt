package com.app.browser

import android.view.View
import com.app.route.RouterManager

/**
 * The logged-out notice bar: a tap goes to sign-in.
 */
class NavigationDefaultClickListener(fragment: BrowserHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        RouterManager.handleScheme("mfkd://login")
    }
}
