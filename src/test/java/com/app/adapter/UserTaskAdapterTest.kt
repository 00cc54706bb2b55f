package com.app.adapter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import com.app.R
import com.app.browser.BrowserActivity
import com.app.contant.Constants
import com.app.grpc.api.RequestTask
import com.app.sdk.rpc.Task
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.TaskType
import com.app.sdk.rpc.User
import com.app.server.StandInRule
import com.app.server.answerOf
import com.app.server.waitUntil
import com.app.ui.activity.WebHelperActivity
import com.app.ui.activity.news.search.SearchActivity
import com.app.ui.activity.other.LoginActivity
import com.app.ui.activity.other.LuckyWalkActivity
import com.app.ui.activity.other.MainActivity
import com.app.ui.activity.user.BindInviteCodeActivity
import com.app.ui.activity.user.BindPhoneActivity
import com.app.ui.activity.user.ExposureIncomeActivity
import com.app.ui.activity.user.HighTaskActivity
import com.app.ui.dialog.RewardVideoActivity
import com.app.utils.ConfigUtils
import com.app.utils.SharedPreferencesUtils
import com.app.utils.UserInfoUtil
import com.iBookStar.views.YmConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserTaskAdapterTest {
    @get:Rule
    val standIn = StandInRule()

    private val activity: Activity by lazy { Robolectric.setupActivity(LuckyWalkActivity::class.java) }
    private val reader = User.newBuilder().setId(42).setDailyNewsCoin(30).setDailyVideoCoin(12).build()

    @After
    fun clean() {
        // SharedPreferencesUtils keeps the first test's preferences: leave them empty for the next test.
        UserInfoUtil.setUser(null)
        val field = SharedPreferencesUtils::class.java.getDeclaredField("sharedPreferences")
        (field.apply { isAccessible = true }.get(SharedPreferencesUtils) as SharedPreferences).edit().clear().commit()
    }

    private fun task(type: Int, build: Task.Builder.() -> Unit = {}) =
        Task.newBuilder().setTypeValue(type).setTitle("任务$type").apply(build).build()

    private fun row(task: Task, list: String = Constants.daily): View {
        val adapter = UserTaskAdapter(activity, listOf(task), list)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    private fun progress(task: Task, list: String = Constants.daily) = row(task, list).findViewById<ProgressBar>(R.id.task_pb).progress

    /** The intent that jump(task) started, from the activity or (routes) from the application. */
    private fun started(task: Task): Intent? {
        UserTaskAdapter.jump(task, activity)
        return shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
    }

    private fun target(task: Task) = started(task)?.component?.className

    private fun toastOf(task: Task): String? {
        UserTaskAdapter.jump(task, activity)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun rowsShowProgressRewardAndButton() {
        UserInfoUtil.setUser(reader)
        assertEquals(60, progress(task(3) { setDailyCount(5).setDailyFinishedCount(3) }))
        assertEquals(25, progress(task(3) { setTotalCount(4).setTotalFinishedCount(1) }, "newbie"))
        assertEquals(30, progress(task(4) { setDailyCoin(100) }))
        assertEquals(24, progress(task(5) { setDailyCoin(50) }))

        val row = row(task(3) { setRewardText("$50").setFinished(true) })
        assertEquals("50", row.findViewById<TextView>(R.id.tv_task_money).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.coin).visibility)
        assertFalse(row.findViewById<View>(R.id.tv_task_button).isEnabled)
    }

    @Test
    fun checkInTasksAreGrantedByTheTaskList() {
        val controller = Robolectric.buildActivity(HighTaskActivity::class.java).setup()
        val list = controller.get()
        waitUntil { list.findViewById<RecyclerView>(R.id.rv_task).adapter!!.itemCount == 3 }
        UserTaskAdapter.jump(task(1), list)
        UserTaskAdapter.jump(task(18), list)

        waitUntil { checkInCount() == 2 }
        assertEquals(2, checkInCount())
        controller.destroy()
    }

    private fun checkInCount() = (answerOf<TaskListReply> { RequestTask().getTaskByType(TaskType.CheckIn, it) } as TaskListReply)
        .tasksList.single().dailyFinishedCount

    @Test
    fun jumpOpensTheScreenOfEachTaskType() {
        UserInfoUtil.setUser(reader)
        answerOf<String> { ConfigUtils.getConfig("fanli", it) }
        assertEquals(LuckyWalkActivity::class.java.name, target(task(2)))
        val browse = started(task(4) { setButtonUrl("https://news.app.example/") })!!
        assertEquals(listOf(MainActivity.HOME, 4, "https://news.app.example/"),
            listOf(MainActivity.TAB_INDEX, MainActivity.TASK_TYPE, MainActivity.TASK_URL).map { browse.extras!!.get(it) })
        assertEquals(MainActivity.VIDEO, started(task(5))!!.getIntExtra(MainActivity.TAB_INDEX, -1))
        val exposure = task(6) { setCoin(8) }
        assertEquals(exposure, Task.parseFrom(started(exposure)!!.getByteArrayExtra("task")))
        assertEquals("https://game.app.example/xw", started(task(13))!!.getStringExtra("url"))
        assertEquals(SearchActivity::class.java.name, target(task(15)))
        assertEquals(RewardVideoActivity::class.java.name, target(task(20)))
        UserTaskAdapter.jump(task(21), activity)
        var fanli: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { fanli = it } != null }
        assertEquals("https://fanli.app.example/", fanli!!.getStringExtra("url"))

        assertEquals(BindPhoneActivity::class.java.name, target(task(22)))
        assertEquals(BindInviteCodeActivity::class.java.name, target(task(23)))
        UserInfoUtil.setUser(reader.toBuilder().setMobile("13800000000").setParentId(7).build())
        assertEquals("已经绑定过手机号", toastOf(task(22)))
        assertEquals("已经填写过邀请码", toastOf(task(23)))
        UserInfoUtil.setUser(null)
        assertEquals(listOf(LoginActivity::class.java.name, LoginActivity::class.java.name), listOf(target(task(22)), target(task(23))))

        assertEquals(WebHelperActivity::class.java.name, target(task(3) { setJumpUrl("https://invite.app.example/") }))
        UserTaskAdapter.jump(task(3) { setJumpUrl("com.toutiao.hxtoutiao.novel/42") }, activity)
        assertEquals("com.toutiao.hxtoutiao.novel/42", YmConfig.lastReaderUrl)
        assertEquals("请升级至最新版本", toastOf(task(3)))
    }

    @Test
    fun jumpSharesAndShowsDialogs() {
        UserInfoUtil.setUser(reader)
        answerOf<String> { ConfigUtils.getConfig("shareurl", it) }
        UserTaskAdapter.jump(task(7), activity)
        assertEquals("https://share.app.example/invite?app=${Constants.currentServer.key}&uid=42", Platform.lastShareParams.url)

        UserTaskAdapter.jump(task(28), activity)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:com.app"), listOf(settings.action, settings.dataString))

        ShadowAlertDialog.reset()
        UserTaskAdapter.jump(task(34), activity)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        UserTaskAdapter.jump(task(34) { setButtonUrl("https://img.app.example/ad.png") }, activity)
        assertEquals(true, ShadowAlertDialog.getLatestAlertDialog()?.isShowing)
    }
}
