/*
 * Keeps app state in one private SharedPreferences file named by CONFIG_NAME, opened once when the
 * object is first touched. Objects and lists are turned into JSON strings with GsonUtils and
 * stored under the string keys below; all string writes go through writeString, which stores null
 * as an empty string. An empty string therefore means "not set": the clearing setters write "",
 * and the list getters turn "" into null or an empty list. Every write uses apply(), so the
 * in-memory value changes at once while the disk write is queued in the background.
 */
package com.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.app.browser.History
import com.app.browser.WindowInfo
import com.app.extended.context
import com.app.net.bean.news.HomeTabBean
import com.app.sdk.rpc.Ad
import com.app.sdk.rpc.AdProvider
import com.app.sdk.rpc.Category
import com.app.sdk.rpc.ConfigReply
import com.app.sdk.rpc.MyItem
import com.app.sdk.rpc.User
import com.google.gson.reflect.TypeToken

object SharedPreferencesUtils {
    /**
     * Name of the preferences file; renaming it would leave every stored value in the old file and
     * unreachable.
     */
    val CONFIG_NAME = "config"
    val USER_BEAN = "userBean"
    val USER = "user"
    /**
     * Key strings are the on-disk identity of each value, so changing one makes its earlier data
     * invisible to the matching getter.
     */
    val REPLY = "v"
    val MINE_ITEM_REPLY = "mine_item_reply"
    val MINE_ITEM1_REPLY = "mine_item1_reply"
    val IS_SHOW_GUIDE = "isShowGuide"
    val IS_SHOW_GUIDE_NEW = "isShowGuideNew"
    val HISTORY = "history"
    val NEWS_TAB_MENU = "newsTabMenu"
    val VIDEO_TAB_MENU = "videoTabMenu"
    val AD_PROVIDER = "ad_provider"
    val AD = "ad"
    val NEWSCATEGORIES = "NEWSCATEGORIES"
    val VIDEOCATEGORIES = "VIDEOCATEGORIES"
    val ADIDS = "ADIDS"
    val WITHDRAW = "withdraw"
    val TOKEN = "token"
    val KEY_READ_TIP = "read_tip"
    val KEY_IGNORE_VERSION = "ignore_version"
    val KEY_GUIDE_DATE = "guide_date"
    val KEY_NEWER_TASK_DATE = "newer_task_date"
    val KEY_RED_PACKAGE_POPUP = "red_package_popup"
    val KEY_RED_PACKAGE_POPUP2 = "red_package_popup2"
    val KEY_GALLERY_SLIDE_GUIDE = "gallery_slide_guide"
    val KEY_CHECK_NOTIFICATION_DATE = "check_notification_date"
    val KEY_SERVER = "key_server"
    val KEY_FIRST_LOGIN = "key_first_login"
    val KEY_WEB_CACHE_ENABLE = "key_web_cache_enable"
    val KEY_USER_DIALOG_DATE = "user_dialog_date"
    val KEY_SIGN_DIALOG_DATE = "sign_dialog_date"
    val KEY_DEVICE_ID = "device_id"
    val KEY_SHARE_IMAGE = "share_image"
    val KEY_RED_PACKAGE_BANNER = "red_package_banner"
    val KEY_RED_POINT_NEWS = "key_red_point_news"
    val KEY_ENABLE_LOCK = "key_enable_lock"
    val KEY_RED_POINT_VIDEO = "key_red_point_video"


    val KEY_SIGN_POINT = "key_sign_point"
    val KEY_SIGN_BATTERY = "key_sign_battery"
    val KEY_TASK_TAB_POINT = "key_task_tab_point"
    val KEY_VIDEO_TAB_POINT = "key_video_tab_point"
    val KEY_HISTORY = "key_history"
    val KEY_WEB_HISTORY = "key_web_history"
    val KEY_REDPACKAGE_HISTORY = "key_redpackage_history"
    val KEY_REDPACKAGE_TIME = "key_redpackage_time"
    val KEY_HISTORY_SHORT_VIDEO = "key_history_short_video"
    val KEY_LAST_READ_FEED = "key_last_read_feed"
    val KEY_LAST_READ_PAGE = "key_last_read_page"
    val KEY_WEB_WINDOW = "key_web_window"

    /**
     * Built during object initialization, so context() must already be usable the first time any
     * member of this object is accessed.
     */
    private val sharedPreferences = context().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE)

    /**
     * Any parse exception is swallowed and reported as null. Unlike getReply there is no
     * empty-string check, so the "" left by clearUser is passed to toBean as is.
     */
    fun getUser(): User? {
        try {
            val jo = getString(USER)
            return GsonUtils.getInstance().toBean(jo, User::class.java)
        } catch (e: Exception) {
            return null;
        }

    }

    /**
     * Null is stored as "" rather than removing the key; clearUser relies on this.
     */
    fun setUser(user: User?) {
        if (user != null) {
            writeString(USER, GsonUtils.getInstance().toString(user));
        } else {
            writeString(USER, "");
        }
    }

    /**
     * Returns null for the cleared or never-set value without parsing. It reads the key twice, and
     * a malformed stored value is not caught here, so the exception reaches the caller.
     */
    fun getReply(): ConfigReply? {
        return if (TextUtils.isEmpty(getString(REPLY))) null else GsonUtils.getInstance().toBean(getString(REPLY), ConfigReply::class.java)
    }

    fun setReply(reply: ConfigReply?) {
        if (reply != null) {
            writeString(REPLY, GsonUtils.getInstance().toString(reply))
        } else {
            writeString(REPLY, "")
        }
    }
    /**
     * The TypeToken subclass keeps the generic List<MyItem> type at runtime so Gson can build
     * typed elements. Any failure yields null.
     */
    fun getMineItem(): List<MyItem>? {
        try {
            var type = object : TypeToken<List<MyItem>>() {}.type
            return GsonUtils.getInstance().toListBean(getString(MINE_ITEM_REPLY), type)
        } catch (e: Exception) {
            return null
        }
    }


    fun setMineItem(reply: List<MyItem>?) {
        // For a null list the empty String itself is serialized, so the stored text is GsonUtils'
        // output for "" rather than a list. The try/catch in getMineItem is what absorbs that on
        // read.
        writeString(MINE_ITEM_REPLY, GsonUtils.getInstance().toString(reply ?: ""))
    }
    /**
     * Same pattern as getMineItem but for the saved browser windows under KEY_WEB_WINDOW; a failed
     * parse gives null.
     */
    fun getWindowInfoList(): List<WindowInfo>? {
        try {
            var type = object : TypeToken<List<WindowInfo>>() {}.type
            return GsonUtils.getInstance().toListBean(getString(KEY_WEB_WINDOW), type)
        } catch (e: Exception) {
            return null
        }
    }
    fun setWindowInfoList(reply: List<WindowInfo>?) {
        writeString(KEY_WEB_WINDOW, GsonUtils.getInstance().toString(reply ?: ""))
    }


    /**
     * Second, independent item list under MINE_ITEM1_REPLY; it behaves exactly like getMineItem.
     */
    fun getMineItem1(): List<MyItem>? {
        try {
            var type = object : TypeToken<List<MyItem>>() {}.type
            return GsonUtils.getInstance().toListBean(getString(MINE_ITEM1_REPLY), type)
        } catch (e: Exception) {
            return null
        }
    }

    fun setMineItem1(reply: List<MyItem>?) {
        writeString(MINE_ITEM1_REPLY, GsonUtils.getInstance().toString(reply ?: ""))
    }



    /**
     * Returns "" when no token was saved or after clearToken, never null.
     */
    fun getToken(): String {
        return getString(TOKEN)
    }

    fun getSearchHistory(): String {
        return getString(HISTORY)
    }

    /**
     * "" means cleared or never set and gives null; a non-empty but malformed value throws,
     * because there is no try/catch here.
     */
    fun getNewsTabMenu(): List<HomeTabBean>? {
        val jo = getString(NEWS_TAB_MENU)
        if (TextUtils.isEmpty(jo)) return null
        val type = object : TypeToken<List<HomeTabBean>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setNewsTabMenu(tabMenu: List<HomeTabBean>?) {
        if (tabMenu != null)
            writeString(NEWS_TAB_MENU, GsonUtils.getInstance().toString(tabMenu))
        else
            writeString(NEWS_TAB_MENU, "")
    }
    /**
     * Same empty-to-null rule as getNewsTabMenu, applied to the ad provider list.
     */
    fun getAdProvider(): List<AdProvider>? {
        val jo = getString(AD_PROVIDER)
        if (TextUtils.isEmpty(jo)) return null
        val type = object : TypeToken<List<AdProvider>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setAdProvider(ap: List<AdProvider>?) {
        if (ap != null)
            writeString(AD_PROVIDER, GsonUtils.getInstance().toString(ap))
        else
            writeString(AD_PROVIDER, "")
    }
    fun getAd(): List<Ad>? {
        val jo = getString(AD)
        if (TextUtils.isEmpty(jo)) return null
        val type = object : TypeToken<List<Ad>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    /**
     * Null clears the entry with "", which getAd then reports as null.
     */
    fun setAd(list: List<Ad>?) {
        if (list != null)
            writeString(AD, GsonUtils.getInstance().toString(list))
        else
            writeString(AD, "")
    }
    /**
     * News and video categories use separate keys, so clearing one leaves the other intact.
     */
    fun getNewsCategories(): List<Category>? {
        val jo = getString(NEWSCATEGORIES)
        if (TextUtils.isEmpty(jo)) return null
        val type = object : TypeToken<List<Category>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setNewsCategories(cg: List<Category>?) {
        if (cg != null)
            writeString(NEWSCATEGORIES, GsonUtils.getInstance().toString(cg))
        else
            writeString(NEWSCATEGORIES, "")
    }

    fun getVideoCategories(): List<Category>? {
        val jo = getString(VIDEOCATEGORIES)
        if (TextUtils.isEmpty(jo)) return null
        val type = object : TypeToken<List<Category>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setVideoCategories(cg: List<Category>?) {
        if (cg != null)
            writeString(VIDEOCATEGORIES, GsonUtils.getInstance().toString(cg))
        else
            writeString(VIDEOCATEGORIES, "")
    }

    fun getVideoTabMenu(): List<HomeTabBean>? {
        val jo = getString(VIDEO_TAB_MENU)
        if (TextUtils.isEmpty(jo)) return null
        val type = object : TypeToken<List<HomeTabBean>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setVideoTabMenu(tabMenu: List<HomeTabBean>?) {
        if (tabMenu != null)
            writeString(VIDEO_TAB_MENU, GsonUtils.getInstance().toString(tabMenu))
        else
            writeString(VIDEO_TAB_MENU, "")
    }
    /**
     * Returns a fresh empty list instead of null, so callers can iterate without a null check;
     * setAdids(null) also ends up here as an empty list.
     */
    fun getAdids(): List<Int> {
        val jo = getString(ADIDS)
        if (TextUtils.isEmpty(jo)) return ArrayList<Int>()
        val type = object : TypeToken<List<Int>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setAdids(cg: List<Int>?) {
        if (cg != null)
            writeString(ADIDS, GsonUtils.getInstance().toString(cg))
        else
            writeString(ADIDS, "")
    }

    /**
     * Same rule as getAdids: a missing or cleared value gives an empty list.
     */
    fun getWithdraw(): List<Int> {
        val jo = getString(WITHDRAW)
        if (TextUtils.isEmpty(jo)) return ArrayList<Int>()
        val type = object : TypeToken<List<Int>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setWithdraw(cg: List<Int>?) {
        if (cg != null)
            writeString(WITHDRAW, GsonUtils.getInstance().toString(cg))
        else
            writeString(WITHDRAW, "")
    }
    /**
     * A null token is stored as "", so it reads back exactly like clearToken.
     */
    fun saveToken(token: String?) {
        writeString(TOKEN, token ?: "")
    }


    fun updateSearchHistory(history: String) {
        writeString(HISTORY, history)
    }

    fun clearAllSearchHistory() {
        writeString(HISTORY, "")
    }

    fun clearUser() {
        setUser(null)
    }

    /**
     * Turning null into "" means getString never meets a stored null. apply() is asynchronous, so
     * a crash right after the call can lose the write.
     */
    fun writeString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value ?: "").apply()
    }

    /**
     * Default "" for a missing key, and the elvis guards against the platform-typed null that the
     * Java API can return.
     */
    fun getString(key: String): String =
            sharedPreferences.getString(key, "") ?: ""

    /**
     * Used by the boolean setters. Their getters pick their own defaults, so a missing key is not
     * always false.
     */
    fun writeBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()

    }

    /**
     * A missing key reads as false. That is why getFirstLogin, getWebCacheEnable and getEnableLock
     * call sharedPreferences directly with a default of true.
     */
    fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    fun clearToken() {
        writeString(TOKEN, "")
    }


   
    /**
     * Read side of saveUpgradeVersion. It is typed String? but gives "" when unset.
     */
    fun getUpgradeVersion(): String? = sharedPreferences.getString(KEY_IGNORE_VERSION, "")
    fun getRedpackageBannerDate(): String? = sharedPreferences.getString(KEY_RED_PACKAGE_BANNER, "")
    fun setRedpackageBannerDate(value: String?) = writeString(KEY_RED_PACKAGE_BANNER, value)


    fun getGuideDate(): String? = sharedPreferences.getString(KEY_GUIDE_DATE, "")
    /**
     * Guide date is shared with saveGuideDate, which writes the same key but takes only a non-null
     * String.
     */
    fun setGuideDate(value: String?) = writeString(KEY_GUIDE_DATE, value ?: "")
    fun getNewerTaskDate(): String? = sharedPreferences.getString(KEY_NEWER_TASK_DATE, "")
    fun setNewerTaskDate(value: String?) = writeString(KEY_NEWER_TASK_DATE, value ?: "")
    fun getRedPackagePopupDate(): String? = sharedPreferences.getString(KEY_RED_PACKAGE_POPUP, "")
    fun setRedPackagePopupDate(value: String?) = writeString(KEY_RED_PACKAGE_POPUP, value ?: "")
    fun getRedPackagePopup2Date(): String? = sharedPreferences.getString(KEY_RED_PACKAGE_POPUP2, "")
    fun setRedPackagePopup2Date(value: String?) = writeString(KEY_RED_PACKAGE_POPUP2, value ?: "")
    /**
     * Declared Boolean? but never returns null; unset reads as false.
     */
    fun getGallerySlideGide(): Boolean?
            = sharedPreferences.getBoolean(KEY_GALLERY_SLIDE_GUIDE, false)

    /**
     * A null argument is stored as false, so it is indistinguishable from an explicit false.
     */
    fun setGallerySlideGide(value: Boolean?)
            = writeBoolean(KEY_GALLERY_SLIDE_GUIDE, value ?: false)


    fun getCheckNotificationDate(): String?
            = sharedPreferences.getString(KEY_CHECK_NOTIFICATION_DATE, "")

    fun setCheckNotificationDate(value: String?)
            = writeString(KEY_CHECK_NOTIFICATION_DATE, value ?: "")

    /**
     * Empty string when unset, so callers can test with isEmpty rather than null.
     */
    fun getServer(): String =
            sharedPreferences.getString(KEY_SERVER, "") ?: ""
    fun setServer(value: String) = writeString(KEY_SERVER, value)
    /**
     * Defaults to true, so a fresh install counts as first login until setFirstLogin(false) is
     * called.
     */
    fun getFirstLogin(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_LOGIN, true)
    fun setFirstLogin(value: Boolean) = writeBoolean(KEY_FIRST_LOGIN, value)

    /**
     * Web cache is on by default; only an explicit false turns it off.
     */
    fun getWebCacheEnable(): Boolean = sharedPreferences.getBoolean(KEY_WEB_CACHE_ENABLE, true)
    fun setWebCacheEnable(value: Boolean) = writeBoolean(KEY_WEB_CACHE_ENABLE, value)
    fun getUserDialogDate(): String? = sharedPreferences.getString(KEY_USER_DIALOG_DATE, "")
    fun setUserDialogDate(value: String?) = writeString(KEY_USER_DIALOG_DATE, value ?: "")

    fun getSignDialogDate(): String? = sharedPreferences.getString(KEY_SIGN_DIALOG_DATE, "")
    fun setSignDialogDate(value: String?) = writeString(KEY_SIGN_DIALOG_DATE, value ?: "")
    /**
     * Device id is whatever the caller stored; "" until setDeviceId is first called.
     */
    fun getDeviceId(): String? = sharedPreferences.getString(KEY_DEVICE_ID, "")
    fun setDeviceId(value: String?) = writeString(KEY_DEVICE_ID, value ?: "")
    fun getShareImage(): String? = sharedPreferences.getString(KEY_SHARE_IMAGE, "")
    /**
     * Both red-point flags default to false, meaning "not yet shown".
     */
    fun getRedPointNewsShown(): Boolean = sharedPreferences.getBoolean(KEY_RED_POINT_NEWS, false)
    fun setRedPointNewsShown(shown: Boolean) = writeBoolean(KEY_RED_POINT_NEWS, shown)
    fun getRedPointVideoShown(): Boolean = sharedPreferences.getBoolean(KEY_RED_POINT_VIDEO, false)
    fun setRedPointVideoShown(shown: Boolean) = writeBoolean(KEY_RED_POINT_VIDEO, shown)
    /**
     * Lock is enabled by default, like the web cache.
     */
    fun getEnableLock(): Boolean = sharedPreferences.getBoolean(KEY_ENABLE_LOCK, true)
    fun setEnableLock(shown: Boolean) = writeBoolean(KEY_ENABLE_LOCK, shown)

    /**
     * Returns a string, not a boolean: the version code last passed to setShowGuide, or "" if
     * none. The context parameter is not used.
     */
    fun isShowGuide(context: Context): String {
        return getString(IS_SHOW_GUIDE_NEW)
    }

    /**
     * Overwrites the stored version code under IS_SHOW_GUIDE_NEW; IS_SHOW_GUIDE is not touched.
     */
    fun setShowGuide(context: Context, versionCode: String) {
        writeString(IS_SHOW_GUIDE_NEW, versionCode)
    }

 
    // The read tip is shown at most three times; each call that shows it counts once.
    fun shouldShowReadTip(): Boolean {
        // Counter stored as an Int with default 0. From a fresh install, calls 1 to 3 read 0, 1
        // and 2, write 1, 2 and 3, and return true; the fourth call reads 3 and returns false
        // without writing.
        val tip = sharedPreferences.getInt(KEY_READ_TIP, 0)
        if (tip >= 3) return false
        // The count goes up before returning, so a true result is counted even if the caller ends
        // up not showing the tip.
        sharedPreferences.edit().putInt(KEY_READ_TIP, tip + 1).apply()
        return true
    }

    /**
     * Stored under KEY_IGNORE_VERSION, which getUpgradeVersion reads back.
     */
    fun saveUpgradeVersion(s: String) {
        return writeString(KEY_IGNORE_VERSION, s)
    }

    fun saveGuideDate(s: String) {
        return writeString(KEY_GUIDE_DATE, s)
    }

    /**
     * Write side of getShareImage.
     */
    fun saveShareImage(url: String) {
        return writeString(KEY_SHARE_IMAGE, url)
    }

    /**
     * The three point values are plain strings; null becomes "", which is also what the matching
     * getter returns when nothing was saved.
     */
    fun saveSignPoint(point: String?) = writeString(KEY_SIGN_POINT, point ?: "")
    fun saveTaskTabPoint(point: String?) = writeString(KEY_TASK_TAB_POINT, point ?: "")
    fun saveVideoTabPoint(point: String?) = writeString(KEY_VIDEO_TAB_POINT, point ?: "")
    fun getSignPoint() = getString(KEY_SIGN_POINT)
    fun getTaskTabPoint() = getString(KEY_TASK_TAB_POINT)
    fun getVideoTabPoint() = getString(KEY_VIDEO_TAB_POINT)

    /**
     * Stored as an Int with putInt, not through writeString. Reading this key as a String would
     * throw ClassCastException from SharedPreferences.
     */
    fun getBattery() = sharedPreferences.getInt(KEY_SIGN_BATTERY, 0)
    fun saveBattery(battery: Int) = sharedPreferences.edit().putInt(KEY_SIGN_BATTERY, battery).apply()
    /**
     * Typed as MutableList so callers can edit the result and pass it back to setHistory. Each set
     * replaces the whole stored list.
     */
    fun getHistory(): MutableList<Long> {
        val jo = getString(KEY_HISTORY)
        if (TextUtils.isEmpty(jo)) return ArrayList()
        val type = object : TypeToken<List<Long>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    /**
     * No null handling: the full list is serialized and overwrites the previous value.
     */
    fun setHistory(cg: List<Long>) {
        writeString(KEY_HISTORY, GsonUtils.getInstance().toString(cg))
    }

    /**
     * Browser history entries, following the same read, modify and write-back cycle as getHistory.
     */
    fun getWebHistory(): MutableList<History> {
        val jo = getString(KEY_WEB_HISTORY)
        if (TextUtils.isEmpty(jo)) return ArrayList()
        val type = object : TypeToken<List<History>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setWebHistory(cg: List<History>) {
        writeString(KEY_WEB_HISTORY, GsonUtils.getInstance().toString(cg))
    }

    /**
     * Empty list when unset; the declared type is read-only List, unlike getHistory.
     */
    fun getRedPackageHistory(): List<String> {
        val jo = getString(KEY_REDPACKAGE_HISTORY)
        if (TextUtils.isEmpty(jo)) return ArrayList()
        val type = object : TypeToken<List<String>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setRedPackageHistory(cg: List<String>) {
        writeString(KEY_REDPACKAGE_HISTORY, GsonUtils.getInstance().toString(cg))
    }

    /**
     * Separate key from getRedPackageHistory, so the two lists are saved and cleared
     * independently.
     */
    fun getRedPackageTime(): List<String> {
        val jo = getString(KEY_REDPACKAGE_TIME)
        if (TextUtils.isEmpty(jo)) return ArrayList()
        val type = object : TypeToken<List<String>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setRedPackageTime(cg: List<String>) {
        writeString(KEY_REDPACKAGE_TIME, GsonUtils.getInstance().toString(cg))
    }
    /**
     * Short video history as strings; empty list when unset.
     */
    fun getHistoryShortVideo(): MutableList<String> {
        val jo = getString(KEY_HISTORY_SHORT_VIDEO)
        if (TextUtils.isEmpty(jo)) return ArrayList()
        val type = object : TypeToken<List<String>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }
    fun setHistoryShortVideo(cg: List<String>) {
        writeString(KEY_HISTORY_SHORT_VIDEO, GsonUtils.getInstance().toString(cg))
    }



    /**
     * Feed ids as Longs. Pass the edited list back to setLastReadFeedList to persist it.
     */
    fun getLastReadFeedList(): MutableList<Long> {
        val jo = getString(KEY_LAST_READ_FEED)
        if (TextUtils.isEmpty(jo)) return ArrayList()
        val type = object : TypeToken<List<Long>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setLastReadFeedList(cg: List<Long>) {
        writeString(KEY_LAST_READ_FEED, GsonUtils.getInstance().toString(cg))
    }

    /**
     * Page numbers as Ints, paired with setLastReadPageList under KEY_LAST_READ_PAGE.
     */
    fun getLastReadPageList(): MutableList<Int> {
        val jo = getString(KEY_LAST_READ_PAGE)
        if (TextUtils.isEmpty(jo)) return ArrayList()
        val type = object : TypeToken<List<Int>>() {}.type
        return GsonUtils.getInstance().toListBean(jo, type)
    }

    fun setLastReadPageList(cg: List<Int>) {
        writeString(KEY_LAST_READ_PAGE, GsonUtils.getInstance().toString(cg))
    }
}
