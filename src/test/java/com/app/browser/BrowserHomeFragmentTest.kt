package com.app.browser

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.MyApplication
import com.app.R
import com.app.browser.weather.WeatherRsp
import com.app.contant.Constants
import com.app.data.ConfigReplyData
import com.app.event.EventMessage
import com.app.grpc.api.RequestGrant
import com.app.grpc.api.RequestTask
import com.app.net.bean.news.HomeTabBean
import com.app.sdk.rpc.TaskCategory
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.User
import com.app.server.StandInRule
import com.app.server.answerOf
import com.app.server.waitUntil
import com.app.ui.activity.WebHelperActivity
import com.app.ui.activity.other.LoginActivity
import com.app.ui.activity.other.MainActivity
import com.app.ui.activity.other.MenuActivity
import com.app.ui.activity.user.HighTaskActivity
import com.app.ui.dialog.RewardVideoActivity
import com.app.ui.fragment.user.TaskVM
import com.app.utils.ABPreferenceUtils
import com.app.utils.ConfigUtils
import com.app.utils.SharedPreferencesUtils
import com.app.utils.UserInfoUtil
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowserHomeFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    private var controller: ActivityController<BrowserActivity>? = null
    private lateinit var f: BrowserHomeFragment
    private val reader = User.newBuilder().setId(42).setNickname("读者").build()
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
    private val idle get() = RuntimeEnvironment.getApplication().getString(R.string.task_timer)

    @Before
    fun clean() {
        // SharedPreferencesUtils keeps the preferences of the first test's application: empty them.
        val field = SharedPreferencesUtils::class.java.getDeclaredField("sharedPreferences")
        (field.apply { isAccessible = true }.get(SharedPreferencesUtils) as SharedPreferences).edit().clear().commit()
        SharedPreferencesUtils.setServer(standIn.server.url())
        MainActivity.mNotifyAdClose = false
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    private fun open(user: User? = null) {
        close()
        UserInfoUtil.setUser(user)
        controller = Robolectric.buildActivity(BrowserActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        f = controller!!.get().supportFragmentManager.findFragmentByTag(BrowserActivity.TAG_HOME) as BrowserHomeFragment
    }

    private fun resume() = controller!!.pause().resume()

    private fun <T : View> v(id: Int): T = f.requireView().findViewById(id)

    private fun text(id: Int) = v<TextView>(id).text.toString()

    private fun icon(id: Int) = shadowOf(v<ImageView>(id).drawable).createdFromResId

    private fun titles(v: View): List<String> = when {
        v.id == R.id.title_text -> listOf((v as TextView).text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { titles(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun weatherShowsTheLiveWeatherAndAnEmptyListKeepsIt() {
        open()
        assertTrue(waitUntil { text(R.id.tv_city) == "上海市" })
        assertEquals("26°", text(R.id.tv_temperature))
        assertEquals("晴 东南风  ≤3级", text(R.id.tv_weather))
        assertEquals(R.drawable.weather_0, icon(R.id.iv_weather))

        WeatherCallBack(f).response(WeatherRsp(listOf(WeatherRsp.Live("北京市", "中雨-大雨", "18", "无风向", "4"))))
        WeatherCallBack(f).response(WeatherRsp(emptyList()))
        assertEquals("中雨-大雨 无风向  4级", text(R.id.tv_weather))
        assertEquals(R.drawable.weather_22, icon(R.id.iv_weather))
    }

    @Test
    fun shortcutsFillTheGridAndOpenRouteOrWebPage() {
        open()
        val grid = v<RecyclerView>(R.id.rv_shortcut)
        assertTrue(waitUntil { grid.adapter!!.itemCount == 2 })
        val rows = (0..1).map { grid.adapter!!.createViewHolder(grid, 0).also { h -> grid.adapter!!.bindViewHolder(h, it) }.itemView }
        assertEquals("小说", rows[1].findViewById<TextView>(R.id.tv_shortcut_name).text.toString())

        rows[0].performClick()
        assertEquals(HighTaskActivity::class.java.name, started().component!!.className)
        rows[1].performClick()
        assertEquals("https://novel.app.example/", started().getStringExtra("url"))
    }

    @Test
    fun categoriesGiveTabsAndMenuEventsMoveOrReplaceThem() {
        open()
        val pager = v<ViewPager>(R.id.vp_viewpager)
        assertTrue(waitUntil { pager.adapter!!.count == 3 })
        assertEquals(listOf("推荐", "科技", "体育"), titles(v(R.id.magic_indicator)))
        val tabs = SharedPreferencesUtils.getNewsTabMenu()!!

        EventBus.getDefault().postSticky(EventMessage("menu_select", tabs[2]).apply { code = 1 })
        assertEquals(2, pager.currentItem)
        val edited = listOf(tabs[1], tabs[0].copy(selected = false), tabs[2].copy(selected = false))
        EventBus.getDefault().postSticky(EventMessage("menu_update_close", edited).apply { code = 1 })
        assertEquals(listOf("科技"), titles(v(R.id.magic_indicator)))
        assertEquals(1, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)

        v<View>(R.id.view_menu_add).performClick()
        assertEquals(View.GONE, v<View>(R.id.red_point).visibility)
        assertTrue(SharedPreferencesUtils.getRedPointNewsShown())
        assertEquals(MenuActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun newerTaskCardShowsSixRendersAndHidesWithoutUnfinishedTask() {
        open(reader)
        assertTrue(waitUntil { v<View>(R.id.rl_newer_task).visibility == View.VISIBLE })
        assertEquals(listOf("绑定手机", "+100", "去绑定"), listOf(R.id.tv_task_title, R.id.tv_task_money, R.id.tv_task_button).map { text(it) })
        assertEquals(View.VISIBLE, v<View>(R.id.coin).visibility)
        assertEquals(today, SharedPreferencesUtils.getNewerTaskDate())

        val reply = answerOf<TaskListReply> { RequestTask().getTaskByCategory(TaskCategory.Newbie, it) } as TaskListReply
        repeat(5) { f.NewerTaskCallBack(today).response(reply) }
        assertEquals(View.VISIBLE, v<View>(R.id.rl_newer_task).visibility)
        f.NewerTaskCallBack(today).response(reply)
        assertEquals(View.GONE, v<View>(R.id.rl_newer_task).visibility)

        f.NewerTaskCallBack(today).response(reply)
        f.NewerTaskCallBack(today).response(TaskListReply.newBuilder().addTasks(reply.getTasks(0).toBuilder().setFinished(true)).build())
        assertEquals(View.GONE, v<View>(R.id.rl_newer_task).visibility)
    }

    @Test
    fun redPacketTimerFollowsTaskAndSavedTime() {
        open()
        assertEquals(idle, text(R.id.tv_timer))

        ABPreferenceUtils.saveParam(Constants.KEY_LASTTIME, System.currentTimeMillis() + 90_500)
        open(reader)
        assertTrue(text(R.id.tv_timer).startsWith("01:"))
        assertEquals(R.drawable.icon_box_opened, icon(R.id.iv_box))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals(idle, text(R.id.tv_timer))

        ABPreferenceUtils.saveParam(Constants.KEY_LASTTIME, System.currentTimeMillis() - 1000)
        open(reader)
        assertEquals(idle, text(R.id.tv_timer))
        val vm = ViewModelProvider(f).get(TaskVM::class.java)
        assertTrue(waitUntil { vm.taskred.value != null })
        vm.taskred.value = vm.taskred.value!!.toBuilder().setFinished(true).build()
        assertEquals("红包已拆完", text(R.id.tv_timer))
    }

    @Test
    fun redPackClickWhenIdleGrantsAndStartsCountdown() {
        open(reader)
        assertTrue(waitUntil { ViewModelProvider(f).get(TaskVM::class.java).taskred.value != null })
        val now = System.currentTimeMillis()
        v<View>(R.id.ll_red_pack).performClick()

        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "+20金币" })
        assertTrue(ABPreferenceUtils.getLongParam(Constants.KEY_LASTTIME, 0) - now in 600_000L..605_000L)
        assertTrue(text(R.id.tv_timer).matches(Regex("10:00|09:5\\d")))
    }

    @Test
    fun noticeBarAsksLoggedOutToLogInAndShowsClosableAdWhenLoggedIn() {
        open()
        assertTrue(waitUntil { text(R.id.tv_text) == "登录领取888" })
        v<View>(R.id.ll_navigation_default).performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        open(reader)
        assertEquals("今日福利已上线", text(R.id.tv_navigation_notify_title))
        v<View>(R.id.iv_navigation_notify_close).performClick()
        resume()
        assertEquals(View.GONE, v<View>(R.id.ll_navigation).visibility)
    }

    @Test
    fun customOverlayAdIsReportedAndOpensRouteOrLandPage() {
        answerOf<String> { ConfigUtils.getConfig("login", it) }
        val seen = ArrayList<String>()
        val recorder = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        recorder.createContext("/") { synchronized(seen) { seen.add(it.requestURI.toString()) }; it.sendResponseHeaders(404, -1); it.close() }
        recorder.start()
        SharedPreferencesUtils.setServer("http://127.0.0.1:${recorder.address.port}")
        open(reader)
        assertTrue(waitUntil { synchronized(seen) { "/show?ad=2" in seen } })
        recorder.stop(0)
        v<FrameLayout>(R.id.fl_float_container).getChildAt(0).performClick()
        assertEquals(RewardVideoActivity::class.java.name, started().component!!.className)

        SharedPreferencesUtils.setAd(SharedPreferencesUtils.getAd()!!.map { it.toBuilder().setJumpUrl("https://promo.app.example/float").build() })
        open(reader)
        v<FrameLayout>(R.id.fl_float_container).getChildAt(0).performClick()
        assertEquals("https://promo.app.example/float", started().getStringExtra("url"))
    }

    @Test
    fun guideShowsOncePerDay() {
        open(reader)
        assertTrue(waitUntil { ShadowDialog.getShownDialogs().size == 1 })
        assertEquals(today, SharedPreferencesUtils.getGuideDate())

        open(reader)
        waitUntil(500) { false }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun refreshFlagStoresRemainingRedPacketsOnResume() {
        MyApplication.isRefresh = true
        open(reader)
        assertTrue(waitUntil { ConfigReplyData.getInstance().rednum == 3 })
        assertEquals(false, MyApplication.isRefresh)

        repeat(4) { answerOf<Any> { RequestGrant().grant(6, Constants.ISTASK, 30, it) } }
        MyApplication.isRefresh = true
        resume()
        assertTrue(waitUntil { ConfigReplyData.getInstance().rednum == 0 })
    }
}
