/*
 * Tests HistoryManager, whose lists are stored through SharedPreferencesUtils: web history order
 * and its cap of 100, the web cache switch, read and watched marks, last read per page, and that a
 * fresh copy of the class restores the last read from storage.
 */
package com.app.record

import android.util.*
import com.app.browser.History
import com.app.record.HistoryManager.addHistory
import com.app.record.HistoryManager.mWebHistory
import com.app.server.StandInRule
import com.app.utils.SharedPreferencesUtils
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryManagerTest {
    @get:Rule
    val standIn = StandInRule()

    // HistoryManager lives as long as the test class loader: each test starts from empty lists.
    @Before
    fun setUp() = with(HistoryManager) {
        mWebHistory = ArrayList()
        mReadHistory = ArrayMap()
        mReadHistoryList = ArrayList()
        mShortVideoHistory = ArrayMap()
        mShortVideoHistoryList = ArrayList()
        mLastRead = SparseArray()
        mLastReadPageList = ArrayList()
        mLastReadFeedList = ArrayList()
    }

    /**
     * Pages differ only in the n of their url and title, and share one date.
     */
    private fun page(n: Int) = History("http://site.example/$n", "page $n", "", "2024-05-01")

    private fun urls(list: List<History>) = list.map { it.url }

    @Test
    fun revisitedUrlMovesToTheFrontAndDeleteDropsItBothStored() {
        addHistory(page(1))
        addHistory(page(2))
        // Revisiting url 1 with a new title moves it to the front and replaces the title, with no
        // duplicate.
        addHistory(page(1).copy(title = "again"))
        assertEquals(listOf(page(1).url, page(2).url), urls(mWebHistory))
        assertEquals("again", mWebHistory[0].title)
        // The stored list must equal the one in memory.
        assertEquals(mWebHistory, SharedPreferencesUtils.getWebHistory())

        HistoryManager.deleteHistory(page(1))
        assertEquals(listOf(page(2).url), urls(mWebHistory))
        assertEquals(listOf(page(2).url), urls(SharedPreferencesUtils.getWebHistory()))
    }

    @Test
    fun keepsTheNewestHundred() {
        // 101 pages, 0 to 100: the newest is first and the oldest, page 0, is dropped to keep 100.
        for (n in 0..100) addHistory(page(n))
        assertEquals(100, mWebHistory.size)
        assertEquals(page(100).url, mWebHistory[0].url)
        assertTrue(page(0).url !in urls(mWebHistory))
    }

    @Test
    fun recordsNothingWithTheWebCacheOff() {
        // With the web cache off, addHistory records nothing.
        SharedPreferencesUtils.setWebCacheEnable(false)
        addHistory(page(1))
        assertEquals(0, mWebHistory.size)
    }

    @Test
    fun readWatchedAndLastReadAreReadBackAndStored() {
        // Each setter also writes storage; the last read is kept as two lists, pages and feed ids.
        HistoryManager.setHasRead(42L)
        HistoryManager.setHasWatchedShortVideo("v1")
        HistoryManager.setLastRead(3, 99L)
        assertTrue(HistoryManager.hasRead(42L))
        assertTrue(HistoryManager.hasWatchedShortVideo("v1"))
        assertEquals(99L, HistoryManager.getLastRead(3))
        assertEquals(listOf(42L), SharedPreferencesUtils.getHistory())
        assertEquals(listOf("v1"), SharedPreferencesUtils.getHistoryShortVideo())
        assertEquals(listOf(3), SharedPreferencesUtils.getLastReadPageList())
        assertEquals(listOf(99L), SharedPreferencesUtils.getLastReadFeedList())
    }

    @Test
    fun aRestartRestoresTheNewestLastReadOfAPage() {
        // Two writes for page 3; after the restart the newer value, 99, must win.
        HistoryManager.setLastRead(3, 98L)
        HistoryManager.setLastRead(3, 99L)
        // A second copy of the class runs init on the stored lists, as after a restart.
        val name = HistoryManager::class.java.name
        val parent = HistoryManager::class.java.classLoader!!
        // Child loader that defines HistoryManager again from its class bytes and sends every
        // other class to the parent; findLoadedClass stops a second definition, and initialize
        // true runs the new copy's init.
        val restarted = Class.forName(name, true, object : ClassLoader(parent) {
            override fun loadClass(n: String, resolve: Boolean): Class<*> = if (n != name) super.loadClass(n, resolve)
                else findLoadedClass(n) ?: parent.getResourceAsStream(n.replace('.', '/') + ".class")!!.readBytes().let { defineClass(n, it, 0, it.size) }
        })
        // The copy is a distinct class, so getLastRead is called by reflection on its INSTANCE.
        assertEquals(99L, restarted.getMethod("getLastRead", Int::class.java).invoke(restarted.getField("INSTANCE").get(null), 3))
    }
}
