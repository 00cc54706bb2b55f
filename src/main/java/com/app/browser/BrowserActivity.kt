package com.app.browser

import android.os.Bundle
import android.text.TextUtils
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

/**
 * The launcher: the HOME and VIDEO tabs, and a web page over them for each "WEB_ADD_WINDOW" url
 * (back closes it).
 */
class BrowserActivity : BaseActivity() {
    private lateinit var tvTabHome: TextView
    private lateinit var tvTabVideo: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.browser_main_activity)
        tvTabHome = findViewById(R.id.tv_tab_home)
        tvTabVideo = findViewById(R.id.tv_tab_video)
        tvTabHome.setOnClickListener { selectTab(MainActivity.HOME) }
        tvTabVideo.setOnClickListener { selectTab(MainActivity.VIDEO) }
        selectTab(intent.getIntExtra(MainActivity.TAB_INDEX, MainActivity.HOME))
        val taskUrl = intent.getStringExtra(MainActivity.TASK_URL)
        if (!TextUtils.isEmpty(taskUrl)) {
            openWeb(taskUrl!!)
        }
        // Registered while the activity lives: pages are also asked for from screens opened over it.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        EventBusUtils.unRegister(this)
        super.onDestroy()
    }

    private fun selectTab(index: Int) {
        val shown = if (index == MainActivity.VIDEO) TAG_VIDEO else TAG_HOME
        val transaction = supportFragmentManager.beginTransaction()
        for (tag in listOf(TAG_HOME, TAG_VIDEO)) {
            // Fragments kept by the fragment manager across a re-creation are reused.
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (tag != shown) {
                fragment?.let { transaction.hide(it) }
            } else if (fragment != null) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.fl_browser_tabs, if (tag == TAG_HOME) BrowserHomeFragment() else BrowserVideoFragment(), tag)
            }
        }
        transaction.commitAllowingStateLoss()
        tvTabHome.setTextColor(ResourceUtil.getColor(if (shown == TAG_HOME) R.color.tab_checked_color else R.color.tab_normal_color))
        tvTabVideo.setTextColor(ResourceUtil.getColor(if (shown == TAG_VIDEO) R.color.tab_checked_color else R.color.tab_normal_color))
    }

    /**
     * The page goes on the back stack, so back closes it. Its state may already be saved when the
     * url comes from a screen over this one.
     */
    private fun openWeb(url: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_browser_web, BrowserWebViewFragment.newInstance(url), TAG_WEB)
            .addToBackStack(TAG_WEB)
            .commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNotification(eventMessage: EventMessage) {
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
