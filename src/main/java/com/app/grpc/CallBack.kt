package com.app.grpc

/**
 * The answer of a request, on the main thread: callBack passes it to response unless overridden;
 * a failure goes to onError.
 */
interface CallBack<T> {
    fun callBack(t: T) {
        response(t)
    }

    fun response(rsp: T) {}

    fun onError(throwable: Throwable) {}
}
