/*
 * Route guard that lets navigation continue when a user is stored; otherwise it opens the login
 * route and returns true, stopping the requested route.
 */
package com.app.route

import android.content.Context
import com.app.utils.UserInfoUtil
import com.chenenyu.router.RouteInterceptor

open class LoginInterceptor : RouteInterceptor {
    override fun intercept(context: Context, url: String): Boolean {
        if (UserInfoUtil.getUser() != null) {
            return false
        }
        RouterManager.handleScheme("mfkd://login")
        return true
    }
}
