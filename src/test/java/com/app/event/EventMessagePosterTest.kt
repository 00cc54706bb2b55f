/*
 * Checks EventMessagePoster with this object as a sticky subscriber on the default EventBus: post
 * delivers key, obj and code unchanged, and postSticky keeps only the newest EventMessage,
 * delivered when a subscriber registers later. tearDown removes sticky events so none reach the
 * next test.
 */
package com.app.event

import com.app.utils.EventBusUtils
import org.greenrobot.eventbus.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventMessagePosterTest {
    val received = ArrayList<EventMessage>()

    @Subscribe(sticky = true)
    fun onEvent(message: EventMessage) {
        received.add(message)
    }

    @After
    fun tearDown() = EventBus.getDefault().removeAllStickyEvents()

    @Test
    fun postedMessageReachesSubscriberWithKeyObjAndCode() {
        EventBusUtils.register(this)
        val tabs = listOf("news")
        EventMessagePoster.post(EventMessageKey.MENU_UPDATE_CLOSE, tabs, 1)
        EventBusUtils.unRegister(this)
        val message = received.single()
        assertEquals("menu_update_close", message.key)
        // The same list instance arrives, not a copy.
        assertSame(tabs, message.obj)
        assertEquals(1, message.code)
    }

    @Test
    fun postStickyKeepsTheLastMessageForALaterSubscriber() {
        // Both messages are EventMessage, so the second replaces the first as the sticky event of
        // that class and registering delivers only rednum.
        EventMessagePoster.postSticky(EventMessageKey.REFRESH, 1)
        EventMessagePoster.postSticky(EventMessageKey.redNum, 2)
        EventBusUtils.register(this)
        EventBusUtils.unRegister(this)
        val message = received.single()
        assertEquals("rednum", message.key)
        assertEquals(2, message.obj)
    }
}
