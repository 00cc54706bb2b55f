package com.app.server

import android.content.*
import android.os.Looper
import android.view.*
import com.app.browser.BrowserActivity
import com.app.grpc.CallBack
import com.app.utils.*
import org.junit.rules.ExternalResource
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/** Empties the preference store (kept for the whole run) and starts the stand-in server for each test. */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        val field = SharedPreferencesUtils::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
        (field.get(SharedPreferencesUtils) as SharedPreferences).edit().clear().commit()
        UserInfoUtil.setUser(null)
        server = StandInServer.start(0)
        SharedPreferencesUtils.setServer(server.url())
    }

    override fun after() = server.stop()
}

/** Runs the main looper until done() holds or the time limit passes; tells whether it held. */
fun waitUntil(limitMs: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + limitMs
    while (System.currentTimeMillis() < end) {
        idle()
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The manifest's launcher (BrowserActivity) started as the home screen starts it. */
fun launch(extras: Intent = Intent()) = RuntimeEnvironment.getApplication().let { app ->
    val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    main.setClassName(app, app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name)
    Robolectric.buildActivity(BrowserActivity::class.java, main.putExtras(extras)).setup()
}

/** The first non-null value of get() within waitUntil's limit, or null. */
fun <T> awaited(get: () -> T?): T? {
    var value: T? = null
    waitUntil { get().also { value = it } != null }
    return value
}

/** Makes the call with a CallBack and gives what reached it: the reply, or the Throwable of onError. */
fun <T> answerOf(call: (CallBack<T>) -> Unit): Any? {
    var answer: Any? = null
    call(object : CallBack<T> {
        override fun response(rsp: T) = run { answer = rsp }
        override fun onError(throwable: Throwable) = run { answer = throwable }
    })
    return awaited { answer }
}
