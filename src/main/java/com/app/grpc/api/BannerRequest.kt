/*
 * Fetches the banner list for the given type with the stored token and hands the reply to cb on
 * the main thread.
 */
package com.app.grpc.api

import com.app.grpc.CallBack
import com.app.sdk.rpc.BannerListReply
import com.app.sdk.rpc.BannerListRequest

class BannerRequest {
    fun get(type: Int, cb: CallBack<BannerListReply>) {
        Backend.get().banners(Backend.token(), BannerListRequest.newBuilder().setType(type).build()).answer(cb)
    }
}
