package com.app.server

import android.os.Looper
import com.app.grpc.CallBack
import com.app.utils.SharedPreferencesUtils
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stand-in server on a free port for each test and points the app at it.
 */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        SharedPreferencesUtils.setServer(server.url())
    }

    override fun after() = server.stop()
}

/**
 * Runs the main looper until done() holds or the time limit passes; tells whether it held.
 */
fun waitUntil(limitMs: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + limitMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

/**
 * Makes the call with a CallBack and gives what reached it: the reply, or the Throwable of onError.
 */
fun <T> answerOf(call: (CallBack<T>) -> Unit): Any? {
    var answer: Any? = null
    call(object : CallBack<T> {
        override fun response(rsp: T) {
            answer = rsp
        }

        override fun onError(throwable: Throwable) {
            answer = throwable
        }
    })
    waitUntil { answer != null }
    return answer
}
