package com.app.browser.weather

/**
 * The weather provider's live weather reply (JSON).
 */
class WeatherRsp(val lives: List<Live?>?) {

    class Live(
        val city: String?,
        val weather: String?,
        val temperature: String?,
        val winddirection: String?,
        val windpower: String?
    )
}
