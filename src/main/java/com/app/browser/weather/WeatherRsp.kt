package com.app.browser.weather

/**
 * The live-weather reply. The list, any entry in it, or any field may be null.
 */
class WeatherRsp(val lives: List<Live?>?) {
    class Live(val city: String?, val weather: String?, val temperature: String?, val winddirection: String?, val windpower: String?)
}
