/*
 * The browser's main screen. Two tab buttons switch between the home and video fragments, which
 * share one container and are found again by tag. A web page opens in a separate container on top
 * of them, and it goes on the back stack. Tab and page can come from the launching intent. Pages
 * can also come as WEB_ADD_WINDOW events, so registration lasts from onCreate to onDestroy.
 */
package com.app.browser

import android.os.Bundle
import android.widget.TextView
import com.app.R
import com.app.event.EventMessage
import com.app.event.EventMessageKey
import com.app.ui.activity.base.BaseActivity
import com.app.ui.activity.other.MainActivity
import com.app.utils.EventBusUtils
import com.app.utils.ResourceUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BrowserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.browser_main_activity)
        findViewById<TextView>(R.id.tv_tab_home).setOnClickListener { selectTab(MainActivity.HOME) }
        findViewById<TextView>(R.id.tv_tab_video).setOnClickListener { selectTab(MainActivity.VIDEO) }
        // Without a TAB_INDEX extra, the home tab shows. Any index other than VIDEO also shows
        // home.
        selectTab(intent.getIntExtra(MainActivity.TAB_INDEX, MainActivity.HOME))
        // A missing or empty TASK_URL opens no page. Otherwise the page opens over the selected
        // tab.
        intent.getStringExtra(MainActivity.TASK_URL)?.takeIf { it.isNotEmpty() }?.let { openWeb(it) }
        // Registered while the activity lives: pages are also asked for from screens opened over it.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        EventBusUtils.unRegister(this)
        super.onDestroy()
    }

    private fun selectTab(index: Int) {
        // Exactly one tag is shown, and the loop hides the other fragment if it exists.
        val shown = if (index == MainActivity.VIDEO) TAG_VIDEO else TAG_HOME
        val transaction = supportFragmentManager.beginTransaction()
        for ((tag, tab) in listOf(TAG_HOME to R.id.tv_tab_home, TAG_VIDEO to R.id.tv_tab_video)) {
            // Fragments kept by the fragment manager across a re-creation are reused.
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            // For example, with home selected: if a video fragment exists, it is hidden. If home
            // exists, it is shown again with its state; otherwise it is created once and added
            // under its tag. The tab text is recoloured in the same pass.
            when {
                tag != shown -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> transaction.add(R.id.fl_browser_tabs, if (tag == TAG_HOME) BrowserHomeFragment() else BrowserVideoFragment(), tag)
            }
            findViewById<TextView>(tab).setTextColor(ResourceUtil.getColor(if (tag == shown) R.color.tab_checked_color else R.color.tab_normal_color))
        }
        // All hides, shows and adds go through in one commit. State loss is allowed here in case
        // onCreate-time selection or a click races a state save.
        transaction.commitAllowingStateLoss()
    }

    // On the back stack, so back closes it; the state may already be saved when the url comes
    // from a screen over this one.
    private fun openWeb(url: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_browser_web, BrowserWebViewFragment.newInstance(url), TAG_WEB)
            .addToBackStack(TAG_WEB)
            .commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNotification(eventMessage: EventMessage) {
        // Other keys are ignored. For this key, obj must be the url String, or the cast throws.
        if (EventMessageKey.WEB_ADD_WINDOW == eventMessage.key) {
            openWeb(eventMessage.obj as String)
        }
    }

    companion object {
        const val TAG_HOME = "home"
        const val TAG_VIDEO = "video"
        const val TAG_WEB = "web"
    }
}
