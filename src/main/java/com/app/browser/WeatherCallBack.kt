/*
 * Hands the weather reply to the fragment, which renders it.
 */
package com.app.browser

import com.app.browser.weather.WeatherRsp
import com.app.grpc.CallBack

class WeatherCallBack(private val fragment: BrowserHomeFragment) : CallBack<WeatherRsp> {
    override fun response(rsp: WeatherRsp) = fragment.renderWeather(rsp)
}
