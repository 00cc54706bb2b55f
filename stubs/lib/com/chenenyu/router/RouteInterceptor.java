// Stand-in for the chenenyu Router's RouteInterceptor: runs before a route's target is started; true stops the route.
package com.chenenyu.router;

import android.content.Context;

public interface RouteInterceptor {
    boolean intercept(Context context, String url);
}
