// Stand-in for the chenenyu Router: starts the activity routed for a scheme url after running its interceptors.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chenenyu.router.template.InterceptorTable;
import com.chenenyu.router.template.RouteTable;
import com.chenenyu.router.template.TargetInterceptorsTable;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final Map<String, Class<?>> sRoutes = new HashMap<>();
    private static final Map<String, Class<? extends RouteInterceptor>> sInterceptors = new HashMap<>();
    private static final Map<Class<?>, String[]> sTargetInterceptors = new HashMap<>();

    public static void handleRouteTable(RouteTable table) {
        table.handle(sRoutes);
    }

    public static void handleInterceptorTable(InterceptorTable table) {
        table.handle(sInterceptors);
    }

    public static void handleTargetInterceptorsTable(TargetInterceptorsTable table) {
        table.handle(sTargetInterceptors);
    }

    /**
     * Starts the activity routed for url (none for an unknown url). Its interceptors run first, in
     * the table's order; the first that returns true stops the route.
     */
    public static void open(Context context, String url) {
        Class<?> target = sRoutes.get(url);
        if (target == null) {
            return;
        }
        for (String name : sTargetInterceptors.getOrDefault(target, new String[0])) {
            try {
                if (sInterceptors.get(name).getDeclaredConstructor().newInstance().intercept(context, url)) {
                    return;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Intent intent = new Intent(context, target);
        // Outside an Activity there is no task to start into.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
