package com.app.browser

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.app.R
import com.app.event.EventMessage
import com.app.event.EventMessagePoster
import com.app.record.HistoryManager
import com.app.server.StandInRule
import com.app.server.waitUntil
import com.app.ui.activity.news.search.SearchActivity
import com.app.ui.activity.other.MainActivity
import com.app.ui.adapter.HomeViewPagerAdapter
import com.app.utils.ConfigUtils
import com.app.utils.SharedPreferencesUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    @get:Rule
    val standIn = StandInRule()

    class Keys {
        val keys = ArrayList<String?>()

        @Subscribe
        fun onEvent(eventMessage: EventMessage) {
            keys.add(eventMessage.key)
        }
    }

    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() = controllers.forEach { it.pause().stop().destroy() }

    // The launcher of the manifest, started with the given extras.
    private fun launch(extras: Intent = Intent()): BrowserActivity {
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        val controller = Robolectric.buildActivity(BrowserActivity::class.java, main.setClassName(context, name).putExtras(extras))
        controllers.add(controller.setup())
        return controller.get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun webPage(activity: BrowserActivity) =
        activity.supportFragmentManager.findFragmentByTag(BrowserActivity.TAG_WEB) as BrowserWebViewFragment?

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun videoTabShowsTheVideoCategories() {
        val activity = launch(Intent().putExtra(MainActivity.TAB_INDEX, MainActivity.VIDEO))
        val pager = activity.findViewById<ViewPager>(R.id.vp_video)

        assertTrue(waitUntil { pager.adapter!!.count == 2 })
        assertEquals(listOf("热门", "搞笑"), texts(activity.findViewById(R.id.magic_indicator_video)).filter { it.isNotEmpty() })
        val page = (pager.adapter as HomeViewPagerAdapter).currentFragment!!
        assertEquals("https://video.app.example/hot", shadowOf(page.webView).lastLoadedUrl)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(BrowserActivity.TAG_VIDEO)!!.isVisible)
    }

    @Test
    fun webAddWindowOpensAPageOverTheTabsThatRecordsItsHistoryAndBackClosesIt() {
        val activity = launch()
        val url = "https://page.app.example/a"
        SharedPreferencesUtils.setWebCacheEnable(true)

        EventMessagePoster.post("WEB_ADD_WINDOW", url)
        idle()
        val web = webPage(activity)!!
        assertEquals(url, shadowOf(web.webView).lastLoadedUrl)
        shadowOf(web.webView).webViewClient.onPageFinished(web.webView, url)
        assertEquals(url, HistoryManager.mWebHistory[0].url)

        activity.onBackPressed()
        idle()
        assertNull(webPage(activity))
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(BrowserActivity.TAG_HOME)!!.isVisible)
    }

    @Test
    fun searchSavesTheKeywordPostsSearchNumAndOpensItsPage() {
        val activity = launch()
        assertTrue(waitUntil { ConfigUtils.getConfig("search") != null })
        val keys = Keys().also { EventBus.getDefault().register(it) }
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup()
        controllers.add(search)

        search.get().findViewById<EditText>(R.id.et_search_keyword).setText("天气")
        search.get().findViewById<View>(R.id.tv_search).performClick()
        idle()
        EventBus.getDefault().unregister(keys)

        assertEquals("天气", SharedPreferencesUtils.getSearchHistory().split("\n")[0])
        assertEquals(listOf("searchNum", "WEB_ADD_WINDOW"), keys.keys)
        assertEquals("https://search.app.example/s?q=%E5%A4%A9%E6%B0%94", shadowOf(webPage(activity)!!.webView).lastLoadedUrl)
        assertTrue(search.get().isFinishing)
    }
}
