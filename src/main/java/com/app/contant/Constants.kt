package com.app.contant

object Constants {
    // When the red packet can next be opened (ms), and its interval (s); kept in ABPreferenceUtils.
    const val KEY_LASTTIME = "key_lasttime"
    const val KEY_TIME = "key_time"

    // Task list types of UserTaskAdapter.
    const val reward = "reward"
    const val daily = "daily"

    // Grant type of a task's coin.
    const val ISTASK = 1

    val currentServer = Server("app_key")

    class Server(val key: String)
}
