/*
 * Wraps a key and an optional payload in a new EventMessage and hands it to the EventBus default
 * instance, which delivers it to subscribers of EventMessage.
 */
package com.app.event

import org.greenrobot.eventbus.EventBus

object EventMessagePoster {
    private fun postEvent(eventMessage: EventMessage) {
        EventBus.getDefault().post(eventMessage)
    }

    fun post(notificationKey: String?) {
        postEvent(EventMessage(notificationKey))
    }

    /**
     * Each overload boxes its argument into obj, so a subscriber reads it back as Long, Int, Float
     * or the passed object.
     */
    fun post(notificationKey: String?, id: Long) {
        postEvent(EventMessage(notificationKey, id))
    }

    fun post(notificationKey: String?, arg1: Int) {
        postEvent(EventMessage(notificationKey, arg1))
    }

    fun post(notificationKey: String?, arg1: Float) {
        postEvent(EventMessage(notificationKey, arg1))
    }

    fun post(notificationKey: String?, arg1: Any) {
        postEvent(EventMessage(notificationKey, arg1))
    }

    fun post(notificationKey: String?, arg1: Any, code: Int) {
        val eventMessage = EventMessage(notificationKey, arg1)
        eventMessage.code = code
        postEvent(eventMessage)
    }

    /**
     * EventBus keeps one sticky event per event class, so this replaces any earlier sticky
     * EventMessage whatever its key.
     */
    fun postSticky(notificationKey: String?, arg1: Int) {
        val eventMessage = EventMessage(notificationKey, arg1)
        EventBus.getDefault().postSticky(eventMessage)
    }
}
