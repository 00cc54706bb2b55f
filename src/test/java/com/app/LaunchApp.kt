package com.app

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.server.StandInServer
import com.app.utils.SharedPreferencesUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app under Robolectric against the stand-in server and prints the texts its first
 * screen shows, one a line. Left out of the test run; started by name:
 *     mvn -o -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val server = StandInServer.start(0)
        SharedPreferencesUtils.setServer(server.url())
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out AppCompatActivity>
        val root = Robolectric.buildActivity(cls, main.setClassName(context, name)).setup().get().window.decorView
        // The answers of the server arrive on the main looper: wait until the screen stops changing.
        var shown = texts(root)
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 10000
        while (System.currentTimeMillis() - stableSince < 1000 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val now = texts(root)
            if (now != shown) {
                shown = now
                stableSince = System.currentTimeMillis()
            }
        }
        println("Started $name (${context.javaClass.name}), server ${server.url()}; the first screen shows:")
        shown.forEach { println(it) }
        server.stop()
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
