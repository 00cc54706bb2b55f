/*
 * The browser home screen: a collapsing header with search and scan entries, weather, a shortcut
 * grid, a notification banner and an optional floating ad, above a tab strip bound to a ViewPager
 * of news pages. initView builds every view from mBinding, which getContentView must set first;
 * initData then asks the presenter for tabs, which return through updateUI, and tab edits made in
 * the menu screen come back as sticky EventBus events while the fragment is started. A red-packet
 * box shows either a default label or a countdown computed from a stored deadline, and TaskVM's
 * taskred feeds its finished state. onResume and onHiddenChanged refresh the login-dependent
 * parts: the timer, the newbie task card, the banner and a once-per-day guide.
 */
package com.app.browser

import ad.utils.AdUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.OnClick
import com.app.MyApplication
import com.app.R
import com.app.ad.AdManager
import com.app.adapter.UserTaskAdapter
import com.app.browser.weather.WeatherRsp
import com.app.browser.weather.WeatherService
import com.app.contant.Constants
import com.app.data.ConfigReplyData
import com.app.databinding.BrowserHomeFragmentBinding
import com.app.event.EventMessage
import com.app.event.EventMessagePoster
import com.app.extended.context
import com.app.grpc.CallBack
import com.app.grpc.api.BannerRequest
import com.app.grpc.api.RequestShortcut
import com.app.grpc.api.RequestTask
import com.app.net.bean.news.HomeTabBean
import com.app.route.RouterManager
import com.app.sdk.rpc.AdPageType
import com.app.sdk.rpc.AdProviderType
import com.app.sdk.rpc.AdType
import com.app.sdk.rpc.Task
import com.app.sdk.rpc.TaskCategory
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.TaskType
import com.app.ui.activity.WebHelperActivity
import com.app.ui.activity.base.BaseActivity
import com.app.ui.activity.news.search.SearchActivity
import com.app.ui.activity.other.MainActivity
import com.app.ui.activity.other.MenuActivity
import com.app.ui.adapter.HomeViewPagerAdapter
import com.app.ui.dialog.ImageDialog
import com.app.ui.fragment.base.BaseFragment
import com.app.ui.fragment.user.TaskVM
import com.app.ui.view.indicator.HomeTabIndicatorAdapter
import com.app.utils.ABPreferenceUtils
import com.app.utils.ConfigUtils
import com.app.utils.EventBusUtils
import com.app.utils.FormatUtils
import com.app.utils.ResourceUtil
import com.app.utils.SharedPreferencesUtils
import com.app.utils.ShowRedUtils
import com.app.utils.UIUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BrowserHomeFragment : BaseFragment() {
    /**
     * Null until showGuide first compares the stored guide date with today; once it is true,
     * showGuide returns at once for the rest of this instance.
     */
    internal var hasShownGuide: Boolean? = null
    private lateinit var mBinding: BrowserHomeFragmentBinding
    private var mPresenter: BrowserHomeFragmentPresenter? = null
    private var mTabIndicatorAdapter: HomeTabIndicatorAdapter? = null
    private var mViewPagerAdapter: HomeViewPagerAdapter? = null
    private var mImageDialog: ImageDialog? = null
    private lateinit var mViewModel: TaskVM
    var floatView: View? = null
    /**
     * A positive value is shown once by onStart or onResume and then reset to 0.
     */
    private var taskcoin = 0
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * content and jump_url are copied from the notification ad; if no ad is found on a later call,
     * the previous values stay.
     */
    private var content = ""
    private var jump_url = ""
    /**
     * Set to true when the stored newbie-task date equals today.
     */
    private var hasShownNewerTask = false
    /**
     * Counts consecutive renders of the same newbie task; 0 means the card is hidden.
     */
    private var showingNewerTask = 0
    var lastNewerTask: Task? = null

    var searchClickListener = View.OnClickListener {
        startActivity(Intent(activity, SearchActivity::class.java))
    }
    var scanClickListener: View.OnClickListener = ScanClickListener(this);

    override fun getContentView(): View {
        val view = inflatLayout(R.layout.browser_home_fragment)
        val binding = DataBindingUtil.bind<BrowserHomeFragmentBinding>(view)
        if (binding != null) {
            mBinding = binding
        }
        return view
    }

    override fun initView() {
        super.initView()
        // The ViewModel is scoped to this fragment; null tasks from taskred are ignored.
        mViewModel = ViewModelProviders.of(this).get(TaskVM::class.java)
        mViewModel.taskred.observe(this, Observer { task: Task? -> task?.let { getRedPacketTime(it) } })
        mPresenter = BrowserHomeFragmentPresenter(activity as BaseActivity, this)
        // initViewPager and initIndicator create the adapters that updateUI and updateTab
        // dereference with !!, so they must run before any tab data arrives.
        initViewPager()
        initActivityEntry()
        initIndicator()
        initFloatButton()
        initGetNavigationData()
        initLoginTopShow()
        initWeather()
        // The reply reaches getRedPacketTime(Task) through the taskred observer registered above.
        mViewModel.getTask()

        // The expanded header and the collapsed toolbar each have a search bar and a scan icon, so
        // each pair shares one listener.
        mBinding.rlSearch.setOnClickListener(searchClickListener)
        mBinding.rlSearch2.setOnClickListener(searchClickListener)
        mBinding.ivScan.setOnClickListener(scanClickListener)
        mBinding.ivScan2.setOnClickListener(scanClickListener)
        mBinding.llRedPack.setOnClickListener(RedPackClickListener(this))
    }

    private fun initWeather() {
        WeatherService().getAddressCode(WeatherCallBack(this))
        mBinding.clWeather.setOnClickListener(WeatherClickListener)
    }

    /**
     * Only the first live entry is used; a null or empty list or a null first entry leaves the
     * views unchanged.
     */
    internal fun renderWeather(weather: WeatherRsp) {
        val lives = weather.lives
        if (lives == null || lives.isEmpty()) {
            return
        }
        val live = lives[0] ?: return

        mBinding.tvTemperature.text = "${live.temperature}°"
        mBinding.tvCity.text = live.city
        // The wind suffix is appended to the direction except for the two listed direction values;
        // for example, weather "晴", direction "北" and power "3" give "晴 北风  3级".
        mBinding.tvWeather.text = "${live.weather} ${live.winddirection}${if (live.winddirection != "无风向" && live.winddirection != "旋转不定") "风" else ""}  ${live.windpower}级"
        mBinding.ivWeather.setImageResource(getWeacherIcon(live.weather))
    }

    /**
     * A null description maps to weather_99, as does any value missing from the table.
     */
    private fun getWeacherIcon(weather: String?): Int {
        var iconRes = R.drawable.weather_6
        if (weather == null) {
            return R.drawable.weather_99
        }
        // The two entries that return iconRes keep the initial weather_6.
        iconRes = when (weather) {
            "强风/劲风" -> R.drawable.weather_44
            "暴雨-大暴雨" -> R.drawable.weather_24
            "中雨-大雨" -> R.drawable.weather_22
            "中雪-大雪" -> R.drawable.weather_27
            "大暴雨-特大暴雨" -> R.drawable.weather_25
            "雷阵雨并伴有冰雹" -> R.drawable.weather_38
            "冷" -> R.drawable.weather_35
            "晴" -> R.drawable.weather_0
            "热" -> R.drawable.weather_0
            "阴" -> R.drawable.weather_2
            "雨" -> R.drawable.weather_301
            "雪" -> R.drawable.weather_302
            "雾" -> R.drawable.weather_34
            "霾" -> R.drawable.weather_53
            "中雨" -> R.drawable.weather_8
            "中雪" -> R.drawable.weather_15
            "冻雨" -> R.drawable.weather_19
            "和风" -> R.drawable.weather_42
            "多云" -> R.drawable.weather_2
            "大雨" -> R.drawable.weather_9
            "大雪" -> R.drawable.weather_16
            "大雾" -> R.drawable.weather_57
            "大风" -> R.drawable.weather_44
            "少云" -> R.drawable.weather_2
            "小雨" -> R.drawable.weather_7
            "小雪" -> R.drawable.weather_14
            "平静" -> R.drawable.weather_2
            "微风" -> R.drawable.weather_42
            "扬沙" -> R.drawable.weather_30
            "未知" -> R.drawable.weather_99
            "暴雨" -> R.drawable.weather_10
            "暴雪" -> R.drawable.weather_17
            "有风" -> R.drawable.weather_42
            "浮尘" -> R.drawable.weather_29
            "浓雾" -> R.drawable.weather_32
            "清风" -> R.drawable.weather_42
            "烈风" -> R.drawable.weather_43
            "疾风" -> R.drawable.weather_43
            "轻雾" -> R.drawable.weather_18
            "阵雨" -> R.drawable.weather_3
            "阵雪" -> R.drawable.weather_13
            "风暴" -> R.drawable.weather_41
            "飓风" -> R.drawable.weather_41
            "中度霾" -> R.drawable.weather_54
            "严重霾" -> R.drawable.weather_56
            "大暴雨" -> R.drawable.weather_11
            "强浓雾" -> R.drawable.weather_49
            "强阵雨" -> R.drawable.weather_36
            "沙尘暴" -> R.drawable.weather_20
            "狂爆风" -> R.drawable.weather_41
            "重度霾" -> R.drawable.weather_55
            "雨夹雪" -> iconRes
            "雷阵雨" -> R.drawable.weather_4
            "龙卷风" -> R.drawable.weather_39
            "强沙尘暴" -> R.drawable.weather_31
            "大雨-暴雨" -> R.drawable.weather_23
            "大雪-暴雪" -> R.drawable.weather_28
            "强雷阵雨" -> R.drawable.weather_3
            "晴间多云" -> R.drawable.weather_1
            "极端降雨" -> R.drawable.weather_5
            "热带风暴" -> R.drawable.weather_41
            "特大暴雨" -> R.drawable.weather_12
            "特强浓雾" -> R.drawable.weather_58
            "毛毛雨/细雨" -> R.drawable.weather_33
            "阵雨夹雪" -> R.drawable.weather_40
            "雨雪天气" -> iconRes
            "小雨-中雨" -> R.drawable.weather_21
            "小雪-中雪" -> R.drawable.weather_26
            else -> R.drawable.weather_99
        }
        return iconRes
    }

    private fun initActivityEntry() {
        // The grid has five columns; the adapter starts with no data and is filled by
        // ShortcutCallBack when the request replies.
        mBinding.rvShortcut.layoutManager = GridLayoutManager(activity, 5)
        val adapter = ShortcutAdapter(null, hashCode())
        mBinding.rvShortcut.adapter = adapter
        RequestShortcut().getShortcuts(ShortcutCallBack(adapter))
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The offset is 0 when the header is fully expanded, so the toolbar is hidden only
                // in that state.
                mBinding.toolbar.visibility = if (verticalOffset == 0) View.INVISIBLE else View.VISIBLE
                val searchOffset = ResourceUtil.getDimensionPixelSize(R.dimen.search_offset).toFloat()
                // totalScrollRange + verticalOffset is the scroll distance left before the header
                // is fully collapsed. Alpha stays 0 until that distance drops to searchOffset,
                // then rises linearly to 1. For example, with range 300 and searchOffset 100, an
                // offset of -250 leaves 50 and gives alpha 1 - 50/100 = 0.5, and -300 gives 1.
                val alpha = if ((mBinding.appBarLayout.totalScrollRange + verticalOffset) > searchOffset) {
                    0.0f
                } else {
                    (1 - (verticalOffset + mBinding.appBarLayout.totalScrollRange) / searchOffset)
                }
                mBinding.toolbar.alpha=alpha
            }
        })
    }

    private fun initLoginTopShow() {
        ConfigUtils.getConfig("login", object : CallBack<String> {
            // The config value fills the placeholder in the login string; errors are ignored and
            // leave the text unchanged.
            override fun response(rsp: String) {
                mBinding.navigation.tvText!!.text = String.format(resources.getString(R.string.tv_loginin), rsp)
            }

            override fun onError(throwable: Throwable) {}
        })
    }

    /**
     * Runs from initView, onResume and onHiddenChanged, so listeners are set again on each call.
     * Logged-out users get the default clickable row. Logged-in users see the ad title unless the
     * text is empty or the banner was closed; otherwise the banner is hidden.
     */
    internal fun initGetNavigationData() {
        val ad = AdManager.get().getAd(AdPageType.App, AdType.Notification)
        if (ad != null) {
            content = ad.name
            jump_url = ad.jumpUrl
        }
        if (!isLogin()) {
            mBinding.navigation.llNavigationDefault.setOnClickListener(NavigationDefaultClickListener(this))
        } else if (!TextUtils.isEmpty(content) && !MainActivity.mNotifyAdClose) {
            mBinding.navigation.ivNavigationNotifyClose!!.setOnClickListener {
                // The flag lives on MainActivity, so the banner stays closed on later calls and
                // for other instances of this fragment.
                MainActivity.mNotifyAdClose = true
                mBinding.navigation.llNavigation.visibility = View.GONE
            }
            mBinding.navigation.tvNavigationNotifyTitle!!.text = content
            mBinding.navigation.tvNavigationNotifyTitle!!.setOnClickListener {
                if (!TextUtils.isEmpty(jump_url)) {
                    baseActivity?.let { activity ->
                        startActivity(WebHelperActivity.getIntent(activity, jump_url, ""))
                    }
                }
            }
        } else {
            mBinding.navigation.llNavigation.visibility = View.GONE
        }
    }

    private fun initFloatButton() {
        // Only an overlay ad whose provider type is Custom produces a view; any other case adds
        // nothing.
        val ad = AdManager.get().getAd(AdPageType.App, AdType.Overlay)
        if (ad == null) {
            return
        }
        val provider = AdManager.get().getProvider(ad) ?: return
        when (provider.type) {
            AdProviderType.Custom -> {
                floatView = View.inflate(baseActivity, R.layout.layout_float_custom, null)
                val floatAd = floatView!!.findViewById<SimpleDraweeView>(R.id.float_ad)
                val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(ad.contentUrl)).setAutoPlayAnimations(true).build()
                floatAd.controller = controller
                floatView!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The click is reported first. A jump URL with the "mfkd" scheme is routed
                        // in-app; an empty URL or any other URL goes to loadLandUrl.
                        AdUtils.reportAdClickEvent(ad)
                        val url = ad.jumpUrl
                        if (url.isNotEmpty()) {
                            val uri = Uri.parse(url)
                            if (uri.scheme == "mfkd") {
                                RouterManager.handleScheme(url)
                                return
                            }
                        }
                        activity?.let { activity -> AdUtils.loadLandUrl(ad, activity) }
                    }
                })
                mBinding.flFloatContainer!!.addView(floatView)
                // The show event is reported once, when the view is added.
                AdUtils.reportAdShowEvent(ad)
            }
        }
    }

    private fun initViewPager() {
        // The pager starts with no tabs; refresh later fills it with the presenter's selected
        // tabs.
        val tabs: List<HomeTabBean> = ArrayList()
        mViewPagerAdapter = HomeViewPagerAdapter(childFragmentManager, tabs)
        mBinding.vpViewpager.adapter = mViewPagerAdapter
    }

    private fun updateTab(allTabBean: List<HomeTabBean>) {
        // The presenter derives titles and selected tabs from the full list, and both adapters get
        // lists from that same state, so indicator positions match pager pages.
        mPresenter!!.updateAllTabs(allTabBean)
        mTabIndicatorAdapter!!.refreshData(mPresenter!!.tabTitles)
        val selectedTabs = mPresenter!!.selectedTabs
        mViewPagerAdapter!!.refresh(selectedTabs)
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.leftPadding = UIUtils.dip2px(context(), 8f)
        commonNavigator.scrollPivotX = 0.8f
        mTabIndicatorAdapter = HomeTabIndicatorAdapter(null, activity, mBinding.vpViewpager)
        commonNavigator.adapter = mTabIndicatorAdapter
        mBinding.menu.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.menu.magicIndicator, mBinding.vpViewpager)
        // The red point stays visible until onClickAdd saves the shown flag.
        val redPointNewsShown = SharedPreferencesUtils.getRedPointNewsShown()
        mBinding.menu.redPoint.visibility = if (redPointNewsShown) View.GONE else View.VISIBLE
    }

    @OnClick(R.id.view_menu_add)
    fun onClickAdd() {
        // The flag is saved so that initIndicator keeps the point hidden on later creations.
        mBinding.menu.redPoint.visibility = View.GONE
        SharedPreferencesUtils.setRedPointNewsShown(true)
        // The menu screen receives the current selected and unselected tabs; its result arrives
        // later through onEventNotification.
        MenuActivity.start(1, activity!!, mPresenter!!.selectedTabs, mPresenter!!.unSelectedTabs)
    }

    override fun initData() {
        super.initData()
        initTabIndicator()
    }

    private fun initTabIndicator() {
        mPresenter!!.requestNetFromTabData() //联网获取内容
    }

    /**
     * The event is sticky, so one posted while this fragment was stopped is delivered when onStart
     * registers. Removing it afterwards stops it from being handled again on the next
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventNotification(eventMessage: EventMessage) {
        if ("menu_update_close" == eventMessage.key && eventMessage.code == 1) { //菜单编辑后，点击关闭更新视图
            updateTab(eventMessage.obj as List<HomeTabBean>)
            // After a menu edit, the pager jumps to the first page without animation.
            mBinding.vpViewpager.setCurrentItem(0, false)
            EventBus.getDefault().removeStickyEvent(eventMessage)
        }
        if ("menu_select" == eventMessage.key && eventMessage.code == 1) { //滑动到所点击的标题
            val selectTabBean = eventMessage.obj as HomeTabBean
            // If a new tab list comes with the event, it is applied first, so the index is looked
            // up in the updated selection.
            val allTabBeans = eventMessage.obj1 as List<HomeTabBean>?
            if (allTabBeans != null) {
                updateTab(allTabBeans)
            }
            mBinding.vpViewpager.setCurrentItem(mPresenter!!.indexOfSelectedTabs(selectTabBean), false)
            EventBus.getDefault().removeStickyEvent(eventMessage)
        }
    }

    override fun onDestroy() {
        // The timer is cancelled so that its ticks stop after the fragment is destroyed.
        mCountDownTimer?.cancel()
        mTabIndicatorAdapter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Takes lists the caller has already split, unlike updateTab, which sends the full list
     * through the presenter first.
     */
    fun updateUI(selectedTabs: List<HomeTabBean>, tabTitles: List<String>) {
        mTabIndicatorAdapter!!.refreshData(tabTitles)
        mViewPagerAdapter!!.refresh(selectedTabs)
    }

    override fun onResume() {
        super.onResume()
        // Logged-in users get the timer from the stored deadline and a newbie task check;
        // logged-out users get the default label.
        if (this.isLogin()) {
            getRedPacketTime()
            getNewerTask()
        } else {
            setTimer(0)
        }
        initGetNavigationData()
        if (taskcoin > 0) {
            ShowRedUtils.show(baseActivity, taskcoin)
            taskcoin = 0
        }
        // The global refresh flag is cleared before the request, so one flag triggers at most one
        // sendReq.
        if (MyApplication.isRefresh) {
            MyApplication.isRefresh = false
            sendReq()
        }
        mTabIndicatorAdapter?.notifyDataSetChanged()
    }

    /**
     * A time of 0 means no countdown: the default label with the closed box. Any other value is
     * shown as formatted millis with the opened box.
     */
    internal fun setTimer(time: Long) {
        if (time == 0L) {
            mBinding.tvTimer.setText(R.string.task_timer)
            mBinding.ivBox.setImageResource(R.drawable.icon_box_closed)
        } else {
            mBinding.tvTimer.text = FormatUtils.formatMillisToTime(time)
            mBinding.ivBox.setImageResource(R.drawable.icon_box_opened)
        }
    }

    private fun getNewerTask() {
        val saveNewerTaskDate = SharedPreferencesUtils.getNewerTaskDate()
        val date = Date()
        // The yyyy-MM-dd pattern makes the saved value comparable by plain string equality.
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val dateString = sdf.format(date)
        hasShownNewerTask = TextUtils.equals(saveNewerTaskDate, dateString)
        // A request is made when no card was shown today, or when a card is on screen, so that its
        // progress is refreshed.
        if (!hasShownNewerTask || showingNewerTask != 0) {
            RequestTask().getTaskByCategory(TaskCategory.Newbie, NewerTaskCallBack(dateString))
        }
    }

    private fun renderNewerTask(tasksList: List<Task>) {
        // Only the first unfinished task is shown.
        val task = tasksList.firstOrNull { it.finished.not() }
        // Each consecutive render of the same task id increments the counter before display. The
        // card therefore appears at most six times in a row; on the seventh call, 6 > 5 hides it
        // and clears lastNewerTask.
        if (task == null || showingNewerTask > 5) {
            hideNewerTask()
            lastNewerTask = null
            return
        }
        if (lastNewerTask != null && lastNewerTask!!.id == task.id) {
            showingNewerTask++
        } else {
            showingNewerTask = 1
        }
        lastNewerTask = task
        // A long press hides the card and sets the counter to 0. Because today's date was already
        // saved when the card showed, later resumes that day make no request.
        mBinding.rlNewerTask.setOnLongClickListener {
            hideNewerTask()
            true
        }
        mBinding.rlNewerTask.visibility = View.VISIBLE
        mBinding.tvTaskTitle.text = task.title
        mBinding.tvTaskMoney.text = task.rewardText
        // A reward text containing "$" is shown with the coin icon and a "+" prefix; for example,
        // "$100" becomes "+100".
        if (task.rewardText.contains("$")) {
            mBinding.coin.visibility = View.VISIBLE
            mBinding.tvTaskMoney.text = "+" + task.rewardText.replace("$", "")
        } else
            mBinding.coin.visibility = View.GONE
        mBinding.tvTaskButton.text = task.buttonText
        mBinding.tvTaskButton.setOnClickListener {
            activity?.let { it1 ->
                UserTaskAdapter.jump(task, it1)
            }
        }
    }

    private fun hideNewerTask() {
        mBinding.rlNewerTask.visibility = View.GONE
        showingNewerTask = 0
    }

    // Renders the newbie tasks; a day on which a card was shown is saved, so that later starts
    // that day ask again only while the card is on screen.
    inner class NewerTaskCallBack(private val dateString: String) : CallBack<TaskListReply> {
        override fun response(rsp: TaskListReply) {
            renderNewerTask(rsp.tasksList)
            if (showingNewerTask != 0) {
                SharedPreferencesUtils.setNewerTaskDate(dateString)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mPresenter?.let {
                // Tabs are requested again only if the presenter holds none.
                val needNetData = it.allTabs == null || it.allTabs.size == 0
                if (needNetData) {
                    mPresenter!!.requestNetFromTabData()
                }
            }
            if (!this.isLogin()) {
                mCountDownTimer?.cancel()
                setTimer(0)
            } else {
                // Logged-in users get a recomputed timer only while the label still shows the
                // default text, so a running countdown is not restarted.
                if (TextUtils.equals(mBinding.tvTimer!!.text, ResourceUtil.getString(R.string.task_timer))) {
                    getRedPacketTime()
                }
            }
            initGetNavigationData()
            showGuide()
        }
    }

    fun getRedPacketTime() {
        val nowTime = System.currentTimeMillis()
        // KEY_LASTTIME holds a deadline in epoch millis; 0 means none has been stored.
        val redPacketTime = ABPreferenceUtils.getLongParam(Constants.KEY_LASTTIME, 0)
        val configInfo = ConfigReplyData.getInstance()
        // When the red packets are finished, the label replaces the timer and no countdown starts.
        if (configInfo.isRedfinished) {
            mBinding.tvTimer.text = "任务大厅"
        } else {
            if (redPacketTime == 0L) {                    // 红包第一次初始化
                setTimer(0)
            } else {                    // 不是第一次初始化
                // The remaining millis are cut to Int and then to whole seconds; for example, a
                // deadline 90,500 ms away gives 90 and a 90-second countdown.
                val time = ((redPacketTime - nowTime).toInt()) / 1000
                if (time <= 0) {                        // 红包时间已过
                    setTimer(0)
                } else {
                    startCountDown(time)
                }
            }
        }
    }

    fun getRedPacketTime(taskred: Task) {
        val configInfo = ConfigReplyData.getInstance()
        // The finished state is saved, so the next getRedPacketTime() call shows the finished
        // label.
        configInfo.isRedfinished = taskred.finished
        configInfo.saveConfigInfo()
        if (taskred.finished) {
            mBinding.tvTimer?.text = "红包已拆完"
            return
        }
        val interval = taskred.interval
        // The task's interval is stored under KEY_TIME, and the deadline already saved is pushed
        // into lastTime.
        ABPreferenceUtils.saveParam(Constants.KEY_TIME, interval)
        mViewModel.lastTime.setValue(ABPreferenceUtils.getLongParam(Constants.KEY_LASTTIME, 0))
    }

    fun refresh() {
        // Only the page currently shown is refreshed; nothing happens if the pager has no current
        // fragment.
        mViewPagerAdapter?.currentFragment?.autoRefresh()
    }


    override fun onStart() {
        super.onStart()
        if (taskcoin > 0) {
            ShowRedUtils.show(baseActivity, taskcoin)
            taskcoin = 0
        }
        showGuide()

        // Registering here and unregistering in onStop limits event delivery to the started state,
        // and each start receives any pending sticky event.
        EventBusUtils.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusUtils.unRegister(this)
    }

    //重新请求剩余的红包金币数量
    private fun sendReq() {
        // Only the first AdReward task is read. The remaining count is dailyCount minus
        // dailyFinishedCount, floored at 0; for example, 10 and 12 give 0. Any exception,
        // including an empty list, is swallowed and leaves the saved config unchanged.
        RequestTask().getTaskByType(TaskType.AdReward, object : CallBack<TaskListReply> {
            override fun response(taskListReply: TaskListReply) {
                try {
                    val num = taskListReply.tasksList[0].dailyCount
                    val finishNum = taskListReply.tasksList[0].dailyFinishedCount
                    val left = num - finishNum
                    val configInfo = ConfigReplyData.getInstance()
                    configInfo.rednum = if (left < 0) 0 else left
                    configInfo.redCoin = taskListReply.tasksList[0].coin
                    configInfo.saveConfigInfo()
                    // The post carries taskcoin, not the computed remaining count.
                    EventMessagePoster.post("rednum", taskcoin)
                } catch (e: Exception) {
                }
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    /**
     * Shows the guide at most once a day and only for logged-in users; the cached flag avoids
     * reading preferences again once today's guide is known to have been shown.
     */
    private fun showGuide() {
        if (hasShownGuide == true)
            return

        val saveGuideDate = SharedPreferencesUtils.getGuideDate()
        val date = Date()
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val dateString = sdf.format(date)
        hasShownGuide = TextUtils.equals(saveGuideDate, dateString)
        if (hasShownGuide == true)
            return
        if (!this.isLogin()) {
            return
        }
        // The banner request gets today's date string, so its callback can record the day.
        BannerRequest().get(1, GuideCallBack(this, dateString))
    }

    private fun startCountDown(totalTime: Int) {
        // The previous timer is cancelled first, so two countdowns never update the label at once.
        mCountDownTimer?.cancel()
        // Seconds are turned into millis with a one-second tick; for example, 90 gives 90,000 ms.
        mCountDownTimer = CountDownTimerImpl(this, (totalTime * 1000).toLong(), 1000, (totalTime * 1000).toLong(), 1000)
        mCountDownTimer?.start()
    }

}
