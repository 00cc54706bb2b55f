// Stand-in for the chenenyu Router's RouteTable: fills the map of scheme url to target activity.
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routes);
}
