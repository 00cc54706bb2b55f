/*
 * Fetches one ad for a key and placement id from one of two hosts and hands it to a callback. Each
 * method builds a GET URL carrying the key, placement id, device id, device model and last known
 * location, with 0 for latitude and longitude when no location is available. The request runs on
 * an IO thread and the response bytes are parsed into AdsRsp. The ad is then delivered on the main
 * thread. A null key or id returns at once without calling the callback.
 */
package com.app.ad

import ad.network.UrlRetrofit
import ad.utils.PhoNetInfo
import com.app.extended.context
import com.app.grpc.CallBack
import com.app.utils.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdService {

    fun getAd(key: String?, id: String?, callback: CallBack<AdsRsp.Ad>?) {
        if (key == null) return
        if (id == null) return

        val location = PhoNetInfo.getLocation(context())
        val deviceId = AppUtils.getDeviceId()
        // The query values are inserted as they are, without URL encoding, so a key or id
        // containing & or = changes the query.
        val url = "https://ad.provider-one.example/ad/load?key=$key&placement_id=$id&os_type=1&device_id=$deviceId&device_model=${AppUtils.systemModel}&version=1&latitude=${location?.latitude ?: 0}&longitude=${location?.longitude ?: 0}"

        // The map comes after observeOn, so parsing runs on the main thread. A failed request or
        // parse is only printed, and the callback is not called.
        UrlRetrofit.get().create(UrlRetrofit.UrlRequest::class.java)
            .get(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { body -> AdsRsp.parseFrom(body.bytes()).ad }
            .subscribe({ callback?.callBack(it) }, { it.printStackTrace() })
    }

    /**
     * Builds the same request as getAd; only the host differs.
     */
    fun getAdMofang(key: String?, id: String?, callback: CallBack<AdsRsp.Ad>?) {
        if (key == null) return
        if (id == null) return

        val location = PhoNetInfo.getLocation(context())
        val deviceId = AppUtils.getDeviceId()
        val url = "https://ad.provider-two.example/ad/load?key=$key&placement_id=$id&os_type=1&device_id=$deviceId&device_model=${AppUtils.systemModel}&version=1&latitude=${location?.latitude ?: 0}&longitude=${location?.longitude ?: 0}"

        UrlRetrofit.get().create(UrlRetrofit.UrlRequest::class.java)
            .get(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { body -> AdsRsp.parseFrom(body.bytes()).ad }
            .subscribe({ callback?.callBack(it) }, { it.printStackTrace() })
    }
}
