/*
 * Caches the config reply as JSON in preferences under config_reply_data. getInstance parses a new
 * object on each call, or returns defaults (false, 0, null) when nothing is stored. Changes last
 * only after saveConfigInfo writes the object back.
 */
package com.app.data;

import android.text.TextUtils;

import com.app.utils.GsonUtils;
import com.app.utils.SharedPreferencesUtils;

public class ConfigReplyData {
    public boolean isRedfinished;
    public int rednum;
    public int redCoin;
    public boolean isNeedUpgrade;
    public boolean isForceUpgrade;
    public String upgradeTip;
    public String upgradeUrl;

    public static ConfigReplyData getInstance() {
        String json = SharedPreferencesUtils.INSTANCE.getString("config_reply_data");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.getInstance().toBean(json, ConfigReplyData.class);
        }
        return new ConfigReplyData();
    }

    public void saveConfigInfo() {
        SharedPreferencesUtils.INSTANCE.writeString("config_reply_data", GsonUtils.getInstance().toString(this));
    }
}
