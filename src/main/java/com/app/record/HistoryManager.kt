/*
 * Keeps in-memory records of read feed ids, watched short-video ids, the last read feed per page
 * and web history, loaded from SharedPreferencesUtils when the object is first used. Each read or
 * watch record pairs a newest-first list, which is what gets saved, with a map used for membership
 * checks. Every setter updates memory and then writes the whole list back.
 */
package com.app.record

import android.util.ArrayMap
import android.util.SparseArray
import com.app.browser.History
import com.app.utils.SharedPreferencesUtils
import kotlin.math.min

object HistoryManager {
    // 缓存已读id
    var mReadHistory: ArrayMap<Long, Long> = ArrayMap()
    /**
     * Newest first; a repeated id is prepended again here while the map keeps a single entry.
     */
    var mReadHistoryList: MutableList<Long> = ArrayList()

    // 缓存已看过的短视频id
    var mShortVideoHistory: ArrayMap<String, String> = ArrayMap()
    var mShortVideoHistoryList: MutableList<String> = ArrayList()

    // 栏目最后阅读位置
    var mLastRead: SparseArray<Long> = SparseArray()
    var mLastReadPageList: MutableList<Int> = ArrayList()
    var mLastReadFeedList: MutableList<Long> = ArrayList()

    // 浏览器历史
    const val WEB_HISTORY_LENGTH = 100;
    const val HISTORY_LENGTH = 1000;
    const val LAST_READ_LENGTH = 100;
    var mWebHistory: MutableList<History> = ArrayList()

    /**
     * Both lists are prepended in the same call so index i of each names one page and its feed;
     * the map simply overwrites the page's entry.
     */
    fun setLastRead(pageId: Int, feedId: Long) {
        mLastRead.put(pageId, feedId)

        // 缓存栏目id
        mLastReadPageList.add(0, pageId)
        SharedPreferencesUtils.setLastReadPageList(mLastReadPageList)

        // 缓存id
        mLastReadFeedList.add(0, feedId)
        SharedPreferencesUtils.setLastReadFeedList(mLastReadFeedList)
    }

    init {
        mLastReadPageList = SharedPreferencesUtils.getLastReadPageList()
        mLastReadPageList = mLastReadPageList.subList(0, min(mLastReadPageList.size, LAST_READ_LENGTH))
        mLastReadFeedList = SharedPreferencesUtils.getLastReadFeedList()
        mLastReadFeedList = mLastReadFeedList.subList(0, min(mLastReadFeedList.size, LAST_READ_LENGTH))
        // setLastRead adds a page and its feed at index 0 together, so the same index pairs them.
        // Oldest first, so a page's newest feed is put last and stays.
        for (index in mLastReadPageList.indices.reversed()) {
            // Example: pages [3, 5, 3] with feeds [30, 50, 10] put 3 to 10, then 5 to 50, then 3
            // to 30, leaving page 3 at its newest feed 30.
            mLastRead.put(mLastReadPageList[index], mLastReadFeedList[index])
        }

        mReadHistoryList = SharedPreferencesUtils.getHistory()
        // toMutableList copies the capped range so later add(0, id) calls work on a list of its
        // own.
        mReadHistoryList = mReadHistoryList.subList(0, min(mReadHistoryList.size, HISTORY_LENGTH)).toMutableList()
        for (source in mReadHistoryList) {
            mReadHistory.put(source, source)
        }

        mShortVideoHistoryList = SharedPreferencesUtils.getHistoryShortVideo()
        mShortVideoHistoryList = mShortVideoHistoryList.subList(0, min(mShortVideoHistoryList.size, HISTORY_LENGTH)).toMutableList()
        for (source in mShortVideoHistoryList) {
            mShortVideoHistory.put(source, source)
        }
        mWebHistory = SharedPreferencesUtils.getWebHistory()
    }

    fun getLastRead(pageId: Int): Long? {
        return mLastRead[pageId]
    }


    // 记录已读
    fun setHasRead(id: Long) {
        mReadHistory[id] = id
        mReadHistoryList.add(0, id)
        SharedPreferencesUtils.setHistory(mReadHistoryList)
    }

    fun hasRead(id: Long): Boolean {
        return mReadHistory.containsKey(id)
    }


    // 记录已看过的短视频
    fun setHasWatchedShortVideo(id: String?) {
        // A null id is ignored, and hasWatchedShortVideo reports false for it.
        if (id != null) {
            mShortVideoHistory[id] = id
            mShortVideoHistoryList.add(0, id)
            SharedPreferencesUtils.setHistoryShortVideo(mShortVideoHistoryList)
        }
    }

    fun hasWatchedShortVideo(id: String?): Boolean {
        return if (id != null) {
            mShortVideoHistory.containsKey(id)
        } else false
    }



    fun addHistory(history: History){
        // With the web cache setting off, nothing changes in memory or storage.
        if (!SharedPreferencesUtils.getWebCacheEnable()) {
            return
        }
        // Drops every entry with the same url before prepending, so a revisit moves it to the
        // front: [b, a, c] plus a gives [a, b, c].
        val filter = ArrayList<History>()
        mWebHistory.forEach {
            if (it.url != history.url) {
                filter.add(it)
            }
        }
        mWebHistory = filter
        mWebHistory.add(0, history)
        // A 101st entry pushes out the oldest, keeping indices 0 to 99.
        if(mWebHistory.size > WEB_HISTORY_LENGTH){
            mWebHistory = mWebHistory.subList(0, WEB_HISTORY_LENGTH)
        }
        SharedPreferencesUtils.setWebHistory(mWebHistory)
    }

    /**
     * Removes all entries with this url and saves even when the web cache setting is off.
     */
    fun deleteHistory(history: History){
        val filter = ArrayList<History>()
        mWebHistory.forEach {
            if (it.url != history.url) {
                filter.add(it)
            }
        }
        mWebHistory = filter
        if(mWebHistory.size > WEB_HISTORY_LENGTH){
            mWebHistory = mWebHistory.subList(0, WEB_HISTORY_LENGTH)
        }
        SharedPreferencesUtils.setWebHistory(mWebHistory)
    }
}
