/*
 * Activity base that adds a toast helper and clearUser, which drops the in-memory user and clears
 * the saved token.
 */
package com.app.ui.activity.base

import androidx.appcompat.app.AppCompatActivity
import com.app.utils.SharedPreferencesUtils
import com.app.utils.ToastUtils
import com.app.utils.UserInfoUtil

open class BaseActivity : AppCompatActivity() {

    fun toast(text: String) {
        ToastUtils.show(text)
    }

    fun clearUser() {
        UserInfoUtil.setUser(null)
        // Both are cleared, so LoginInterceptor sees no user and requests send no stored token.
        SharedPreferencesUtils.clearToken()
    }
}
