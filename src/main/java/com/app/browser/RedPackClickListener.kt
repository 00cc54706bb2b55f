/*
 * Claims the red-packet task reward on a tap. A user who is not logged in is sent to login.
 * Otherwise the claim only happens when the timer shows its idle text, and then the next allowed
 * time is saved and the reward is shown.
 */
package com.app.browser

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.R
import com.app.contant.Constants
import com.app.grpc.CallBack
import com.app.grpc.api.RequestGrant
import com.app.route.RouterManager
import com.app.sdk.rpc.GrantReply
import com.app.ui.fragment.user.TaskVM
import com.app.utils.ABPreferenceUtils
import com.app.utils.ResourceUtil
import com.app.utils.ShowRedUtils

class RedPackClickListener(private val fragment: BrowserHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.isLogin()) {
            RouterManager.handleScheme("mfkd://login")
            return
        }
        // Any other text means the countdown is still running, so the tap does nothing.
        if (v.findViewById<TextView>(R.id.tv_timer).text.toString() != ResourceUtil.getString(R.string.task_timer)) {
            return
        }
        val task = ViewModelProvider(fragment).get(TaskVM::class.java).taskred.value ?: return
        RequestGrant().grant(task.id, Constants.ISTASK, task.coin, object : CallBack<Any> {
            override fun response(rsp: Any) {
                val interval = ABPreferenceUtils.getLongParam(Constants.KEY_TIME, 0)
                // KEY_TIME is in seconds and KEY_LASTTIME is in epoch milliseconds. For example,
                // 600 gives now plus 600000 ms. With no KEY_TIME saved, the value is now.
                ABPreferenceUtils.saveParam(Constants.KEY_LASTTIME, System.currentTimeMillis() + interval * 1000)
                ShowRedUtils.show(fragment.baseActivity, (rsp as GrantReply).coin)
                fragment.getRedPacketTime()
            }
        })
    }
}
