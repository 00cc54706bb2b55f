package com.app.browser

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.event.EventMessage
import com.app.record.HistoryManager
import com.app.utils.DateUtils
import com.app.utils.SharedPreferencesUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private val a = History("https://a.example/", "A", "", DateUtils.getTodayYYMMDD())
    private val b = History("https://b.example/", "B", "", DateUtils.getTodayYYMMDD())
    private val c = History("https://c.example/", "C", "", "2024-01-01")
    private lateinit var activity: BookmarkHistoryActivity
    private val posted = arrayListOf<EventMessage>()

    @Subscribe
    fun onEvent(message: EventMessage) {
        posted.add(message)
    }

    @After
    fun clean() {
        // SharedPreferencesUtils keeps the first test's preferences: leave them empty for the next test.
        HistoryManager.mWebHistory = arrayListOf()
        val field = SharedPreferencesUtils::class.java.getDeclaredField("sharedPreferences")
        (field.apply { isAccessible = true }.get(SharedPreferencesUtils) as SharedPreferences).edit().clear().commit()
    }

    private fun open(vararg records: History): HistoryFragment {
        HistoryManager.mWebHistory = records.toMutableList()
        activity = Robolectric.setupActivity(BookmarkHistoryActivity::class.java)
        return activity.supportFragmentManager.fragments.single() as HistoryFragment
    }

    private fun rows(): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts() = rows().map { (it.findViewById<TextView?>(R.id.tv_task_title) ?: it.findViewById(R.id.tv_content)).text.toString() }

    private fun arrowOf(header: View) = shadowOf(header.findViewById<ImageView>(R.id.iv_arrow).drawable).createdFromResId

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun checked() = rows().mapNotNull { it.findViewById<CheckBox?>(R.id.cb_check) }.map { it.visibility == View.VISIBLE && it.isChecked }

    @Test
    fun recordsAreGroupedByDayAndHeadersFold() {
        open(a, b, c)
        assertEquals(listOf("今天", "A", "B", "2024-01-01", "C"), texts())
        assertEquals(R.drawable.icon_arrow_up, arrowOf(rows()[0]))

        rows()[0].performClick()
        assertEquals(listOf("今天", "2024-01-01", "C"), texts())
        assertEquals(R.drawable.icon_arrow_down, arrowOf(rows()[0]))

        rows()[0].performClick()
        assertEquals(listOf("今天", "A", "B", "2024-01-01", "C"), texts())
    }

    @Test
    fun editingSelectsAllOrNoneAndDeletesTheChecked() {
        open(a, b, c)
        click(R.id.ll_edit_button)
        assertEquals(listOf(false, false, false), checked())

        click(R.id.tv_select_all)
        assertEquals(listOf(true, true, true), checked())
        click(R.id.tv_select_all)
        assertEquals(listOf(false, false, false), checked())

        rows()[2].performClick()
        click(R.id.tv_delete)
        assertEquals(listOf("今天", "A", "2024-01-01", "C"), texts())
        assertEquals(listOf(a, c), HistoryManager.mWebHistory)
    }

    @Test
    fun noHistoryShowsTheEmptyState() {
        val fragment = open()
        assertEquals(View.VISIBLE, fragment.mSimpleMultiStateView.emptyView.visibility)
        assertEquals(View.GONE, fragment.mSimpleMultiStateView.contentView.visibility)
    }

    @Test
    fun recordClickOpensItsUrlAndFinishes() {
        open(a, b, c)
        EventBus.getDefault().register(this)
        rows()[4].performClick()
        EventBus.getDefault().unregister(this)

        assertEquals(listOf("WEB_ADD_WINDOW" to c.url), posted.map { it.key to it.obj })
        assertTrue(activity.isFinishing)
    }
}
