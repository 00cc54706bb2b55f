/*
 * Keeps the user in a public static field mirrored to SharedPreferencesUtils. getUser reloads the
 * field from storage on every call, and setUser updates both the field and the stored copy.
 */
package com.app.utils;

import com.app.sdk.rpc.User;

public class UserInfoUtil {
    public static User user = SharedPreferencesUtils.INSTANCE.getUser();

    public static User getUser() {
        user = SharedPreferencesUtils.INSTANCE.getUser();
        return user;
    }

    public static void setUser(User value) {
        user = value;
        SharedPreferencesUtils.INSTANCE.setUser(value);
    }
}
