/*
 * Checks both ad calls of AdService against the server behind StandInRule. Each call must answer
 * the ad for its key and placement. A null key or id, or a stopped server, must answer nothing.
 */
package com.app.ad

import com.app.grpc.CallBack
import com.app.server.StandInRule
import com.app.server.waitUntil
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdServiceTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Collects every ad the callback receives, in arrival order.
     */
    private val ads = mutableListOf<AdsRsp.Ad>()
    private val callback = object : CallBack<AdsRsp.Ad> {
        override fun response(rsp: AdsRsp.Ad) {
            ads.add(rsp)
        }
    }

    @Test
    fun bothHostsAnswerTheAdOfTheKeyAndPlacement() {
        AdService().getAd("k1", "p1", callback)
        AdService().getAdMofang("k2", "p2", callback)
        assertTrue(waitUntil { ads.size == 2 })
        // Keyed by placement, since the two answers may arrive in either order.
        val byPlacement = ads.associateBy { it.placementId }
        assertEquals("广告 k1", byPlacement.getValue("p1").title)
        // The second call's jump url must carry its own key and placement.
        assertEquals("https://land.ads.example/?key=k2&placement=p2", byPlacement.getValue("p2").jumpUrl)
    }

    @Test
    fun nullKeyOrIdOrAFailingServerCallsNothingBack() {
        AdService().getAd(null, "p1", callback)
        AdService().getAdMofang("k1", null, callback)
        AdService().getAd("k2", "p2", callback)
        // Waits the full second because nothing more should arrive, then only p2 may be present.
        waitUntil(1000) { false }
        assertEquals(listOf("p2"), ads.map { it.placementId })

        // Once the server is stopped, even a valid call must answer nothing, so the count stays at
        // the one earlier ad.
        standIn.server.stop()
        AdService().getAd("k1", "p1", callback)
        waitUntil(1000) { false }
        assertEquals(1, ads.size)
    }
}
