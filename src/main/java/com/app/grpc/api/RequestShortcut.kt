/*
 * Requests the shortcut list using the default request instance and the stored token, replying to
 * cb on the main thread.
 */
package com.app.grpc.api

import com.app.grpc.CallBack
import com.app.sdk.rpc.ShortcutListReply
import com.app.sdk.rpc.ShortcutListRequest

class RequestShortcut {
    fun getShortcuts(cb: CallBack<ShortcutListReply>) {
        Backend.get().shortcuts(Backend.token(), ShortcutListRequest.getDefaultInstance()).answer(cb)
    }
}
