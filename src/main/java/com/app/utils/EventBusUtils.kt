/*
 * Wraps the default EventBus. register skips a subscriber that is already registered, and
 * unRegister removes one without that check.
 */
package com.app.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    // Registering twice would throw.
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unRegister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
