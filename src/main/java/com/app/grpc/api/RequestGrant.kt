/*
 * Posts a grant for the given id, type and coin amount with the stored token; the result reaches
 * cb on the main thread.
 */
package com.app.grpc.api

import com.app.grpc.CallBack
import com.app.sdk.rpc.GrantRequest

class RequestGrant {
    // cb gets the GrantReply.
    fun grant(id: Long, type: Int, coin: Int, cb: CallBack<Any>) {
        Backend.get().grant(Backend.token(), GrantRequest.newBuilder().setId(id).setType(type).setCoin(coin).build()).answer(cb)
    }
}
