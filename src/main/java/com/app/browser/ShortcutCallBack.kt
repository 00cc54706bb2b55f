/*
 * Replaces the adapter's whole shortcut list with the list from the reply.
 */
package com.app.browser

import com.app.grpc.CallBack
import com.app.sdk.rpc.ShortcutListReply

class ShortcutCallBack(private val adapter: ShortcutAdapter) : CallBack<ShortcutListReply> {
    override fun response(rsp: ShortcutListReply) = adapter.replaceData(rsp.shortcutsList)
}
