/*
 * Holds direct references to the settings screen's rows, dividers, avatar, lock switch and text
 * views. Each reference is looked up by id once, from the inflated root, when the binding is
 * built. The class is abstract: a subclass supplies localFieldCount and is the type that gets
 * created.
 */
package com.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivitySetting1Binding extends ViewDataBinding {
    public final View dividerAvatar;
    public final View dividerNickname;
    public final View dividerPhone;
    public final SimpleDraweeView ivIconUser;
    public final LinearLayout llAboutUs;
    public final LinearLayout llAlterNickname;
    public final LinearLayout llAlterPhone;
    public final LinearLayout llAlterVersion;
    public final LinearLayout llAvatar;
    public final LinearLayout llClearCache;
    public final LinearLayout llExit;
    public final LinearLayout llPrivacy;
    public final LinearLayout llProtocol;
    public final LinearLayout llUserinfo;
    /**
     * The assignment casts to SwitchCompat, so the layout must use that class, or construction
     * fails with a ClassCastException.
     */
    public final SwitchCompat switchLock;
    public final TextView tvClearCache;
    public final TextView tvNickName;
    public final TextView tvPhone;
    public final TextView tvVersionname;

    /**
     * ActivitySetting1BindingImpl passes 0, so no observable variables are tracked.
     */
    protected ActivitySetting1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup runs only here. An id that the inflated layout lacks leaves its final field
        // null for the binding's whole life.
        dividerAvatar = root.findViewById(R.id.divider_avatar);
        dividerNickname = root.findViewById(R.id.divider_nickname);
        dividerPhone = root.findViewById(R.id.divider_phone);
        ivIconUser = root.findViewById(R.id.iv_icon_user);
        llAboutUs = root.findViewById(R.id.ll_about_us);
        llAlterNickname = root.findViewById(R.id.ll_alter_nickname);
        llAlterPhone = root.findViewById(R.id.ll_alter_phone);
        llAlterVersion = root.findViewById(R.id.ll_alter_version);
        llAvatar = root.findViewById(R.id.ll_avatar);
        llClearCache = root.findViewById(R.id.ll_clear_cache);
        llExit = root.findViewById(R.id.ll_exit);
        llPrivacy = root.findViewById(R.id.ll_privacy);
        llProtocol = root.findViewById(R.id.ll_protocol);
        llUserinfo = root.findViewById(R.id.ll_userinfo);
        switchLock = root.findViewById(R.id.switch_lock);
        tvClearCache = root.findViewById(R.id.tv_clear_cache);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        tvPhone = root.findViewById(R.id.tv_phone);
        tvVersionname = root.findViewById(R.id.tv_versionname);
    }
}
