package com.app.ui.activity.other

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.R
import com.app.data.ConfigReplyData
import com.app.sdk.rpc.User
import com.app.server.StandInRule
import com.app.server.StandInServer
import com.app.server.answerOf
import com.app.server.waitUntil
import com.app.ui.activity.WebHelperActivity
import com.app.utils.ChannelUtils
import com.app.utils.ConfigUtils
import com.app.utils.SharedPreferencesUtils
import com.app.utils.UserInfoUtil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private val viewer = User.newBuilder().setId(43).setNickname("看客").setMobile("13800000000").setAppId("app").build()

    @Before
    fun forgetEarlierTests() {
        // SharedPreferencesUtils keeps its first store for the whole run.
        ConfigReplyData().saveConfigInfo()
        SharedPreferencesUtils.setReply(null)
        SharedPreferencesUtils.setEnableLock(true)
    }

    private fun open(user: User? = viewer): SettingActivity {
        UserInfoUtil.setUser(user)
        SharedPreferencesUtils.saveToken("token-viewer")
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun clickOk() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun startedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun storedUserFillsTheAccountRows() {
        val b = open().binding

        assertEquals("看客", b.tvNickName.text.toString())
        assertEquals(View.VISIBLE, b.llAvatar.visibility)
        assertEquals(View.VISIBLE, b.llAlterPhone.visibility)
        assertEquals("13800000000", b.tvPhone.text.toString())
        assertEquals("app_V1.0.0", b.tvVersionname.text.toString())
    }

    @Test
    fun noMobileHidesPhoneAndPendingUpgradeIsAnnounced() {
        answerOf<String> { ConfigUtils.getConfig("login", it) }
        val b = open(viewer.toBuilder().setMobile("").build()).binding

        assertEquals(View.GONE, b.llAlterPhone.visibility)
        assertEquals("发现新版本", b.tvVersionname.text.toString())
    }

    @Test
    fun noUserHidesEveryAccountRow() {
        val b = open(null).binding

        for (row in listOf(b.llExit, b.llAvatar, b.llAlterNickname, b.llAlterPhone)) {
            assertEquals(View.GONE, row.visibility)
        }
    }

    @Test
    fun lockSwitchWritesThePreference() {
        val b = open().binding
        b.switchLock.performClick()

        assertFalse(SharedPreferencesUtils.getEnableLock())
    }

    @Test
    fun clearCacheAsksThenShowsZero() {
        val b = open().binding
        b.llClearCache.performClick()
        clickOk()

        assertEquals("0.0", b.tvClearCache.text.toString())
    }

    private fun enterNickname(activity: SettingActivity, name: String) {
        activity.binding.llAlterNickname.performClick()
        latestDialog().findViewById<EditText>(R.id.et_input)!!.setText(name)
        clickOk()
    }

    @Test
    fun newNicknameGoesToTheBackend() {
        val activity = open()
        enterNickname(activity, "新名字")

        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" })
        assertEquals("新名字", activity.binding.tvNickName.text.toString())
        assertEquals("新名字", UserInfoUtil.getUser()!!.nickname)
    }

    @Test
    fun emptyOrUnchangedNicknameSendsNothing() {
        val activity = open()
        enterNickname(activity, "")
        assertEquals("昵称不能为空！！！", ShadowToast.getTextOfLatestToast())

        enterNickname(activity, "看客")
        assertFalse(latestDialog().isShowing)
        assertFalse(waitUntil(300) { ShadowToast.getTextOfLatestToast() == "修改成功" })
    }

    @Test
    fun versionRowWithoutUpgradeSaysLatest() {
        open().binding.llAlterVersion.performClick()

        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun updateDialogDownloadsTheUpgrade() {
        answerOf<String> { ConfigUtils.getConfig("login", it) }
        val activity = open()
        activity.binding.llAlterVersion.performClick()
        assertTrue(shadowOf(latestDialog()).isCancelable)

        val update = latestDialog().findViewById<TextView>(R.id.tv_update)!!
        update.performClick()
        assertEquals("正在更新...", update.text.toString())
        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals("https://www.app.example/app-2.apk", shadowOf(shadowOf(downloads).getRequest(0)).uri.toString())
    }

    @Test
    fun forcedUpgradeCannotBeCancelled() {
        ConfigReplyData.getInstance().apply { isForceUpgrade = true; saveConfigInfo() }
        open().binding.llAlterVersion.performClick()

        assertFalse(shadowOf(latestDialog()).isCancelable)
    }

    @Test
    fun quitClearsTheUserAndCloses() {
        val activity = open()
        activity.binding.llExit.performClick()

        assertNull(UserInfoUtil.getUser())
        assertEquals("", SharedPreferencesUtils.getToken())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun protocolAndPrivacyOpenTheConfiguredPages() {
        val b = open().binding
        b.llProtocol.performClick()
        assertShown("用户服务协议", "https://www.app.example/agreement.html")

        b.llPrivacy.performClick()
        assertShown("隐私政策", "https://www.app.example/privacy.html")
    }

    private fun assertShown(title: String, url: String) {
        var intent: Intent? = null
        assertTrue(waitUntil { intent = startedActivity(); intent != null })
        val page = Robolectric.buildActivity(WebHelperActivity::class.java, intent).setup().get()
        assertEquals(title, page.findViewById<TextView>(R.id.tv_base_title).text.toString())
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun emptyProtocolUrlOpensNothing() {
        val store = StandInServer::class.java.getDeclaredField("data").apply { isAccessible = true }
        (store.get(standIn.server) as JsonObject).getAsJsonObject("configs").remove("seragrt")
        open().binding.llProtocol.performClick()

        assertTrue(waitUntil { SharedPreferencesUtils.getReply() != null })
        assertNull(startedActivity())
    }

    @Test
    fun aboutOpensAboutUs() {
        open().binding.llAboutUs.performClick()
        val intent = startedActivity()!!
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, intent).setup().get()

        assertEquals("关于我们", about.findViewById<TextView>(R.id.tv_base_title).text.toString())
        assertEquals("V" + ChannelUtils.getVersionName(about), about.findViewById<TextView>(R.id.tv_about_version).text.toString())
    }
}
