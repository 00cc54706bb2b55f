package com.app.data;

import android.text.TextUtils;

import com.app.utils.GsonUtils;
import com.app.utils.SharedPreferencesUtils;

/**
 * Red-packet and upgrade state, saved as JSON in the preference store.
 */
public class ConfigReplyData {
    private static final String KEY_CONFIG_REPLY_DATA = "config_reply_data";

    public boolean isRedfinished;
    public int rednum;
    public int redCoin;
    public boolean isNeedUpgrade;
    public boolean isForceUpgrade;
    public String upgradeTip;
    public String upgradeUrl;

    /**
     * The saved copy, or a new one when nothing is saved. Changes stay local until saveConfigInfo.
     */
    public static ConfigReplyData getInstance() {
        String json = SharedPreferencesUtils.INSTANCE.getString(KEY_CONFIG_REPLY_DATA);
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.getInstance().toBean(json, ConfigReplyData.class);
        }
        return new ConfigReplyData();
    }

    public void saveConfigInfo() {
        SharedPreferencesUtils.INSTANCE.writeString(KEY_CONFIG_REPLY_DATA, GsonUtils.getInstance().toString(this));
    }
}
