package com.app.ui.activity.other

import android.app.Activity
import android.view.ViewGroup
import com.app.R
import com.app.event.EventMessage
import com.app.net.bean.news.HomeTabBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    class Events {
        val list = ArrayList<EventMessage>()

        @Subscribe
        fun onEvent(eventMessage: EventMessage) {
            list.add(eventMessage)
        }
    }

    private val events = Events()
    private lateinit var menu: MenuActivity

    @Before
    fun setUp() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MenuActivity.start(1, host, listOf(HomeTabBean(1, "推荐", "u1", true), HomeTabBean(2, "科技", "u2", true)),
            listOf(HomeTabBean(3, "体育", "u3", false)))
        menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(events)

    private fun click(list: Int, index: Int, view: Int) =
        menu.findViewById<ViewGroup>(list).getChildAt(index).findViewById<android.view.View>(view).performClick()

    @Suppress("UNCHECKED_CAST")
    private fun tabsOf(obj: Any?) = (obj as List<HomeTabBean>).map { it.name to it.selected }

    @Test
    fun tabsMoveBetweenTheListsAndATapPostsMenuSelect() {
        click(R.id.ll_menu_selected, 1, R.id.tv_menu_tab_action)
        click(R.id.ll_menu_unselected, 0, R.id.tv_menu_tab_name)
        click(R.id.ll_menu_selected, 1, R.id.tv_menu_tab_name)

        val select = events.list.single()
        assertEquals("menu_select", select.key)
        assertEquals(1, select.code)
        assertEquals("体育", (select.obj as HomeTabBean).name)
        assertEquals(listOf("推荐" to true, "体育" to true, "科技" to false), tabsOf(select.obj1))
        assertTrue(menu.isFinishing)
    }

    @Test
    fun closePostsMenuUpdateCloseWithAllTabs() {
        menu.findViewById<android.view.View>(R.id.tv_menu_close).performClick()

        val close = events.list.single()
        assertEquals("menu_update_close", close.key)
        assertEquals(1, close.code)
        assertEquals(listOf("推荐" to true, "科技" to true, "体育" to false), tabsOf(close.obj))
        assertTrue(menu.isFinishing)
    }
}
