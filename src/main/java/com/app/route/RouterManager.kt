package com.app.route

import com.app.extended.context
import com.chenenyu.router.Router
import com.chenenyu.router.apt.AppInterceptorTable
import com.chenenyu.router.apt.AppRouteTable
import com.chenenyu.router.apt.AppTargetInterceptorsTable

/**
 * Opens mfkd:// scheme urls through the Router and the generated route tables.
 */
object RouterManager {

    /**
     * Registers the route, interceptor and target-interceptor tables; called once at start.
     */
    @JvmStatic
    fun init() {
        Router.handleRouteTable(AppRouteTable())
        Router.handleInterceptorTable(AppInterceptorTable())
        Router.handleTargetInterceptorsTable(AppTargetInterceptorsTable())
    }

    /**
     * Starts the activity of url after its interceptors; a url with no route opens nothing.
     */
    @JvmStatic
    fun handleScheme(url: String) {
        Router.open(context(), url)
    }
}
