// Stand-in for the chenenyu Router's TargetInterceptorsTable: fills the map of target activity to the names of its interceptors.
package com.chenenyu.router.template;

import java.util.Map;

public interface TargetInterceptorsTable {
    void handle(Map<Class<?>, String[]> table);
}
