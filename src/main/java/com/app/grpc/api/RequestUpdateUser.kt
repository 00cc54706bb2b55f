/*
 * Posts a new nickname with the stored token; the User the server returns reaches cb on the main
 * thread.
 */
package com.app.grpc.api

import com.app.grpc.CallBack
import com.app.sdk.rpc.UpdateUserRequest
import com.app.sdk.rpc.User

class RequestUpdateUser {
    fun updateUser(nickname: String, cb: CallBack<User>) {
        Backend.get().updateUser(Backend.token(), UpdateUserRequest.newBuilder().setNickname(nickname).build()).answer(cb)
    }
}
