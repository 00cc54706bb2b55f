package com.app.record

import android.util.ArrayMap
import android.util.SparseArray
import com.app.browser.History
import com.app.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryManagerTest {
    // HistoryManager and the store it writes live as long as the test class loader, so each test
    // starts from empty lists.
    @Before
    fun setUp() {
        SharedPreferencesUtils.setWebCacheEnable(true)
        HistoryManager.mWebHistory = ArrayList()
        HistoryManager.mReadHistory = ArrayMap()
        HistoryManager.mReadHistoryList = ArrayList()
        HistoryManager.mShortVideoHistory = ArrayMap()
        HistoryManager.mShortVideoHistoryList = ArrayList()
        HistoryManager.mLastRead = SparseArray()
        HistoryManager.mLastReadPageList = ArrayList()
        HistoryManager.mLastReadFeedList = ArrayList()
    }

    private fun page(n: Int) = History("http://site.example/$n", "page $n", "", "2024-05-01")

    private fun urls(list: List<History>) = list.map { it.url }

    @Test
    fun revisitedUrlMovesToTheFrontAndIsStored() {
        HistoryManager.addHistory(page(1))
        HistoryManager.addHistory(page(2))
        HistoryManager.addHistory(page(1).copy(title = "again"))

        assertEquals(listOf(page(1).url, page(2).url), urls(HistoryManager.mWebHistory))
        assertEquals("again", HistoryManager.mWebHistory[0].title)
        assertEquals(HistoryManager.mWebHistory, SharedPreferencesUtils.getWebHistory())
    }

    @Test
    fun keepsTheNewestHundred() {
        for (n in 0..100) HistoryManager.addHistory(page(n))

        assertEquals(100, HistoryManager.mWebHistory.size)
        assertEquals(page(100).url, HistoryManager.mWebHistory[0].url)
        assertTrue(page(0).url !in urls(HistoryManager.mWebHistory))
    }

    @Test
    fun recordsNothingWithTheWebCacheOff() {
        SharedPreferencesUtils.setWebCacheEnable(false)

        HistoryManager.addHistory(page(1))

        assertEquals(0, HistoryManager.mWebHistory.size)
    }

    @Test
    fun deleteHistoryDropsTheUrl() {
        HistoryManager.addHistory(page(1))
        HistoryManager.addHistory(page(2))

        HistoryManager.deleteHistory(page(1))

        assertEquals(listOf(page(2).url), urls(HistoryManager.mWebHistory))
        assertEquals(listOf(page(2).url), urls(SharedPreferencesUtils.getWebHistory()))
    }

    @Test
    fun readWatchedAndLastReadAreReadBackAndStored() {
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
}
