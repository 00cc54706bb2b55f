// Stand-in for the chenenyu Router's InterceptorTable: fills the map of interceptor name to interceptor class.
package com.chenenyu.router.template;

import com.chenenyu.router.RouteInterceptor;

import java.util.Map;

public interface InterceptorTable {
    void handle(Map<String, Class<? extends RouteInterceptor>> interceptors);
}
