/*
 * Checks BrowserHomeFragment inside BrowserActivity: weather, the shortcut grid, news category
 * tabs and their menu events, the newcomer task card, the red packet countdown and claim, the
 * notice bar, the floating custom ad, the daily guide dialog and the refresh flag. open closes any
 * earlier activity, clears the ad-close flag, sets the user (null means logged out), launches and
 * idles, then takes the home fragment by tag. Tests call open again to relaunch after changing
 * preferences or the user. The small helpers read views from f by id, and click tests compare the
 * class or url extra of the intent returned by started.
 */
package com.app.browser

import android.view.*
import android.widget.*
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.*
import com.app.browser.weather.WeatherRsp
import com.app.contant.Constants
import com.app.data.ConfigReplyData
import com.app.event.EventMessage
import com.app.grpc.api.*
import com.app.sdk.rpc.*
import com.app.server.*
import com.app.ui.activity.other.*
import com.app.ui.activity.user.HighTaskActivity
import com.app.ui.dialog.RewardVideoActivity
import com.app.ui.fragment.user.TaskVM
import com.app.utils.*
import com.sun.net.httpserver.HttpServer
import java.net.*
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.*
import org.greenrobot.eventbus.EventBus
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class BrowserHomeFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    // Null until the first open; close then does nothing.
    private var controller: ActivityController<BrowserActivity>? = null
    private lateinit var f: BrowserHomeFragment
    private val reader = User.newBuilder().setId(42).setNickname("读者").build()
    // Today's date in the yyyy-MM-dd form that the newcomer task and guide dates are compared
    // against.
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
    // A getter, because f is replaced on every open.
    private val idleText get() = f.getString(R.string.task_timer)

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun open(user: User? = null) {
        // Closing first leaves one activity alive, so the fragment found by tag belongs to the new
        // launch.
        close()
        MainActivity.mNotifyAdClose = false
        UserInfoUtil.setUser(user)
        controller = launch().also { idle() }
        f = controller!!.get().supportFragmentManager.findFragmentByTag(BrowserActivity.TAG_HOME) as BrowserHomeFragment
    }

    private fun <T : View> v(id: Int): T = f.requireView().findViewById(id)

    private fun text(id: Int) = v<TextView>(id).text.toString()

    private fun vis(id: Int) = v<View>(id).visibility

    // Resource id the drawable was created from, so icons can be compared with R.drawable ids.
    private fun icon(id: Int) = shadowOf(v<ImageView>(id).drawable).createdFromResId

    // Only children with id title_text count, so other indicator views are ignored.
    private fun titles() = views(v(R.id.magic_indicator)).filter { it.id == R.id.title_text }.map { (it as TextView).text.toString() }

    private fun startedClass() = started()!!.component!!.className

    // Scoped to f, as the timer test relies on: setting taskred here must change the fragment's
    // timer text.
    private fun taskVM() = ViewModelProvider(f).get(TaskVM::class.java).taskred

    @Test
    fun weatherShowsTheLiveWeatherAndAnEmptyListKeepsIt() {
        open()
        assertTrue(waitUntil { text(R.id.tv_city) == "上海市" })
        assertEquals("26°", text(R.id.tv_temperature))
        assertEquals("晴 东南风  ≤3级", text(R.id.tv_weather))
        assertEquals(R.drawable.weather_0, icon(R.id.iv_weather))

        // The first reply replaces the weather; the second has an empty lives list and must leave
        // the first reply's weather and icon in place.
        WeatherCallBack(f).response(WeatherRsp(listOf(WeatherRsp.Live("北京市", "中雨-大雨", "18", "无风向", "4"))))
        WeatherCallBack(f).response(WeatherRsp(emptyList()))
        assertEquals("中雨-大雨 无风向  4级", text(R.id.tv_weather))
        assertEquals(R.drawable.weather_22, icon(R.id.iv_weather))
    }

    @Test
    fun shortcutsFillTheGridAndOpenRouteOrWebPage() {
        open()
        val grid = v<RecyclerView>(R.id.rv_shortcut)
        val adapter = grid.adapter!!
        assertTrue(waitUntil { adapter.itemCount == 2 })
        // Creates and binds one holder per position directly, with view type 0, instead of reading
        // laid-out children.
        val rows = (0..1).map { adapter.createViewHolder(grid, 0).also { h -> adapter.bindViewHolder(h, it) }.itemView }
        assertEquals("小说", rows[1].findViewById<TextView>(R.id.tv_shortcut_name).text.toString())

        rows[0].performClick()
        // A route shortcut starts HighTaskActivity, while a web shortcut starts an intent carrying
        // its url extra.
        assertEquals(HighTaskActivity::class.java.name, startedClass())
        rows[1].performClick()
        assertEquals("https://novel.app.example/", started()!!.getStringExtra("url"))
    }

    @Test
    fun categoriesGiveTabsAndMenuEventsMoveOrReplaceThem() {
        open()
        val pager = v<ViewPager>(R.id.vp_viewpager)
        assertTrue(waitUntil { pager.adapter!!.count == 3 })
        assertEquals(listOf("推荐", "科技", "体育"), titles())
        // Saved tab menu; its entries are reused to build the events below.
        val tabs = SharedPreferencesUtils.getNewsTabMenu()!!

        // A sticky message with code 1 that selects the third tab moves the pager to index 2.
        EventBus.getDefault().postSticky(EventMessage("menu_select", tabs[2]).apply { code = 1 })
        assertEquals(2, pager.currentItem)
        // The second tab moves to the front and the other two are deselected, so one tab stays:
        // count 1, current item 0.
        val edited = listOf(tabs[1], tabs[0].copy(selected = false), tabs[2].copy(selected = false))
        EventBus.getDefault().postSticky(EventMessage("menu_update_close", edited).apply { code = 1 })
        assertEquals(listOf("科技"), titles())
        assertEquals(1, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)

        // The add button hides the red point, stores that it was shown and opens MenuActivity.
        v<View>(R.id.view_menu_add).performClick()
        assertEquals(View.GONE, vis(R.id.red_point))
        assertTrue(SharedPreferencesUtils.getRedPointNewsShown())
        assertEquals(MenuActivity::class.java.name, startedClass())
    }

    @Test
    fun newerTaskCardShowsSixRendersAndHidesWithoutUnfinishedTask() {
        open(reader)
        assertTrue(waitUntil { vis(R.id.rl_newer_task) == View.VISIBLE })
        // Title, reward and button text of the first unfinished newcomer task.
        assertEquals(listOf("绑定手机", "+100", "去绑定"), listOf(R.id.tv_task_title, R.id.tv_task_money, R.id.tv_task_button).map(::text))
        assertEquals(View.VISIBLE, vis(R.id.coin))
        // Showing the card stores today's date.
        assertEquals(today, SharedPreferencesUtils.getNewerTaskDate())

        // Fetches the Newbie task list through answerOf to feed the callback by hand.
        val reply = answerOf<TaskListReply> { RequestTask().getTaskByCategory(TaskCategory.Newbie, it) } as TaskListReply
        val render = { r: TaskListReply -> f.NewerTaskCallBack(today).response(r) }
        // Five further renders on the same day keep the card visible and the next one hides it, so
        // showings per day are counted and capped.
        repeat(5) { render(reply) }
        assertEquals(View.VISIBLE, vis(R.id.rl_newer_task))
        render(reply)
        assertEquals(View.GONE, vis(R.id.rl_newer_task))

        render(reply)
        // A reply whose only task is finished keeps the card hidden.
        render(TaskListReply.newBuilder().addTasks(reply.getTasks(0).toBuilder().setFinished(true)).build())
        assertEquals(View.GONE, vis(R.id.rl_newer_task))
    }

    @Test
    fun redPacketTimerFollowsTaskAndSavedTime() {
        open()
        assertEquals(idleText, text(R.id.tv_timer))

        // Saved end time 90.5 s ahead: after relaunch the timer reads 01:xx and the box icon shows
        // opened.
        ABPreferenceUtils.saveParam(Constants.KEY_LASTTIME, System.currentTimeMillis() + 90_500)
        open(reader)
        assertTrue(text(R.id.tv_timer).startsWith("01:"))
        assertEquals(R.drawable.icon_box_opened, icon(R.id.iv_box))
        // Advancing the main looper by 91 s runs the countdown past the saved time, back to the
        // idle text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals(idleText, text(R.id.tv_timer))

        // An end time already past shows the idle text at once.
        ABPreferenceUtils.saveParam(Constants.KEY_LASTTIME, System.currentTimeMillis() - 1000)
        open(reader)
        assertEquals(idleText, text(R.id.tv_timer))
        val red = taskVM()
        assertTrue(waitUntil { red.value != null })
        // Marking the red packet task finished switches the timer to the finished text.
        red.value = red.value!!.toBuilder().setFinished(true).build()
        assertEquals("红包已拆完", text(R.id.tv_timer))
    }

    @Test
    fun redPackClickWhenIdleGrantsAndStartsCountdown() {
        open(reader)
        assertTrue(waitUntil { taskVM().value != null })
        val now = System.currentTimeMillis()
        v<View>(R.id.ll_red_pack).performClick()

        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "+20金币" })
        // The click saves an end time about ten minutes ahead: 600 000 ms plus up to 5 s of slack
        // for the click and grant.
        assertTrue(ABPreferenceUtils.getLongParam(Constants.KEY_LASTTIME, 0) - now in 600_000L..605_000L)
        // 10:00, or 09:5x if a few seconds have already passed.
        assertTrue(text(R.id.tv_timer).matches(Regex("10:00|09:5\\d")))
    }

    @Test
    fun noticeBarAsksLoggedOutToLogInAndShowsClosableAdWhenLoggedIn() {
        open()
        // Logged out, the bar shows the login text, and clicking it opens LoginActivity.
        assertTrue(waitUntil { text(R.id.tv_text) == "登录领取888" })
        v<View>(R.id.ll_navigation_default).performClick()
        assertEquals(LoginActivity::class.java.name, startedClass())

        open(reader)
        assertEquals("今日福利已上线", text(R.id.tv_navigation_notify_title))
        v<View>(R.id.iv_navigation_notify_close).performClick()
        // Pause and resume make the fragment evaluate the bar again after the close click; it must
        // stay hidden.
        controller!!.pause().resume()
        assertEquals(View.GONE, vis(R.id.ll_navigation))
    }

    @Test
    fun customOverlayAdIsReportedAndOpensRouteOrLandPage() {
        answerOf<String> { ConfigUtils.getConfig("login", it) }
        val seen = Collections.synchronizedList(ArrayList<String>())
        // Loopback server on a free port that logs each request path and answers 404, so the ad's
        // show report can be seen.
        val recorder = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        recorder.createContext("/") { seen.add(it.requestURI.toString()); it.sendResponseHeaders(404, -1); it.close() }
        recorder.start()
        // Points the app's server at the recorder before the launch that shows the ad.
        SharedPreferencesUtils.setServer("http://127.0.0.1:${recorder.address.port}")
        open(reader)
        // The show report for ad 2 must arrive before the recorder stops.
        assertTrue(waitUntil { "/show?ad=2" in seen })
        recorder.stop(0)
        // The ad view is the first child of the float container.
        val float = { v<FrameLayout>(R.id.fl_float_container).getChildAt(0).performClick() }
        float()
        assertEquals(RewardVideoActivity::class.java.name, startedClass())

        // Gives every stored ad a web jump URL; after relaunch, the click opens that URL in place
        // of the route.
        SharedPreferencesUtils.setAd(SharedPreferencesUtils.getAd()!!.map { it.toBuilder().setJumpUrl("https://promo.app.example/float").build() })
        open(reader)
        float()
        assertEquals("https://promo.app.example/float", started()!!.getStringExtra("url"))
    }

    @Test
    fun guideShowsOncePerDay() {
        open(reader)
        // The first launch of the day shows one dialog and stores today's date.
        assertTrue(waitUntil { ShadowDialog.getShownDialogs().size == 1 })
        assertEquals(today, SharedPreferencesUtils.getGuideDate())

        open(reader)
        // The predicate never holds, so this only waits 500 ms to give any second dialog time to
        // appear.
        waitUntil(500) { false }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun refreshFlagStoresRemainingRedPacketsOnResume() {
        // With isRefresh set, the launch stores the remaining red packets (3) and clears the flag.
        MyApplication.isRefresh = true
        open(reader)
        assertTrue(waitUntil { ConfigReplyData.getInstance().rednum == 3 })
        assertFalse(MyApplication.isRefresh)

        // Four grants of task 6 with 30 coins each; after the flag is set and the activity
        // resumes, the stored count must drop to 0.
        repeat(4) { answerOf<Any> { RequestGrant().grant(6, Constants.ISTASK, 30, it) } }
        MyApplication.isRefresh = true
        controller!!.pause().resume()
        assertTrue(waitUntil { ConfigReplyData.getInstance().rednum == 0 })
    }
}
