/*
 * Fetches the server config for this app version and hands back single values by key. The callback
 * form sends the version code with Backend.token(). It saves the whole reply, including ads,
 * providers and upgrade fields, and then answers cb. The plain form reads only the last saved
 * reply, so it sees only what an earlier fetch stored.
 */
package com.app.utils

import com.app.data.ConfigReplyData
import com.app.grpc.CallBack
import com.app.grpc.api.Backend
import com.app.grpc.api.answer
import com.app.sdk.rpc.ConfigReply
import com.app.sdk.rpc.ConfigRequest

object ConfigUtils {

    // cb gets the key's value, "" when the reply has no such key.
    @JvmStatic
    fun getConfig(key: String, cb: CallBack<String>) {
        // The request carries only the version code from AppInfoUtils.
        val request = ConfigRequest.newBuilder().setVersion(AppInfoUtils.getVersionCode()).build()
        Backend.get().config(Backend.token(), request).answer(object : CallBack<ConfigReply> {
            override fun response(rsp: ConfigReply) {
                // Saved before cb runs, so a call to the plain getConfig inside cb already sees
                // this reply.
                save(rsp)
                cb.callBack(valueOf(rsp, key) ?: "")
            }

            // Errors go straight to cb and nothing is saved, so the reply stored earlier stays in
            // place.
            override fun onError(throwable: Throwable) = cb.onError(throwable)
        })
    }

    // null before any reply or for an unknown key.
    @JvmStatic
    fun getConfig(key: String) = SharedPreferencesUtils.getReply()?.let { valueOf(it, key) }

    /**
     * The first entry with a matching key wins: configs [(a, 1), (a, 2)] give 1 for a.
     */
    private fun valueOf(reply: ConfigReply, key: String) = reply.configsList.firstOrNull { it.key == key }?.value

    private fun save(reply: ConfigReply) {
        SharedPreferencesUtils.setReply(reply)
        SharedPreferencesUtils.setAd(reply.adsList)
        SharedPreferencesUtils.setAdProvider(reply.providersList)
        // The upgrade fields also go to ConfigReplyData, whose saveConfigInfo runs after all four
        // are set.
        val data = ConfigReplyData.getInstance()
        data.isNeedUpgrade = reply.needUpgrade
        data.isForceUpgrade = reply.forceUpgrade
        data.upgradeTip = reply.upgradeTip
        data.upgradeUrl = reply.upgradeUrl
        data.saveConfigInfo()
    }
}
