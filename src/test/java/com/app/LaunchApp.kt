package com.app

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.app.server.StandInRule
import com.app.server.waitUntil
import com.app.server.views
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts the app under Robolectric against the stand-in server and prints the texts its first
 * screen shows, one a line. Left out of the test run; started by name:
 *     mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun launch() {
        val activity = com.app.server.launch().get()
        val root = activity.window.decorView
        // The answers of the server arrive on the main looper: wait until the screen stops changing.
        var shown = texts(root)
        var stableSince = System.currentTimeMillis()
        waitUntil(10000) {
            texts(root).takeIf { it != shown }?.let { shown = it; stableSince = System.currentTimeMillis() }
            System.currentTimeMillis() - stableSince >= 1000
        }
        println("Started ${activity.componentName.className} (${activity.application.javaClass.name}), server ${standIn.server.url()}; the first screen shows:")
        shown.forEach(::println)
    }

    private fun texts(root: View) = views(root).filter { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }
        .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
}
