/*
 * Tests HistoryFragment in BookmarkHistoryActivity against a list set directly in HistoryManager:
 * grouping by day with folding headers, edit mode with select all and delete, the empty state and
 * opening a record. Rows are read after the RecyclerView is measured and laid out at 480 by 1600,
 * so its children exist; texts takes a header's title or a record's content. a and b are dated
 * today and c has a fixed past date, so the list shows two headers, each followed by its records.
 */
package com.app.browser

import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.event.EventMessage
import com.app.record.HistoryManager
import com.app.server.*
import com.app.utils.DateUtils
import org.greenrobot.eventbus.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    private val a = History("https://a.example/", "A", "", DateUtils.getTodayYYMMDD())
    /**
     * Copies a with a new url and title, keeping its other fields and today's date.
     */
    private val b = a.copy("https://b.example/", "B")
    private val c = History("https://c.example/", "C", "", "2024-01-01")
    /**
     * Expected texts in order: today's header, A, B, the past day's header, C.
     */
    private val all = listOf("今天", "A", "B", "2024-01-01", "C")
    private lateinit var activity: BookmarkHistoryActivity
    private val posted = arrayListOf<EventMessage>()

    @Subscribe
    fun onEvent(message: EventMessage) {
        posted.add(message)
    }

    /**
     * Replaces the history before launch so the fragment loads exactly these records; single fails
     * if the activity holds any other fragment.
     */
    private fun open(vararg records: History): HistoryFragment {
        HistoryManager.mWebHistory = records.toMutableList()
        activity = Robolectric.setupActivity(BookmarkHistoryActivity::class.java)
        return activity.supportFragmentManager.fragments.single() as HistoryFragment
    }

    private fun rows(): List<View> {
        // Idles first so pending updates reach the adapter before layout.
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Explicit measure and layout make the RecyclerView create its child rows.
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(1600, EXACTLY))
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Header rows carry tv_task_title and record rows carry tv_content.
     */
    private fun texts() = rows().map { (it.findViewById<TextView?>(R.id.tv_task_title) ?: it.findViewById(R.id.tv_content)).text.toString() }

    private fun arrow() = shadowOf(rows()[0].findViewById<ImageView>(R.id.iv_arrow).drawable).createdFromResId

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Only rows with a check box, the three records, are counted; each entry is true when its box
     * is both visible and checked.
     */
    private fun checked() = rows().mapNotNull { it.findViewById<CheckBox?>(R.id.cb_check) }.map { it.visibility == View.VISIBLE && it.isChecked }

    @Test
    fun recordsAreGroupedByDayAndHeadersFold() {
        open(a, b, c)
        assertEquals(all, texts())
        assertEquals(R.drawable.icon_arrow_up, arrow())

        // Clicking today's header hides A and B and turns the arrow down; a second click shows
        // them again.
        rows()[0].performClick()
        assertEquals(listOf("今天", "2024-01-01", "C"), texts())
        assertEquals(R.drawable.icon_arrow_down, arrow())

        rows()[0].performClick()
        assertEquals(all, texts())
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

        // Row 2 is B; checking it and deleting removes it from the list and from HistoryManager.
        rows()[2].performClick()
        click(R.id.tv_delete)
        assertEquals(listOf("今天", "A", "2024-01-01", "C"), texts())
        assertEquals(listOf(a, c), HistoryManager.mWebHistory)
    }

    @Test
    fun selectAllTakesFoldedRecords() {
        open(a, b, c)
        // Folds today's group first; select all still takes the hidden A and B, so delete empties
        // the history.
        rows()[0].performClick()
        click(R.id.ll_edit_button)
        click(R.id.tv_select_all)
        assertTrue(activity.findViewById<View>(R.id.tv_select_all).isSelected)
        click(R.id.tv_delete)
        assertEquals(listOf<History>(), HistoryManager.mWebHistory)
    }

    @Test
    fun noHistoryShowsTheEmptyState() {
        // With no records the empty view shows and the content view is hidden.
        val states = open().mSimpleMultiStateView
        assertEquals(View.VISIBLE, states.emptyView.visibility)
        assertEquals(View.GONE, states.contentView.visibility)
    }

    @Test
    fun recordClickOpensItsUrlAndFinishes() {
        open(a, b, c)
        EventBus.getDefault().register(this)
        // Row 4 is C; its click posts WEB_ADD_WINDOW with C's url and finishes the activity.
        rows()[4].performClick()
        EventBus.getDefault().unregister(this)
        assertEquals(listOf("WEB_ADD_WINDOW" to c.url), posted.map { it.key to it.obj })
        assertTrue(activity.isFinishing)
    }
}
