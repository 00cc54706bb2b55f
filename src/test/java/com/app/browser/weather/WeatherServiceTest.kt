/*
 * Asks WeatherService for the caller's area through answerOf under StandInRule and checks the city
 * and weather of the first live entry.
 */
package com.app.browser.weather

import com.app.server.StandInRule
import com.app.server.answerOf
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherServiceTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun answersTheLiveWeatherOfTheCallersArea() {
        // lives and its first entry are nullable, so both are asserted non-null.
        val live = (answerOf<WeatherRsp> { WeatherService().getAddressCode(it) } as WeatherRsp).lives!![0]!!

        assertEquals("上海市", live.city)
        assertEquals("晴", live.weather)
    }
}
