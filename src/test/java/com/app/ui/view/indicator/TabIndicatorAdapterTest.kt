package com.app.ui.view.indicator

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.R
import com.app.event.EventMessagePoster
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabIndicatorAdapterTest {
    private class Pages : PagerAdapter() {
        override fun getCount() = 3
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    private lateinit var activity: Activity
    private lateinit var pager: ViewPager
    private lateinit var home: HomeTabIndicatorAdapter
    private lateinit var video: VideoTabIndicatorAdapter
    private lateinit var homeStrip: MagicIndicator
    private lateinit var videoStrip: MagicIndicator

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        pager = ViewPager(activity).apply { adapter = Pages() }
        home = HomeTabIndicatorAdapter(mutableListOf("a", "b", "c"), activity, pager)
        video = VideoTabIndicatorAdapter(mutableListOf("a", "b", "c"), activity, pager)
        homeStrip = strip(home)
        videoStrip = strip(video)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(homeStrip, LinearLayout.LayoutParams.MATCH_PARENT, 120)
            addView(videoStrip, LinearLayout.LayoutParams.MATCH_PARENT, 120)
            addView(pager, LinearLayout.LayoutParams.MATCH_PARENT, 400)
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        home.onDestroy()
        video.onDestroy()
    }

    private fun strip(adapter: CommonNavigatorAdapter) = MagicIndicator(activity).also {
        it.navigator = CommonNavigator(activity).apply { this.adapter = adapter }
        ViewPagerHelper.bind(it, pager)
    }

    private fun titles(v: View): List<TextView> = when {
        v.id == R.id.title_text -> listOf(v as TextView)
        v is ViewGroup -> (0 until v.childCount).flatMap { titles(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun colors(strip: View) = titles(strip).map { it.currentTextColor }

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    @Test
    fun selectedTitleIsCheckedAndTitleClickMovesPager() {
        val checked = color(R.color.tab_checked_color)
        val homeNormal = color(R.color.text_777)
        val videoNormal = color(R.color.tab_normal_color)
        assertEquals(listOf("a", "b", "c"), titles(homeStrip).map { it.text.toString() })
        assertEquals(listOf(checked, homeNormal, homeNormal), colors(homeStrip))
        assertEquals(listOf(checked, videoNormal, videoNormal), colors(videoStrip))

        titles(videoStrip)[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, pager.currentItem)
        assertEquals(listOf(homeNormal, homeNormal, checked), colors(homeStrip))
        assertEquals(listOf(videoNormal, videoNormal, checked), colors(videoStrip))
    }

    @Test
    fun rednumRebuildsBothStripsAndSearchNumOnlyHome() {
        val homeBefore = titles(homeStrip)[0]
        val videoBefore = titles(videoStrip)[0]

        EventMessagePoster.post("rednum")
        val homeAfter = titles(homeStrip)[0]
        val videoAfter = titles(videoStrip)[0]
        assertNotSame(homeBefore, homeAfter)
        assertNotSame(videoBefore, videoAfter)

        EventMessagePoster.post("searchNum")
        assertNotSame(homeAfter, titles(homeStrip)[0])
        assertSame(videoAfter, titles(videoStrip)[0])
    }

    @Test
    fun refreshDataReplacesTitles() {
        home.refreshData(listOf("x", "y"))
        assertEquals(listOf("x", "y"), titles(homeStrip).map { it.text.toString() })
    }
}
