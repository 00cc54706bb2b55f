/*
 * Binds reward tasks to rows of a list and turns a tap on a row's button into the action for that
 * task's type number. convert fills in the title, a progress value, the reward text with an
 * optional coin icon, and the button, whose click calls the companion's jump. jump dispatches on
 * task.type.number to open screens, post events, route schemes, share a page or show dialogs. For
 * the share, phone and invite cases it first sends users who are not logged in to the login
 * scheme. grantTask reports a finished task to the server, and the two private reward-video
 * helpers call it once the ad SDK confirms a reward.
 */
package com.app.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.vlion.ad.moudle.video.VideoManager
import cn.vlion.ad.moudle.video.VideoViewListener
import com.app.MyApplication
import com.app.R
import com.app.browser.BrowserActivity
import com.app.contant.Constants
import com.app.data.ConfigReplyData
import com.app.event.EventMessagePoster
import com.app.grpc.CallBack
import com.app.grpc.api.RequestGrant
import com.app.route.RouterManager
import com.app.sdk.rpc.Task
import com.app.ui.activity.WebHelperActivity
import com.app.ui.activity.news.search.SearchActivity
import com.app.ui.activity.other.LuckyWalkActivity
import com.app.ui.activity.other.MainActivity
import com.app.ui.activity.user.BindInviteCodeActivity
import com.app.ui.activity.user.BindPhoneActivity
import com.app.ui.activity.user.ExposureIncomeActivity
import com.app.ui.dialog.ImageDialog
import com.app.ui.dialog.NotificationTaskDialog
import com.app.utils.ConfigUtils
import com.app.utils.ResourceUtil
import com.app.utils.ToastUtils
import com.app.utils.UserInfoUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.iBookStar.views.YmConfig

/**
 * @param type 每日任务和新手任务（daily）和打怪赚钱（reward）
 */
class UserTaskAdapter(private val mActivity: Activity, dataList: List<Task>, type: String)
    : BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_task, dataList) {

    private var notificationTaskDialog: NotificationTaskDialog? = null

    private var mttRewardVideoAd: TTRewardVideoAd? = null
    private var adTitle = ""
    /**
     * Chooses which counters drive the progress bar. A value equal to Constants.reward or
     * Constants.daily uses the daily counts; any other value uses the total counts.
     */
    var type: String

    private var daily_coin = ""

    /**
     * adTitle and daily_coin are read from the activity's string resources once, at construction.
     */
    init {
        this.type = type
        adTitle = mActivity.resources.getString(R.string.ad_title)
        daily_coin = mActivity.resources.getString(R.string.tv_dailycoin)
    }

    /**
     * Fields of a recycled row are overwritten on each bind. Fields that a branch skips keep
     * whatever the previous task left there.
     */
    override fun convert(helper: BaseViewHolder, item: Task) {
        val dailyFinishedCount = item.dailyFinishedCount
        val dailyCount = item.dailyCount
        val totalCount = item.totalCount
        val totalFinishedCount = item.totalFinishedCount
        val title = helper.getView<TextView>(R.id.tv_task_title)
        val user = UserInfoUtil.user

        // The count text and the progress bar are both set to gone before any progress is
        // computed. The branches below still write a progress value to the hidden bar.
        helper.setGone(R.id.tv_task_count, false)
        helper.setGone(R.id.task_pb, false)
        // A task with either count above zero gets its progress from counts. The ratio is scaled
        // to percent and truncated by toInt, so 2 of 3 gives 66.
        if (dailyCount > 0 || totalCount > 0) {
            var percent: Float
            if (Constants.reward == type || Constants.daily == type) {
                percent = dailyFinishedCount.toFloat() / dailyCount
            } else {
                percent = totalFinishedCount.toFloat() / totalCount
            }
            title.text = item.title
            helper.getView<ProgressBar>(R.id.task_pb).progress = (percent * 100).toInt()
        } else if (item.type.number == 4) {//浏览新闻任务
            if (user != null) {
                title.text = item.title
                var percent = user.dailyNewsCoin.toFloat() / item.dailyCoin
                helper.getView<ProgressBar>(R.id.task_pb).progress = (percent * 100).toInt()
            }
        } else if (item.type.number == 5) {//刷视频
            if (user != null) {
                title.text = item.title
                var percent = user.dailyVideoCoin.toFloat() / item.dailyCoin
                helper.getView<ProgressBar>(R.id.task_pb).progress = (percent * 100).toInt()
            }
        } else {
            title.text = item.title
        }

        helper.setText(R.id.tv_task_money, item.rewardText)
        val rewardText = item.rewardText
        // A reward text containing "$" shows the coin icon and is displayed without the sign, so
        // "$100" becomes "100". Any other text hides the icon.
        if (rewardText.contains("$")) {
            helper.setGone(R.id.coin, true)
            helper.setText(R.id.tv_task_money, item.rewardText.replace("$", ""))
        } else {
            helper.setGone(R.id.coin, false)
        }

        val tv_task_button = helper.getView<View>(R.id.tv_task_button)
        // A finished task keeps its button text, but the button is disabled.
        tv_task_button.isEnabled = !item.finished
        helper.setText(R.id.tv_task_content, item.desc)
        helper.setText(R.id.tv_task_button, item.buttonText)
        // The click forwards to the companion's jump, so the routing is the same for every task of
        // a given type.
        helper.getView<View>(R.id.tv_task_button).setOnClickListener { v -> jump(item, mActivity) }

    }

    companion object {
        var TAG = "UserTaskAdapter"
        /**
         * DDZ_Tag and XW_Tag are only the selectors passed to getGameUrl, for types 14 and 13
         * respectively.
         */
        private var DDZ_Tag = 1
        private val XW_Tag = 0

        /**
         * Any type number not listed in a branch falls through to the jumpUrl handling at the end.
         */
        fun jump(task: Task, mActivity: Activity) {
            when (task.type.number) {
                // Types 1 and 18 both only post the "checkIn" event and start no screen
                // themselves.
                1 -> EventMessagePoster.post("checkIn")

                2 -> mActivity.startActivity(LuckyWalkActivity.getIntent(mActivity, false))
                // These types open the browser screen on its home tab, passing the type number and
                // buttonUrl as extras for that screen to use.
                10, 11, 4, 16, 19, 29, 30, 31, 32, 35, 25, 36, 27, 8 -> {
                    val intent = Intent(mActivity, BrowserActivity::class.java)
                    intent.putExtra(MainActivity.TAB_INDEX, MainActivity.HOME)
                    intent.putExtra(MainActivity.TASK_TYPE, task.type.number)
                    intent.putExtra(MainActivity.TASK_URL, task.buttonUrl)
                    mActivity.startActivity(intent)
                }
                // Types 5 and 17 open the browser screen on its video tab with no task extras.
                5, 17 -> {
                    val i = Intent(mActivity, BrowserActivity::class.java)
                    i.putExtra(MainActivity.TAB_INDEX, MainActivity.VIDEO)
                    mActivity.startActivity(i)
                }
                // Type 9 opens the home tab without the type or URL extras that the group above
                // passes.
                9 -> {
                    val intent = Intent(mActivity, BrowserActivity::class.java)
                    intent.putExtra(MainActivity.TAB_INDEX, MainActivity.HOME)
                    mActivity.startActivity(intent)
                }
                7, 12 -> {
                    // The #appkey# and #userid# placeholders are replaced only when a
                    // ConfigReplyData instance exists. Otherwise the template is shared as stored.
                    // With user id 42, "u=#userid#" becomes "u=42". Without a user, tapping goes
                    // to login.
                    var shareurl = ConfigUtils.getConfig("shareurl")
                    var sharecircle = ConfigUtils.getConfig("sharecircle")
                    val configReplyData = ConfigReplyData.getInstance()
                    val user = UserInfoUtil.user
                    // Without a user the branch returns after routing to login, before any share
                    // parameters are built.
                    if (user == null) {
                        RouterManager.handleScheme("mfkd://login")
                        return
                    }
                    if (configReplyData != null) {
                        shareurl = shareurl?.replace("#appkey#", Constants.currentServer.key)
                        shareurl = shareurl?.replace("#userid#", user.id.toString())
                    }

                    // The page is shared through the ShareSDK platform looked up by Wechat.NAME,
                    // with the configured text as the body and the app name as the title.
                    val Params = Platform.ShareParams()
                    Params.url = shareurl
                    Params.text = sharecircle
                    Params.title = ResourceUtil.getString(R.string.app_name)
                    Params.shareType = Platform.SHARE_WEBPAGE
                    val w = ShareSDK.getPlatform(Wechat.NAME)
                    w.share(Params)
                }
                18 -> EventMessagePoster.post("checkIn")
                6 -> {
                    Log.e("==icon==", task.id.toString() + " - " + task.coin)
                    var intent = Intent(mActivity, ExposureIncomeActivity::class.java)
                    // The whole task is serialized with toByteArray so the next screen can rebuild
                    // it from the extra.
                    intent.putExtra("task", task.toByteArray())
                    mActivity.startActivity(intent)

                }
                20 -> {
                    // Any exception while routing the reward-video scheme is swallowed, so a
                    // failed route leaves the tap with no visible effect.
                    try {
                        RouterManager.handleScheme("mfkd://reward_video")
                    } catch (e: Exception) {
                    }
                }
                13 -> {
                    val url = MyApplication.instance.getGameUrl(XW_Tag)
                    val title = task.title
                    mActivity.startActivity(WebHelperActivity.getIntent(mActivity, url, title))
                }

                14 -> {
                    val url = MyApplication.instance.getGameUrl(DDZ_Tag)
                    val title = task.title
                    mActivity.startActivity(WebHelperActivity.getIntent(mActivity, url, title))
                }
                15 -> {
                    mActivity.startActivity(Intent(mActivity, SearchActivity::class.java))
                }
                21 -> {
                    // The URL arrives through a callback, so the page opens only when the config
                    // value is delivered, and it opens with an empty title.
                    ConfigUtils.getConfig("fanli", object : CallBack<String> {
                        override fun callBack(t: String) {
                            mActivity.startActivity(WebHelperActivity.getIntent(mActivity, t, ""))
                        }
                    })
                }
                22 -> {
                    val user = UserInfoUtil.user
                    // Without a user the tap routes to login. With a user who has no mobile number
                    // it opens phone binding; otherwise it shows a toast that a phone is already
                    // bound.
                    if (user == null)
                        RouterManager.handleScheme("mfkd://login");
                    else {
                        if (TextUtils.isEmpty(user.mobile))
                            mActivity.startActivity(BindPhoneActivity.getIntent(mActivity, task))
                        else
                            ToastUtils.show("已经绑定过手机号")
                    }

                }
                23 -> {
                    val user = UserInfoUtil.user
                    if (user == null)
                        RouterManager.handleScheme("mfkd://login");
                    else {
                        // Only a parentId of 0 opens the invite-code screen; any other value shows
                        // the already-filled toast.
                        if (user.parentId == 0)
                            mActivity.startActivity(BindInviteCodeActivity.getIntent(mActivity, task))
                        else
                            ToastUtils.show("已经填写过邀请码")

                    }

                }
                26 -> {// 刷视频
                    RouterManager.handleScheme("mfkd://short_video1")
                }
                28 -> {// 开启通知
                    // The dialog's button opens the system details page for this app's own
                    // package, built from its package name.
                    NotificationTaskDialog().show(mActivity, object : NotificationTaskDialog.OnClickListener {
                        override fun onClick() {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", mActivity.packageName, null)
                            mActivity.startActivity(intent)
                        }
                    })
                }
                34 -> {// 静态图广告
                    val url = task.buttonUrl
                    // An empty buttonUrl shows no dialog, and the dialog's OK listener is empty.
                    if (url.length>0)
                    ImageDialog().show(mActivity, url, object : ImageDialog.OnClickOkListener {
                        override fun onClickOk() {
                        }
                    })
                }
                else -> {
                    if (!TextUtils.isEmpty(task.jumpUrl)){
                        // A jumpUrl beginning with this prefix opens the reader, with white and
                        // black title-bar colors, instead of a web page.
                        if (task.jumpUrl.startsWith("com.toutiao.hxtoutiao.novel")){
                            YmConfig.setTitleBarColors(0xFFFFFFFF.toInt(), 0xFF000000.toInt())

                            YmConfig.openReader(task.jumpUrl);//阅读器入口调用
                        }else{
                            mActivity.startActivity(WebHelperActivity.getIntent(mActivity, task))
                        }
                    }else{
                        // An empty jumpUrl leaves nothing to open, so the user only gets a toast
                        // asking them to upgrade.
                        ToastUtils.show("请升级至最新版本");
                    }

                }
            }
        }

        /**
         * Sends the task id, Constants.ISTASK and the task's coin. The empty callback discards the
         * reply, so callers learn nothing about success or failure.
         */
        fun grantTask(task: Task) {
            val callback = object : CallBack<Any> {
                override fun callBack(t: Any) {
                }
            }
            RequestGrant().grant(task.id, Constants.ISTASK, task.coin, callback)
        }

        /**
         * Loads a video for the ad word taken from jumpUrl and grants the task when the view
         * reports a reward. No other listener events are handled.
         */
        private fun rewardVideoRuishi(task: Task, mActivity: Activity) {
            var mVlionVideoView = VideoManager.getInstance()
            mVlionVideoView.setAdScalingModel(4098)
            val ad_word = task.jumpUrl
            mVlionVideoView.getVLionVideoView(mActivity, ad_word, object : VideoViewListener() {
                override fun onRewardVerify(adId: String?) {
                    grantTask(task)
                }
            })
        }

        /**
         * jumpUrl serves as the slot's code id; every other slot value is a fixed literal.
         */
        private fun rewardVideoTT(task: Task, mActivity: Activity) {
            val mTTAdNative: TTAdNative

            val ad_word = task.jumpUrl

            //创建广告请求参数AdSlot
            val adSlot = AdSlot.Builder()
                    .setCodeId(ad_word)
                    .setSupportDeepLink(true)
                    .setAdCount(2)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)   //奖励的数量
                    .setUserID("user123")//用户id
                    .setOrientation(TTAdConstant.VERTICAL) //设置期望视频播放的方向
                    .setMediaExtra("media_extra") //用户透传的信息
                    .build()
            //创建TTAdNative对象,用于调用广告请求接口
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)

            // Asks the ad SDK to request its permissions from this activity before the load
            // starts.
            TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);

            //请求广告，调用激励视频广告异步请求接口
            mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                // Load errors are ignored, so on failure the task is neither shown nor granted.
                override fun onError(code: Int, message: String) {
                }

                // The interaction listener is attached before the video is shown, so the reward
                // callback is in place while it plays.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {
                        }

                        override fun onAdVideoBarClick() {
                        }

                        override fun onAdClose() {
                        }

                        override fun onVideoComplete() {
                        }

                        override fun onVideoError() {
                        }

                        // Only a verified reward grants the task; the reported amount and name are
                        // not checked.
                        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String) {
                            if (rewardVerify) grantTask(task)
                        }

                        override fun onSkippedVideo() {
                        }
                    })
                    ad.showRewardVideoAd(mActivity)
                }

                override fun onRewardVideoCached() {
                }
            });
        }
    }

}
