// Stand-in for the chenenyu Router's @Route: the scheme urls an activity answers (the route tables list them).
package com.chenenyu.router.annotation;

public @interface Route {
    String[] value();
}
