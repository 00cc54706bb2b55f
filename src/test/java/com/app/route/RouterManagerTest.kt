package com.app.route

import com.app.sdk.rpc.User
import com.app.ui.activity.other.AboutUsActivity
import com.app.ui.activity.other.LoginActivity
import com.app.ui.activity.other.SettingActivity
import com.app.ui.activity.user.WithdrawalsActivity
import com.app.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterManagerTest {

    private fun opened(url: String): String? {
        RouterManager.handleScheme(url)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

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
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        UserInfoUtil.setUser(User.newBuilder().setId(42).build())
        assertEquals(WithdrawalsActivity::class.java.name, opened("mfkd://withdraw"))
    }
}
