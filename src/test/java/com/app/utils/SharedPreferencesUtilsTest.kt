package com.app.utils

import com.app.browser.History
import com.app.sdk.rpc.Ad
import com.app.sdk.rpc.AdPageType
import com.app.sdk.rpc.AdProvider
import com.app.sdk.rpc.AdProviderType
import com.app.sdk.rpc.AdType
import com.app.sdk.rpc.Config
import com.app.sdk.rpc.ConfigReply
import com.app.sdk.rpc.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesUtilsTest {
    private val ad = Ad.newBuilder().setId(1).setName("float").setPageType(AdPageType.App)
            .setType(AdType.Overlay).setProviderId(2).setJumpUrl("http://ad.example/1").build()

    @Test
    fun protobufMessagesAndWebHistorySurviveWriteAndRead() {
        // Parsed from bytes like a backend reply.
        val user = User.parseFrom(User.newBuilder().setId(7).setNickname("小明").setParentId(3).build().toByteArray())
        val reply = ConfigReply.parseFrom(ConfigReply.newBuilder()
                .addConfigs(Config.newBuilder().setKey("search").setValue("http://s.example/?q="))
                .addAds(ad)
                .addProviders(AdProvider.newBuilder().setId(2).setType(AdProviderType.Custom))
                .setForceUpgrade(true).setUpgradeTip("new").build().toByteArray())
        val ads = listOf(ad, ad.toBuilder().setId(3).setType(AdType.Notification).build())
        val history = listOf(History("http://a.example/", "A", "http://a.example/i.png", "2024-05-01"))

        SharedPreferencesUtils.setUser(user)
        SharedPreferencesUtils.setReply(reply)
        SharedPreferencesUtils.setAd(ads)
        SharedPreferencesUtils.setWebHistory(history)

        assertEquals(user, SharedPreferencesUtils.getUser())
        assertEquals("小明", SharedPreferencesUtils.getUser()!!.nickname)
        assertEquals(reply, SharedPreferencesUtils.getReply())
        assertEquals("http://s.example/?q=", SharedPreferencesUtils.getReply()!!.configsList[0].value)
        assertEquals(ads, SharedPreferencesUtils.getAd())
        assertEquals(history, SharedPreferencesUtils.getWebHistory())
    }

    @Test
    fun clearedUserReadsBackAsNone() {
        SharedPreferencesUtils.setUser(User.newBuilder().setId(7).build())

        SharedPreferencesUtils.clearUser()

        assertNull(SharedPreferencesUtils.getUser())
    }

    @Test
    fun readTipIsShownThreeTimes() {
        repeat(3) { assertTrue(SharedPreferencesUtils.shouldShowReadTip()) }
        assertFalse(SharedPreferencesUtils.shouldShowReadTip())
    }
}
