/*
 * Registers the app's two route interceptors with the Router library under string names;
 * AppTargetInterceptorsTable refers to these names when attaching interceptors to activities.
 */
package com.chenenyu.router.apt;

import com.app.route.LoginInterceptor;
import com.app.route.RewardVideoInterceptor;
import com.chenenyu.router.RouteInterceptor;
import com.chenenyu.router.template.InterceptorTable;

import java.util.Map;

public class AppInterceptorTable implements InterceptorTable {
    @Override
    public void handle(Map<String, Class<? extends RouteInterceptor>> interceptors) {
		interceptors.put("LoginInterceptor", LoginInterceptor.class);
		interceptors.put("RewardVideoInterceptor", RewardVideoInterceptor.class);
	
    }
}
