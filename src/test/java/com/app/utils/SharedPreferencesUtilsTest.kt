/*
 * Writes protobuf messages, a list of ads and the web history through SharedPreferencesUtils and
 * reads them back, compared with equals, so each value must come back whole. It also checks that
 * clearing the user leaves none, and that the read tip is offered exactly three times.
 */
package com.app.utils

import com.app.browser.History
import com.app.sdk.rpc.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesUtilsTest {
    @Test
    fun protobufMessagesAndWebHistorySurviveWriteAndReadAndAClearedUserIsNone() {
        val ad = Ad.newBuilder().setId(1).setName("float").setPageType(AdPageType.App)
            .setType(AdType.Overlay).setProviderId(2).setJumpUrl("http://ad.example/1").build()
        // Parsed from bytes like a backend reply.
        val user = User.parseFrom(User.newBuilder().setId(7).setNickname("小明").setParentId(3).build().toByteArray())
        // The reply is also parsed from bytes and carries a config, an ad, a provider and upgrade
        // fields, so each kind of nested field is compared.
        val reply = ConfigReply.parseFrom(ConfigReply.newBuilder()
            .addConfigs(Config.newBuilder().setKey("search").setValue("http://s.example/?q="))
            .addAds(ad)
            .addProviders(AdProvider.newBuilder().setId(2).setType(AdProviderType.Custom))
            .setForceUpgrade(true).setUpgradeTip("new").build().toByteArray())
        // The second ad differs in id and type, so a list that lost its order or merged the
        // entries would fail.
        val ads = listOf(ad, ad.toBuilder().setId(3).setType(AdType.Notification).build())
        val history = listOf(History("http://a.example/", "A", "http://a.example/i.png", "2024-05-01"))

        with(SharedPreferencesUtils) {
            setUser(user)
            setReply(reply)
            setAd(ads)
            setWebHistory(history)
            assertEquals(user, getUser())
            assertEquals("小明", getUser()!!.nickname)
            assertEquals(reply, getReply())
            assertEquals("http://s.example/?q=", getReply()!!.configsList[0].value)
            assertEquals(ads, getAd())
            assertEquals(history, getWebHistory())
            // After clearUser, getUser must give null rather than an empty user.
            clearUser()
            assertNull(getUser())
        }
    }

    @Test
    fun readTipIsShownThreeTimes() {
        // Each call counts as one showing: the first three give true and the fourth gives false.
        repeat(3) { assertTrue(SharedPreferencesUtils.shouldShowReadTip()) }
        assertFalse(SharedPreferencesUtils.shouldShowReadTip())
    }
}
