package com.app.utils

import com.app.data.ConfigReplyData
import com.app.grpc.CallBack
import com.app.grpc.api.Backend
import com.app.sdk.rpc.ConfigReply
import com.app.sdk.rpc.ConfigRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The backend's config: fetched and saved (with its ads, providers and upgrade state) by
 * getConfig(key, cb), read back offline by getConfig(key).
 */
object ConfigUtils {

    /**
     * cb gets the key's value, "" when the reply has no such key.
     */
    @JvmStatic
    fun getConfig(key: String, cb: CallBack<String>) {
        val request = ConfigRequest.newBuilder().setVersion(AppInfoUtils.getVersionCode()).build()
        Backend.get().config(Backend.token(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                save(reply)
                cb.callBack(valueOf(reply, key) ?: "")
            }, { cb.onError(it) })
    }

    /**
     * The key's value in the saved reply; null before any reply or for an unknown key.
     */
    @JvmStatic
    fun getConfig(key: String): String? {
        val reply = SharedPreferencesUtils.getReply() ?: return null
        return valueOf(reply, key)
    }

    private fun valueOf(reply: ConfigReply, key: String): String? =
        reply.configsList.firstOrNull { it.key == key }?.value

    private fun save(reply: ConfigReply) {
        SharedPreferencesUtils.setReply(reply)
        SharedPreferencesUtils.setAd(reply.adsList)
        SharedPreferencesUtils.setAdProvider(reply.providersList)
        val data = ConfigReplyData.getInstance()
        data.isNeedUpgrade = reply.needUpgrade
        data.isForceUpgrade = reply.forceUpgrade
        data.upgradeTip = reply.upgradeTip
        data.upgradeUrl = reply.upgradeUrl
        data.saveConfigInfo()
    }
}
