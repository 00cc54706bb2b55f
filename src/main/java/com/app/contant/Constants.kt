/*
 * String keys, flags and a Server holder used across the app. KEY_TIME counts seconds, which
 * RedPackClickListener turns into milliseconds.
 */
package com.app.contant

object Constants {
    // ms and s, kept in ABPreferenceUtils.
    const val KEY_LASTTIME = "key_lasttime"
    const val KEY_TIME = "key_time"

    const val reward = "reward"
    const val daily = "daily"

    const val ISTASK = 1

    val currentServer = Server("app_key")

    class Server(val key: String)
}
