/*
 * Binds HomeTabIndicatorAdapter and VideoTabIndicatorAdapter, each with titles a, b and c, to one
 * three-page ViewPager through two MagicIndicator strips, and inspects the title views each strip
 * draws. Because both strips follow the same pager, a title click on one strip moves the pager and
 * recolors both. Posting rednum must rebuild both strips' title views and searchNum only the home
 * strip's, which the test detects by view identity. tearDown calls onDestroy on both adapters
 * after each test.
 */
package com.app.ui.view.indicator

import android.app.Activity
import android.view.*
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.*
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.*
import com.app.R
import com.app.event.EventMessagePoster
import com.app.server.*
import net.lucode.hackware.magicindicator.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class TabIndicatorAdapterTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)
    // A minimal three-page adapter: each page is a blank view that serves as its own key, hence
    // the identity check.
    private val pager = ViewPager(activity).apply {
        adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int) = View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
    }
    private val home = HomeTabIndicatorAdapter(mutableListOf("a", "b", "c"), activity, pager)
    private val video = VideoTabIndicatorAdapter(mutableListOf("a", "b", "c"), activity, pager)
    private val homeStrip = strip(home)
    private val videoStrip = strip(video)

    // Runs after the property initializers above, so both strips already exist. idle lets layout
    // and navigator setup finish before any test reads titles.
    init {
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(homeStrip, MATCH_PARENT, 120)
            addView(videoStrip, MATCH_PARENT, 120)
            addView(pager, MATCH_PARENT, 400)
        })
        idle()
    }

    @After
    fun tearDown() {
        home.onDestroy()
        video.onDestroy()
    }

    // ViewPagerHelper.bind feeds the pager's scrolling and selection to the indicator, which is
    // how title colors follow the current page.
    private fun strip(adapter: CommonNavigatorAdapter) = MagicIndicator(activity).also {
        it.navigator = CommonNavigator(activity).apply { this.adapter = adapter }
        ViewPagerHelper.bind(it, pager)
    }

    // views walks depth first in child order, so list index matches tab position.
    private fun titles(strip: View) = views(strip).filter { it.id == R.id.title_text }.map { it as TextView }

    private fun colors(strip: View) = titles(strip).map { it.currentTextColor }

    private fun texts(strip: View) = titles(strip).map { it.text.toString() }

    @Test
    fun selectedTitleIsCheckedAndTitleClickMovesPager() {
        // Both adapters use the same checked color but different normal colors.
        val (checked, homeNormal, videoNormal) = listOf(R.color.tab_checked_color, R.color.text_777, R.color.tab_normal_color)
            .map { ContextCompat.getColor(activity, it) }
        assertEquals(listOf("a", "b", "c"), texts(homeStrip))
        assertEquals(listOf(checked, homeNormal, homeNormal), colors(homeStrip))
        assertEquals(listOf(checked, videoNormal, videoNormal), colors(videoStrip))

        // Clicking video's third title sets page 2, and both strips then color index 2 as checked.
        titles(videoStrip)[2].performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(homeNormal, homeNormal, checked), colors(homeStrip))
        assertEquals(listOf(videoNormal, videoNormal, checked), colors(videoStrip))
    }

    @Test
    fun rednumRebuildsBothStripsAndSearchNumOnlyHome() {
        val before = listOf(homeStrip, videoStrip).map { titles(it)[0] }
        EventMessagePoster.post("rednum")
        val after = listOf(homeStrip, videoStrip).map { titles(it)[0] }
        // New view instances show that a strip was rebuilt rather than recolored.
        assertNotSame(before[0], after[0])
        assertNotSame(before[1], after[1])

        EventMessagePoster.post("searchNum")
        assertNotSame(after[0], titles(homeStrip)[0])
        // The video strip's first title is the same instance, so searchNum left that strip alone.
        assertSame(after[1], titles(videoStrip)[0])
    }

    @Test
    fun refreshDataReplacesTitles() {
        home.refreshData(listOf("x", "y"))
        assertEquals(listOf("x", "y"), texts(homeStrip))
    }
}
