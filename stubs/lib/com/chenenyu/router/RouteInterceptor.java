// Stand-in for the chenenyu Router's RouteInterceptor: runs before a route's target is started and may stop it.
package com.chenenyu.router;

import android.content.Context;

public interface RouteInterceptor {
    /**
     * Returns true to stop the route (the target is then not started).
     */
    boolean intercept(Context context, String url);
}
