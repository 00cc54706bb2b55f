package com.app.event

import com.app.utils.EventBusUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventMessagePosterTest {
    val received = ArrayList<EventMessage>()

    @Subscribe
    fun onEvent(message: EventMessage) {
        received.add(message)
    }

    class StickySubscriber {
        val received = ArrayList<EventMessage>()

        @Subscribe(sticky = true)
        fun onEvent(message: EventMessage) {
            received.add(message)
        }
    }

    @After
    fun tearDown() {
        EventBus.getDefault().removeAllStickyEvents()
        if (EventBus.getDefault().isRegistered(this)) EventBusUtils.unRegister(this)
    }

    @Test
    fun postedMessageReachesSubscriberWithKeyObjAndCode() {
        EventBusUtils.register(this)
        val tabs = listOf("news")

        EventMessagePoster.post(EventMessageKey.MENU_UPDATE_CLOSE, tabs, 1)

        assertEquals(1, received.size)
        assertEquals("menu_update_close", received[0].key)
        assertSame(tabs, received[0].obj)
        assertEquals(1, received[0].code)
    }

    @Test
    fun postStickyKeepsTheLastMessageForALaterSubscriber() {
        EventMessagePoster.postSticky(EventMessageKey.REFRESH, 1)
        EventMessagePoster.postSticky(EventMessageKey.redNum, 2)
        val subscriber = StickySubscriber()

        EventBusUtils.register(subscriber)
        EventBusUtils.unRegister(subscriber)

        assertEquals(1, subscriber.received.size)
        assertEquals("rednum", subscriber.received[0].key)
        assertEquals(2, subscriber.received[0].obj)
    }
}
