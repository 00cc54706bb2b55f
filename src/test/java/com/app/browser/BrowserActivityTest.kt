/*
 * Drives BrowserActivity under Robolectric through three flows: the video tab built from its
 * categories, a page opened over the home tabs by a WEB_ADD_WINDOW event and closed by back, and a
 * search from SearchActivity that ends in a web page. Each activity is launched through open or
 * added by hand to controllers, so tearDown can take it through pause, stop and destroy after the
 * test. The test class subscribes to EventBus only around the search and records message keys in
 * arrival order.
 */
package com.app.browser

import android.content.Intent
import android.view.*
import android.widget.*
import androidx.viewpager.widget.ViewPager
import com.app.R
import com.app.event.*
import com.app.record.HistoryManager
import com.app.server.*
import com.app.ui.activity.news.search.SearchActivity
import com.app.ui.activity.other.MainActivity
import com.app.ui.adapter.HomeViewPagerAdapter
import com.app.utils.*
import org.greenrobot.eventbus.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Key of each EventMessage received while this object is registered; the search test compares
     * their order.
     */
    private val keys = ArrayList<String?>()
    /**
     * Every controller started in a test, SearchActivity's included, so tearDown can end each one.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @Subscribe
    fun onEvent(eventMessage: EventMessage) {
        keys.add(eventMessage.key)
    }

    /**
     * Ends the controllers in the order they were started.
     */
    @After
    fun tearDown() = controllers.forEach { it.pause().stop().destroy() }

    private fun open(extras: Intent = Intent()) = launch(extras).also { controllers.add(it) }.get()

    /**
     * Gives null once the page fragment has been removed, which the back test relies on.
     */
    private fun webPage(activity: BrowserActivity) =
        activity.supportFragmentManager.findFragmentByTag(BrowserActivity.TAG_WEB) as BrowserWebViewFragment?

    @Test
    fun videoTabShowsTheVideoCategories() {
        val activity = open(Intent().putExtra(MainActivity.TAB_INDEX, MainActivity.VIDEO))
        val pager = activity.findViewById<ViewPager>(R.id.vp_video)
        // Fails here if the pager never reaches its two categories within waitUntil's polling.
        assertTrue(waitUntil { pager.adapter!!.count == 2 })
        // Empty texts are dropped, so only the non-empty tab labels are compared.
        assertEquals(listOf("热门", "搞笑"), views(activity.findViewById(R.id.magic_indicator_video)).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() })
        val page = (pager.adapter as HomeViewPagerAdapter).currentFragment!!
        assertEquals("https://video.app.example/hot", shadowOf(page.webView).lastLoadedUrl)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(BrowserActivity.TAG_VIDEO)!!.isVisible)
    }

    @Test
    fun webAddWindowOpensAPageOverTheTabsThatRecordsItsHistoryAndBackClosesIt() {
        val activity = open()
        val url = "https://page.app.example/a"
        EventMessagePoster.post("WEB_ADD_WINDOW", url)
        idle()
        val web = webPage(activity)!!.webView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The shadow WebView does not run the client, so onPageFinished is called by hand; the
        // history entry is expected to come from that callback.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertEquals(url, HistoryManager.mWebHistory[0].url)

        // With a page open, back removes the page instead of finishing the activity, and home is
        // visible again.
        activity.onBackPressed()
        idle()
        assertNull(webPage(activity))
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(BrowserActivity.TAG_HOME)!!.isVisible)
    }

    @Test
    fun searchSavesTheKeywordPostsSearchNumAndOpensItsPage() {
        val activity = open()
        // Waits for the "search" config first; asserting waitUntil's result makes a missing config
        // fail here and not at a later step.
        assertTrue(waitUntil { ConfigUtils.getConfig("search") != null })
        // Registered only across the search, so keys holds just the events the search posts.
        EventBus.getDefault().register(this)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().also { controllers.add(it) }.get()
        search.findViewById<EditText>(R.id.et_search_keyword).setText("天气")
        search.findViewById<View>(R.id.tv_search).performClick()
        idle()
        EventBus.getDefault().unregister(this)

        assertEquals("天气", SharedPreferencesUtils.getSearchHistory().split("\n")[0])
        // searchNum must arrive before WEB_ADD_WINDOW.
        assertEquals(listOf("searchNum", "WEB_ADD_WINDOW"), keys)
        // The keyword appears in the query percent-encoded as UTF-8.
        assertEquals("https://search.app.example/s?q=%E5%A4%A9%E6%B0%94", shadowOf(webPage(activity)!!.webView).lastLoadedUrl)
        assertTrue(search.isFinishing)
    }
}
