/*
 * A click on the view routes to the login screen through its mfkd scheme.
 */
package com.app.browser

import android.view.View
import com.app.route.RouterManager

class NavigationDefaultClickListener(fragment: BrowserHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) = RouterManager.handleScheme("mfkd://login")
}
