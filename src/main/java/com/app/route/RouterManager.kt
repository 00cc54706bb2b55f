/*
 * Sets up and drives the router: init loads the generated route and interceptor tables, and
 * handleScheme opens a URL from the application context.
 */
package com.app.route

import com.app.extended.context
import com.chenenyu.router.Router
import com.chenenyu.router.apt.AppInterceptorTable
import com.chenenyu.router.apt.AppRouteTable
import com.chenenyu.router.apt.AppTargetInterceptorsTable

object RouterManager {

    @JvmStatic
    fun init() {
        // Must run before handleScheme; until these tables load, the router knows no routes or
        // interceptors.
        Router.handleRouteTable(AppRouteTable())
        Router.handleInterceptorTable(AppInterceptorTable())
        Router.handleTargetInterceptorsTable(AppTargetInterceptorsTable())
    }

    @JvmStatic
    fun handleScheme(url: String) {
        Router.open(context(), url)
    }
}
