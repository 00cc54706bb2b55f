/*
 * Checks that RouterManager.handleScheme starts the activity that an mfkd URL names, reading the
 * result back from Robolectric's record of started intents. An unknown host starts nothing, and
 * withdraw starts LoginActivity until a user is stored.
 */
package com.app.route

import com.app.sdk.rpc.User
import com.app.server.started
import com.app.ui.activity.other.*
import com.app.ui.activity.user.WithdrawalsActivity
import com.app.utils.UserInfoUtil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouterManagerTest {
    /**
     * Reading the next started intent removes it, so the later started() check shows that nothing
     * else was queued after the login screen.
     */
    private fun opened(url: String) = RouterManager.handleScheme(url).let { started()?.component?.className }

    @Test
    fun schemesOpenTheirActivities() {
        assertEquals(AboutUsActivity::class.java.name, opened("mfkd://about"))
        assertEquals(SettingActivity::class.java.name, opened("mfkd://setting"))
        assertNull(opened("mfkd://nowhere"))
    }

    @Test
    fun loginRouteOpensInsteadWithoutStoredUser() {
        UserInfoUtil.setUser(null)
        assertEquals(LoginActivity::class.java.name, opened("mfkd://withdraw"))
        assertNull(started())

        UserInfoUtil.setUser(User.newBuilder().setId(42).build())
        assertEquals(WithdrawalsActivity::class.java.name, opened("mfkd://withdraw"))
    }
}
