/*
 * Gets live weather in two chained calls: first the area code for the caller's IP, then the live
 * weather for that code. The result goes to the callback through answer.
 */
package com.app.browser.weather

import ad.network.UrlRetrofit
import com.app.grpc.CallBack
import com.app.grpc.api.answer
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

class WeatherService {

    fun getAddressCode(cb: CallBack<WeatherRsp>) {
        val request = UrlRetrofit.get().create(WeatherRequest::class.java)
        // The second request starts only after the area reply arrives. A null adcode is sent as an
        // empty query value.
        request.area().flatMap { request.live(it.adcode ?: "") }.answer(cb)
    }

    interface WeatherRequest {
        @GET("https://weather.provider.example/area/ip")
        fun area(): Observable<AreaRsp>

        @GET("https://weather.provider.example/weather/live")
        fun live(@Query("adcode") adcode: String): Observable<WeatherRsp>
    }

    class AreaRsp(val adcode: String?)
}
