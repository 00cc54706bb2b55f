/*
 * Drives UserTaskAdapter under Robolectric against the server of StandInRule, starting from a
 * LuckyWalkActivity. Helpers build a Task from a type number, bind it as a single row, or call
 * UserTaskAdapter.jump and read what followed: the next started activity, a toast, a dialog or the
 * share params. The tests cover how rows look, check-in grants through HighTaskActivity, the
 * screen each task type opens, and sharing and dialogs. Each sets or clears the user through
 * UserInfoUtil first.
 */
package com.app.adapter

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import com.app.R
import com.app.contant.Constants
import com.app.grpc.api.RequestTask
import com.app.sdk.rpc.*
import com.app.server.*
import com.app.ui.activity.WebHelperActivity
import com.app.ui.activity.news.search.SearchActivity
import com.app.ui.activity.other.*
import com.app.ui.activity.user.*
import com.app.ui.dialog.RewardVideoActivity
import com.app.utils.*
import com.iBookStar.views.YmConfig
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class UserTaskAdapterTest {
    @get:Rule
    val standIn = StandInRule()

    // Lazy, so the activity is built only when a test first uses it, after the rule has started.
    private val activity by lazy { Robolectric.setupActivity(LuckyWalkActivity::class.java) }
    // User 42 with daily totals of 30 news coins and 12 video coins; the type 4 and 5 progress
    // checks divide these by the task's dailyCoin.
    private val reader = User.newBuilder().setId(42).setDailyNewsCoin(30).setDailyVideoCoin(12).build()

    // The task type is given as its raw number; the title is 任务 followed by that number, and build
    // adds further fields.
    private fun task(type: Int, build: Task.Builder.() -> Unit = {}) =
        Task.newBuilder().setTypeValue(type).setTitle("任务$type").apply(build).build()

    // Binds one task into a fresh holder at position 0 and returns its view; list names the task
    // list the adapter is made for, daily by default.
    private fun row(task: Task, list: String = Constants.daily) = UserTaskAdapter(activity, listOf(task), list).run {
        onCreateViewHolder(FrameLayout(activity), 0).also { onBindViewHolder(it, 0) }.itemView
    }

    private fun progress(task: Task, list: String = Constants.daily) = row(task, list).findViewById<ProgressBar>(R.id.task_pb).progress

    private fun jump(task: Task) = UserTaskAdapter.jump(task, activity)

    // Routes start from the application.
    private fun jumped(task: Task) = jump(task).let { shadowOf(activity).nextStartedActivity ?: started() }

    // The class name of whatever jump started, or null when nothing started.
    private fun target(task: Task) = jumped(task)?.component?.className

    // The text of the newest toast once jump returns.
    private fun toastOf(task: Task) = jump(task).let { ShadowToast.getTextOfLatestToast() }

    // Asks the server for CheckIn tasks and reads the one task's dailyFinishedCount; single()
    // fails unless exactly one is listed.
    private fun checkInCount() = (answerOf<TaskListReply> { RequestTask().getTaskByType(TaskType.CheckIn, it) } as TaskListReply)
        .tasksList.single().dailyFinishedCount

    @Test
    fun rowsShowProgressRewardAndButton() {
        // Set first, because the coin rows below read the user's daily totals.
        UserInfoUtil.setUser(reader)
        // Daily counts: 3 of 5 gives 60.
        assertEquals(60, progress(task(3) { setDailyCount(5).setDailyFinishedCount(3) }))
        // Under the newbie list the total counts are used instead: 1 of 4 gives 25.
        assertEquals(25, progress(task(3) { setTotalCount(4).setTotalFinishedCount(1) }, "newbie"))
        // Type 4 sets the user's 30 news coins against dailyCoin 100, giving 30; type 5 sets 12
        // video coins against 50, giving 24.
        assertEquals(30, progress(task(4) { setDailyCoin(100) }))
        assertEquals(24, progress(task(5) { setDailyCoin(50) }))

        // A reward text of $50 shows as 50 with the coin icon, and a finished task's button is
        // disabled.
        val row = row(task(3) { setRewardText("$50").setFinished(true) })
        assertEquals("50", row.findViewById<TextView>(R.id.tv_task_money).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.coin).visibility)
        assertFalse(row.findViewById<View>(R.id.tv_task_button).isEnabled)
    }

    @Test
    fun checkInTasksAreGrantedByTheTaskList() {
        // The list screen is really set up so that its EventBus subscriber handles what jump sends
        // for the check-in types 1 and 18.
        val controller = Robolectric.buildActivity(HighTaskActivity::class.java).setup()
        val list = controller.get()
        // Waits for the three listed tasks, so the subscriber has a check-in row to grant.
        waitUntil { list.findViewById<RecyclerView>(R.id.rv_task).adapter!!.itemCount == 3 }
        UserTaskAdapter.jump(task(1), list)
        UserTaskAdapter.jump(task(18), list)

        // Each of the two jumps must end in a grant, raising the server's finished count to 2.
        assertTrue(waitUntil { checkInCount() == 2 })
        // destroy unregisters the screen from EventBus, so later tests do not reach it.
        controller.destroy()
    }

    @Test
    fun jumpOpensTheScreenOfEachTaskType() {
        UserInfoUtil.setUser(reader)
        // Fetches the config first, which stores the reply, so the later type 21 jump can read
        // fanli from it.
        answerOf<String> { ConfigUtils.getConfig("fanli", it) }
        assertEquals(LuckyWalkActivity::class.java.name, target(task(2)))
        // Type 4 opens the home tab with the task type and its button url as extras; type 5 opens
        // the video tab.
        val browse = jumped(task(4) { setButtonUrl("https://news.app.example/") })!!
        assertEquals(listOf(MainActivity.HOME, 4, "https://news.app.example/"),
            listOf(MainActivity.TAB_INDEX, MainActivity.TASK_TYPE, MainActivity.TASK_URL).map { browse.extras!!.get(it) })
        assertEquals(MainActivity.VIDEO, jumped(task(5))!!.getIntExtra(MainActivity.TAB_INDEX, -1))
        // Type 6 passes the whole task as bytes, which must parse back equal.
        val exposure = task(6) { setCoin(8) }
        assertEquals(exposure, Task.parseFrom(jumped(exposure)!!.getByteArrayExtra("task")))
        // Type 13 passes a url extra, type 15 opens search and type 20 the reward video screen.
        assertEquals("https://game.app.example/xw", jumped(task(13))!!.getStringExtra("url"))
        assertEquals(SearchActivity::class.java.name, target(task(15)))
        assertEquals(RewardVideoActivity::class.java.name, target(task(20)))
        // Type 21 starts its screen later, so the test waits for it to appear.
        jump(task(21))
        assertEquals("https://fanli.app.example/", awaited { shadowOf(activity).nextStartedActivity }!!.getStringExtra("url"))

        // Without a mobile number or parent id, types 22 and 23 open the bind screens. With both
        // set they toast that it is already done, and with no user both lead to login.
        assertEquals(BindPhoneActivity::class.java.name, target(task(22)))
        assertEquals(BindInviteCodeActivity::class.java.name, target(task(23)))
        UserInfoUtil.setUser(reader.toBuilder().setMobile("13800000000").setParentId(7).build())
        assertEquals("已经绑定过手机号", toastOf(task(22)))
        assertEquals("已经填写过邀请码", toastOf(task(23)))
        UserInfoUtil.setUser(null)
        for (type in 22..23) assertEquals(LoginActivity::class.java.name, target(task(type)))

        // Type 3 opens WebHelperActivity for a web jumpUrl and hands a jumpUrl of another form to
        // YmConfig. With no jumpUrl it toasts an upgrade prompt.
        assertEquals(WebHelperActivity::class.java.name, target(task(3) { setJumpUrl("https://invite.app.example/") }))
        jump(task(3) { setJumpUrl("com.toutiao.hxtoutiao.novel/42") })
        assertEquals("com.toutiao.hxtoutiao.novel/42", YmConfig.lastReaderUrl)
        assertEquals("请升级至最新版本", toastOf(task(3)))
    }

    @Test
    fun jumpSharesAndShowsDialogs() {
        // With no user, type 7 goes to login first.
        assertEquals(LoginActivity::class.java.name, target(task(7)))
        UserInfoUtil.setUser(reader)
        // Before shareurl has been fetched, a type 12 share carries no url.
        jump(task(12))
        assertNull(Platform.lastShareParams.url)
        answerOf<String> { ConfigUtils.getConfig("shareurl", it) }
        jump(task(7))
        // Once fetched, the share url carries the server key and user id 42.
        assertEquals("https://share.app.example/invite?app=${Constants.currentServer.key}&uid=42", Platform.lastShareParams.url)

        // The positive button of the type 28 dialog opens this app's details settings; idle lets
        // the posted start run.
        jump(task(28))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:com.app"), listOf(settings.action, settings.dataString))

        // Reset so the type 34 checks see only new dialogs: none without a buttonUrl, and a
        // showing one with it.
        ShadowAlertDialog.reset()
        jump(task(34))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        jump(task(34) { setButtonUrl("https://img.app.example/ad.png") })
        assertEquals(true, ShadowAlertDialog.getLatestAlertDialog()?.isShowing)
    }
}
