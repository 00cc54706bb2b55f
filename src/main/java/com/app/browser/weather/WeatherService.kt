package com.app.browser.weather

import ad.network.UrlRetrofit
import com.app.grpc.CallBack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

class WeatherService {

    /**
     * Asks the weather provider for the caller's area code (by IP), then for that area's live
     * weather, and answers cb on the main thread.
     */
    fun getAddressCode(cb: CallBack<WeatherRsp>) {
        val request = UrlRetrofit.get().create(WeatherRequest::class.java)
        request.area()
            .flatMap { request.live(it.adcode ?: "") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cb.callBack(it) }, { cb.onError(it) })
    }

    interface WeatherRequest {
        @GET("https://weather.provider.example/area/ip")
        fun area(): Observable<AreaRsp>

        @GET("https://weather.provider.example/weather/live")
        fun live(@Query("adcode") adcode: String): Observable<WeatherRsp>
    }

    class AreaRsp(val adcode: String?)
}
