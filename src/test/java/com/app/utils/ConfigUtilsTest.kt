/*
 * Fetches configs from StandInServer through ConfigUtils, then checks that the stored reply
 * answers lookups offline and supplies AdManager's ads and providers.
 */
package com.app.utils

import com.app.ad.AdManager
import com.app.data.ConfigReplyData
import com.app.sdk.rpc.*
import com.app.server.StandInRule
import com.app.server.answerOf
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigUtilsTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun fetchedConfigIsAnsweredAndReadOffline() {
        val shareUrl = "https://share.app.example/invite?app=#appkey#&uid=#userid#"
        assertEquals(shareUrl, answerOf<String> { ConfigUtils.getConfig("shareurl", it) })
        // With the server stopped, the callback-free lookup must read the stored reply;
        // placeholders such as #userid# come back unchanged.
        standIn.server.stop()
        assertEquals(shareUrl, ConfigUtils.getConfig("shareurl"))
        assertEquals("https://www.app.example/app-2.apk", ConfigReplyData.getInstance().upgradeUrl)
    }

    @Test
    fun savedAdsAndProvidersServeAdManager() {
        // Only the stored login reply is needed. AdManager then finds overlay ad 2, the
        // notification ad, and the Custom provider of ad 2.
        answerOf<String> { ConfigUtils.getConfig("login", it) }
        val overlay = AdManager.get().getAd(AdPageType.App, AdType.Overlay)!!
        assertEquals(2L, overlay.id)
        assertEquals("今日福利已上线", AdManager.get().getAd(AdPageType.App, AdType.Notification)!!.name)
        assertEquals(AdProviderType.Custom, AdManager.get().getProvider(overlay)!!.type)
    }
}
