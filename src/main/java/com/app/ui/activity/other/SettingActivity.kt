/*
 * Drives the settings screen: initView binds the body layout, then initData fills the avatar,
 * nickname, version and phone rows from the cached user and wires each row to its handler. With no
 * cached user, the exit, avatar, nickname and phone rows are hidden. Version state comes from the
 * cached config reply: isCheckVersion refreshes the configData field, and checkVersion then reads
 * that field for the tip text and download link. The legal pages get their URLs asynchronously
 * through ConfigUtils and open in WebHelperActivity, while a nickname edit goes through an input
 * dialog and a server update call.
 */
package com.app.ui.activity.other

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.app.MyApplication
import com.app.R
import com.app.data.ConfigReplyData
import com.app.databinding.ActivitySetting1Binding
import com.app.grpc.CallBack
import com.app.grpc.api.RequestUpdateUser
import com.app.route.RouterManager
import com.app.sdk.rpc.User
import com.app.ui.activity.WebHelperActivity
import com.app.ui.activity.base.BaseTitleActivity
import com.app.ui.dialog.InputDialog
import com.app.ui.dialog.UpdateDialog
import com.app.utils.AppInfoUtils
import com.app.utils.ChannelUtils
import com.app.utils.ConfigUtils
import com.app.utils.SharedPreferencesUtils
import com.app.utils.UserInfoUtil
import com.chenenyu.router.annotation.Route

/**
 * 设置页面
 */

@Route(value = ["mfkd://setting"])
class SettingActivity : BaseTitleActivity() {

    /**
     * Assigned only in initView when binding succeeds; initData and the click handlers read it, so
     * it must be set before initData runs or the lateinit access throws.
     */
    lateinit var binding: ActivitySetting1Binding
    /**
     * Refreshed by each isCheckVersion call; checkVersion reads it right after for the upgrade tip
     * and download URL.
     */
    private var configData: ConfigReplyData? = null
    /**
     * Kept so onDestroy can dismiss an update dialog that is still showing.
     */
    internal var updateDialog: UpdateDialog? = null
    var TAG = "SettingActivity"

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        // The body view comes from getBodyLayoutId; if binding returns null, the title and back
        // text are left unset as well.
        val bind = DataBindingUtil.bind<ActivitySetting1Binding>(bodyView)
        if (bind != null) {
            binding = bind
            setBackText("")
            setTitle("设置")
        }

    }

    override fun initData() {
        super.initData()
        val user = UserInfoUtil.getUser()
        binding.ivIconUser.setImageURI(user?.avatar)
        binding.tvNickName.setText(user?.nickname)

        // Any nonzero result, whether the optional dialog (1) or a forced upgrade (2), replaces
        // the version text with the new-version label.
        if (isCheckVersion() == 0) {
            binding.tvVersionname.setText("${user?.appId}_V${ChannelUtils.getVersionName(this)}")
        } else {
            binding.tvVersionname.setText("发现新版本")
        }

        // An empty mobile hides only the phone row; a null user hides every account-bound row plus
        // exit, leaving protocol, privacy, about, cache and version entries.
        if (user != null) {
            val mobile = user.mobile
            if (!TextUtils.isEmpty(mobile)) {
                binding.llAlterPhone.visibility = View.VISIBLE
                binding.tvPhone.setText(mobile)
                binding.dividerPhone.visibility = View.VISIBLE
            } else {
                binding.llAlterPhone.visibility = View.GONE
                binding.dividerPhone.visibility = View.GONE
            }

        } else {
            binding.llExit.visibility = View.GONE
            binding.llAvatar.visibility = View.GONE
            binding.dividerAvatar.visibility = View.GONE
            binding.llAlterNickname.visibility = View.GONE
            binding.dividerNickname.visibility = View.GONE
            binding.llAlterPhone.visibility = View.GONE
            binding.dividerPhone.visibility = View.GONE
        }
        binding.llExit.setOnClickListener({ onClickQuit() })
        binding.llProtocol.setOnClickListener({ onClickProtocol() })
        binding.llPrivacy.setOnClickListener({ onClickPrivacy() })
        binding.llUserinfo.setOnClickListener({ onClickUserInfo() })
        binding.llAboutUs.setOnClickListener({ onClickAboutUs() })
        binding.llClearCache.setOnClickListener({ onClickClearCache() })
        binding.llAlterNickname.setOnClickListener({ onClickAlterNickName() })
        binding.llAlterVersion.setOnClickListener({ onClickVersion() })
        // The switch gets its stored value before the listener is attached, so this initial
        // setChecked does not write the preference back.
        binding.switchLock.setChecked(SharedPreferencesUtils.getEnableLock())
        binding.switchLock.setOnCheckedChangeListener { _, isChecked -> SharedPreferencesUtils.setEnableLock(isChecked) }
    }

    /**
     * 点击版本
     */
    private fun onClickVersion() {
        checkVersion()
    }

    /**
     * 点击隐私
     */
    fun onClickPrivacy() {
        // The key "userprivacy" selects the privacy URL; the call is asynchronous, so the page
        // opens only when the response arrives.
        ConfigUtils.getConfig("userprivacy", object :CallBack<String>{
            override fun response(url: String) {
                // An empty URL from the config opens nothing, and a config error shows a toast.
                if (TextUtils.isEmpty(url)) {
                    return
                }
                startActivity(WebHelperActivity.getIntent(this@SettingActivity, url, "隐私政策"))
            }

            override fun onError(throwable: Throwable) {
                toast("获取失败，请稍后重试")
            }

        })
    }

    /**
     * 检查版本
     */
    private fun checkVersion() {
        val checkResult = isCheckVersion()
        // A result of 1 shows a dismissible dialog, and 2 passes true as the third argument for
        // the forced mode; 0 only toasts that the app is current.
        if (checkResult > 0) {
            updateDialog = UpdateDialog()
            updateDialog?.show(this, configData?.upgradeTip, checkResult == 2, object : UpdateDialog.OnClickUpdateListener {
                override fun onClickUpdate(v: TextView?) {
                    v?.text = "正在更新..."
                    // The label change gives immediate feedback; the download itself is handed to
                    // the application object with the URL from configData.
                    MyApplication.getInstance().downloadApp(configData?.upgradeUrl, "", true)
                }
            })
        } else {
            toast("已是最新版本")
        }

    }

    /**
     * 检测版本更新
     * @return 不更新：0 弹窗更新：1 强更：2
     */
    private fun isCheckVersion(): Int {
        // Re-reads the shared config on each call so the result reflects the latest reply; with no
        // reply cached the answer is 0.
        configData = ConfigReplyData.getInstance()
        if (configData != null) {
            val isForceUpgrade = configData!!.isForceUpgrade
            val isNeedUpgrade = configData!!.isNeedUpgrade
            //有更新
            if (isForceUpgrade) {
                return 2
            } else if (isNeedUpgrade) {
                // A normal upgrade is offered only while the stored version string differs from
                // the current version code; for example, current "120" with stored "120" gives 0,
                // while stored "118" gives 1.
                val oldVersion = SharedPreferencesUtils.getUpgradeVersion()
                if (!TextUtils.equals(AppInfoUtils.getVersionCode(), oldVersion)) {
                    return 1
                }
            }
        }
        return 0
    }

    /**
     * 退出账号
     */
    fun onClickQuit() {
        // A still-valid WeChat authorization is removed before the local user is cleared and the
        // screen closes.
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        if (platform.isAuthValid()) { //判断授权信息仍有效
            platform.removeAccount(true) //移除授权信息
        }
        clearUser()
        finish()
    }

    /**
     * 点击协议
     */
    fun onClickProtocol() {
        // Same flow as the privacy entry, using the "seragrt" key and the service-agreement title;
        // an empty URL leads to no navigation.
        ConfigUtils.getConfig("seragrt", object :CallBack<String>{
            override fun response(url: String) {
                if (TextUtils.isEmpty(url)) {
                    return
                }
                startActivity(WebHelperActivity.getIntent(this@SettingActivity, url, "用户服务协议"))
            }

            override fun onError(throwable: Throwable) {
                toast("获取失败，请稍后重试")
            }

        })
    }

    /**
     * 点击个人信息收集说明
     */
    fun onClickUserInfo() {
        startActivity(Intent(this, UserInfoActivity::class.java))
    }

    /**
     * 点击关于我们
     */
    fun onClickAboutUs() {
        // Goes through the router scheme, which matches the Route annotation on AboutUsActivity.
        RouterManager.handleScheme("mfkd://about")
    }

    /**
     * 点击清理缓存
     */
    fun onClickClearCache() {
        // Confirming resets the displayed cache size to "0.0" and shows a toast; cancelling closes
        // the dialog with no action.
        AlertDialog.Builder(this)
                .setMessage("是否清理缓存？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { dialog, which ->
                    binding.tvClearCache.setText("0.0")
                    toast("清理完毕！")
                }
                .show()
    }

    /**
     * 点击修改昵称
     */
    fun onClickAlterNickName() {
        val user = UserInfoUtil.getUser()
        val inputDialog = InputDialog()
        // The dialog is prefilled with the current nickname. Empty input shows a toast and keeps
        // it open, and an unchanged name just closes it. Any other name starts the update and
        // closes the dialog without waiting for the server.
        inputDialog.show(this, user?.nickname, InputDialog.OnDialogClickListener { nickName ->
            if (!TextUtils.isEmpty(nickName)) {
                if (nickName == user?.nickname) {
                    inputDialog.dismiss()
                    return@OnDialogClickListener
                }
                doUpdateNickName(nickName, inputDialog)
            } else {
                toast("昵称不能为空！！！")
                return@OnDialogClickListener
            }
            inputDialog.dismiss()
        }, "修改昵称", "昵称")
    }

    /**
     * 更新昵称
     */
    private fun doUpdateNickName(nickName: String, inputDialog: InputDialog) {
        // The result arrives later through the callback, after the dialog has already been
        // dismissed by the caller.
        RequestUpdateUser().updateUser(nickName, object : CallBack<User> {

            override fun response(user: User) {
                // Stores and shows the user returned by the server, not the typed text. Errors
                // show a toast.
                UserInfoUtil.setUser(user)
                binding.tvNickName.setText(user.nickname)
                toast("修改成功")
            }

            override fun onError(e: Throwable) {
                toast("修改失败")
            }
        })
    }

    /**
     * Opens the app-store page for packageName through a market: URI; if no app can handle it, the
     * exception is caught and a toast is shown.
     */
    fun goToMarket(context: Context, packageName: String) {
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            toast("没有可用应用市场")
        }

    }

    /**
     * Dismisses the update dialog before the base teardown so it is not left attached to a
     * finishing activity.
     */
    override fun onDestroy() {
        if (updateDialog != null) {
            updateDialog!!.dismiss()
            updateDialog = null
        }
        super.onDestroy()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_setting1
    }

    /**
     * Returns a new array holding the first len entries of IMG_URL_ARR; len must be 0 to 9, and
     * larger or negative values make System.arraycopy throw.
     */
    private fun getUrls(len: Int): Array<String?> {
        val tmp = arrayOfNulls<String>(len)
        System.arraycopy(IMG_URL_ARR, 0, tmp, 0, len)
        return tmp
    }

    /**
     * Nine fixed image URLs, read by getUrls.
     */
    private val IMG_URL_ARR = arrayOf("http://img.hb.aicdn.com/eca438704a81dd1fa83347cb8ec1a49ec16d2802c846-laesx2_fw658", "http://img.hb.aicdn.com/729970b85e6f56b0d029dcc30be04b484e6cf82d18df2-XwtPUZ_fw658", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658", "http://img.hb.aicdn.com/e22ee5730f152c236c69e2242b9d9114852be2bd8629-EKEnFD_fw658", "http://img.hb.aicdn.com/73f2fbeb01cd3fcb2b4dccbbb7973aa1a82c420b21079-5yj6fx_fw658")

}
