/*
 * Result listener: callBack forwards to response, and both response and onError default to doing
 * nothing.
 */
package com.app.grpc

interface CallBack<T> {
    fun callBack(t: T) = response(t)

    fun response(rsp: T) {}

    fun onError(throwable: Throwable) {}
}
