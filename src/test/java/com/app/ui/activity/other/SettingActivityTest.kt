/*
 * Runs SettingActivity against the StandInServer that StandInRule starts on a cleared preference
 * store, with a user and token stored before each activity is built. Tests tap rows through the
 * activity's binding and check what follows: row visibility, preference writes, dialogs via
 * ShadowDialog, toasts via ShadowToast, started intents and DownloadManager requests. Backend
 * replies arrive asynchronously, so checks that depend on them poll the main looper through
 * waitUntil or awaited. Expected URLs and the upgrade state come from the server's data and the
 * config reply it stores.
 */
package com.app.ui.activity.other

import android.app.DownloadManager
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.*
import androidx.appcompat.app.AlertDialog
import com.app.R
import com.app.data.ConfigReplyData
import com.app.sdk.rpc.User
import com.app.server.*
import com.app.ui.activity.WebHelperActivity
import com.app.utils.*
import com.google.gson.JsonObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule
    val standIn = StandInRule()

    // viewer has a nickname and a mobile number, so every account row shows; other tests derive
    // variants from it with toBuilder.
    private val viewer = User.newBuilder().setId(43).setNickname("看客").setMobile("13800000000").setAppId("app").build()

    // The user and token are stored before setupActivity so the activity is created with them;
    // null stores no user.
    private fun open(user: User? = viewer): SettingActivity {
        UserInfoUtil.setUser(user)
        SharedPreferencesUtils.saveToken("token-viewer")
        return Robolectric.setupActivity(SettingActivity::class.java)
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    // idle runs the main looper so that work the button's handler posted finishes before the next
    // assertion.
    private fun clickOk() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun enterNickname(activity: SettingActivity, name: String) {
        activity.binding.llAlterNickname.performClick()
        latestDialog().findViewById<EditText>(R.id.et_input)!!.setText(name)
        clickOk()
    }

    private fun assertOpens(title: String, url: String) {
        // The page's intent is polled for because it is started only after an asynchronous step.
        // The page is then built from that intent to read its title and the URL its WebView
        // loaded.
        val page = Robolectric.buildActivity(WebHelperActivity::class.java, awaited(::started)!!).setup().get()
        assertEquals(title, page.findViewById<TextView>(R.id.tv_base_title).text.toString())
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun storedUserFillsTheAccountRowsAndNoUpgradeIsTheLatest() {
        val b = open().binding
        assertEquals("看客", b.tvNickName.text.toString())
        assertEquals(View.VISIBLE, b.llAvatar.visibility)
        assertEquals(View.VISIBLE, b.llAlterPhone.visibility)
        assertEquals("13800000000", b.tvPhone.text.toString())
        // No config has been fetched here, so no upgrade is pending: the row shows the version
        // name, and a tap only toasts that this is the latest version.
        assertEquals("app_V1.0.0", b.tvVersionname.text.toString())
        b.llAlterVersion.performClick()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noUserHidesEveryAccountRow() {
        val b = open(null).binding
        listOf(b.llExit, b.llAvatar, b.llAlterNickname, b.llAlterPhone).forEach { assertEquals(View.GONE, it.visibility) }
    }

    @Test
    fun lockSwitchWritesThePreferenceAndClearCacheAsksThenShowsZero() {
        val b = open().binding
        b.switchLock.performClick()
        assertFalse(SharedPreferencesUtils.getEnableLock())
        b.llClearCache.performClick()
        clickOk()
        assertEquals("0.0", b.tvClearCache.text.toString())
    }

    @Test
    fun onlyANewNicknameGoesToTheBackend() {
        val activity = open()
        // An empty name toasts an error. The stored name closes the dialog without a call, so no
        // success toast appears within 300 ms. A new name updates both the row and the stored user
        // once the reply arrives.
        enterNickname(activity, "")
        assertEquals("昵称不能为空！！！", ShadowToast.getTextOfLatestToast())
        enterNickname(activity, "看客")
        assertFalse(latestDialog().isShowing)
        assertFalse(waitUntil(300) { ShadowToast.getTextOfLatestToast() == "修改成功" })

        enterNickname(activity, "新名字")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" })
        assertEquals("新名字", activity.binding.tvNickName.text.toString())
        assertEquals("新名字", UserInfoUtil.getUser()!!.nickname)
    }

    @Test
    fun noMobileHidesPhoneAndPendingUpgradeIsAnnouncedAndDownloaded() {
        // Fetching the login config first stores the server's reply with a pending upgrade. The
        // activity then shows 发现新版本, and its dialog stays cancelable.
        answerOf<String> { ConfigUtils.getConfig("login", it) }
        val activity = open(viewer.toBuilder().setMobile("").build())
        val b = activity.binding
        assertEquals(View.GONE, b.llAlterPhone.visibility)
        assertEquals("发现新版本", b.tvVersionname.text.toString())
        b.llAlterVersion.performClick()
        assertTrue(shadowOf(latestDialog()).isCancelable)

        val update = latestDialog().findViewById<TextView>(R.id.tv_update)!!
        // Tapping update relabels the button and enqueues a DownloadManager request for the
        // upgrade URL, which is read through the manager's shadow and then the request's shadow.
        update.performClick()
        assertEquals("正在更新...", update.text.toString())
        val downloads = activity.getSystemService(DownloadManager::class.java)
        assertEquals("https://www.app.example/app-2.apk", shadowOf(shadowOf(downloads).getRequest(0)).uri.toString())
    }

    @Test
    fun forcedUpgradeCannotBeCancelled() {
        // The force flag is set in the stored config directly, without the server, which makes the
        // upgrade dialog non-cancelable.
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
    fun protocolPrivacyAndAboutOpenTheirPages() {
        val b = open().binding
        b.llProtocol.performClick()
        assertOpens("用户服务协议", "https://www.app.example/agreement.html")
        b.llPrivacy.performClick()
        assertOpens("隐私政策", "https://www.app.example/privacy.html")

        b.llAboutUs.performClick()
        // About starts at once, so started() is read without waiting.
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started()!!).setup().get()
        assertEquals("关于我们", about.findViewById<TextView>(R.id.tv_base_title).text.toString())
        assertEquals("V" + ChannelUtils.getVersionName(about), about.findViewById<TextView>(R.id.tv_about_version).text.toString())
    }

    @Test
    fun emptyProtocolUrlOpensNothing() {
        // Removes seragrt from the server's private data by reflection before the activity fetches
        // it. Once a reply is stored, the protocol tap must have started no page.
        val store = StandInServer::class.java.getDeclaredField("data").apply { isAccessible = true }
        (store.get(standIn.server) as JsonObject).getAsJsonObject("configs").remove("seragrt")
        open().binding.llProtocol.performClick()
        assertTrue(waitUntil { SharedPreferencesUtils.getReply() != null })
        assertNull(started())
    }
}
