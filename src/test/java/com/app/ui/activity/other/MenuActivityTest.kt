/*
 * Opens MenuActivity with the selected tabs 推荐 and 科技 and the unselected tab 体育, and records every
 * EventMessage it posts on the default EventBus while the test is registered between setUp and
 * tearDown. Moving tabs between the two lists and then tapping a selected tab's name must post
 * exactly one menu_select event. The close button must post exactly one menu_update_close event,
 * and either action finishes the activity.
 */
package com.app.ui.activity.other

import android.app.Activity
import android.view.*
import com.app.R
import com.app.event.EventMessage
import com.app.net.bean.news.HomeTabBean
import org.greenrobot.eventbus.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    private val events = ArrayList<EventMessage>()
    /**
     * The menu is built during construction. A plain activity calls MenuActivity.start, and the
     * intent that call queues builds the menu, so code 1 and the two tab lists reach it only
     * through that intent.
     */
    private val menu = Robolectric.setupActivity(Activity::class.java).let {
        MenuActivity.start(1, it, listOf(HomeTabBean(1, "推荐", "u1", true), HomeTabBean(2, "科技", "u2", true)),
            listOf(HomeTabBean(3, "体育", "u3", false)))
        Robolectric.buildActivity(MenuActivity::class.java, shadowOf(it).nextStartedActivity).setup().get()
    }

    @Subscribe
    fun onEvent(eventMessage: EventMessage) {
        events.add(eventMessage)
    }

    @Before
    fun setUp() = EventBus.getDefault().register(this)

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    private fun click(list: Int, index: Int, view: Int) =
        menu.findViewById<ViewGroup>(list).getChildAt(index).findViewById<View>(view).performClick()

    @Suppress("UNCHECKED_CAST")
    private fun tabsOf(obj: Any?) = (obj as List<HomeTabBean>).map { it.name to it.selected }

    @Test
    fun tabsMoveBetweenTheListsAndATapPostsMenuSelect() {
        // Trace of the three taps: the action of 科技 (selected, index 1) moves it to the unselected
        // list behind 体育. The name of 体育 (unselected, index 0) moves it to selected index 1. Only
        // the last name tap posts an event.
        click(R.id.ll_menu_selected, 1, R.id.tv_menu_tab_action)
        click(R.id.ll_menu_unselected, 0, R.id.tv_menu_tab_name)
        click(R.id.ll_menu_selected, 1, R.id.tv_menu_tab_name)
        val select = events.single()
        assertEquals(listOf("menu_select", 1, "体育"), listOf(select.key, select.code, (select.obj as HomeTabBean).name))
        // obj1 holds every tab, selected ones first and marked true, so 科技 ends up last and marked
        // false.
        assertEquals(listOf("推荐" to true, "体育" to true, "科技" to false), tabsOf(select.obj1))
        assertTrue(menu.isFinishing)
    }

    @Test
    fun closePostsMenuUpdateCloseWithAllTabs() {
        menu.findViewById<View>(R.id.tv_menu_close).performClick()
        val close = events.single()
        assertEquals(listOf("menu_update_close", 1), listOf(close.key, close.code))
        // With no moves made, the close event lists the tabs in their starting order.
        assertEquals(listOf("推荐" to true, "科技" to true, "体育" to false), tabsOf(close.obj))
        assertTrue(menu.isFinishing)
    }
}
