package com.app.ui.activity.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.R
import com.app.event.EventMessage
import com.app.event.EventMessageKey
import com.app.net.bean.news.HomeTabBean
import com.app.ui.activity.base.BaseActivity
import com.app.utils.GsonUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

/**
 * Edits a tab menu: the shown tabs (a tap picks one, × removes it) over the others (a tap adds
 * one). The answer goes back as sticky events whose code is the menu's type.
 */
class MenuActivity : BaseActivity() {
    private var type = 0
    private val selectedTabs = ArrayList<HomeTabBean>()
    private val unSelectedTabs = ArrayList<HomeTabBean>()
    private lateinit var llSelected: LinearLayout
    private lateinit var llUnselected: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity)
        type = intent.getIntExtra(KEY_TYPE, 0)
        tabsOf(KEY_SELECTED).forEach { selectedTabs.add(it.copy(selected = true)) }
        tabsOf(KEY_UNSELECTED).forEach { unSelectedTabs.add(it.copy(selected = false)) }
        llSelected = findViewById(R.id.ll_menu_selected)
        llUnselected = findViewById(R.id.ll_menu_unselected)
        findViewById<View>(R.id.tv_menu_close).setOnClickListener { close() }
        render()
    }

    override fun onBackPressed() {
        close()
    }

    private fun tabsOf(key: String): List<HomeTabBean> {
        val type = object : TypeToken<List<HomeTabBean>>() {}.type
        return GsonUtils.getInstance().toListBean(intent.getStringExtra(key), type)
    }

    private fun allTabs(): List<HomeTabBean> = selectedTabs + unSelectedTabs

    private fun select(tab: HomeTabBean) {
        val eventMessage = EventMessage(EventMessageKey.MENU_SELECT, tab)
        eventMessage.code = type
        eventMessage.obj1 = allTabs()
        EventBus.getDefault().postSticky(eventMessage)
        finish()
    }

    private fun close() {
        val eventMessage = EventMessage(EventMessageKey.MENU_UPDATE_CLOSE, allTabs())
        eventMessage.code = type
        EventBus.getDefault().postSticky(eventMessage)
        finish()
    }

    private fun move(tab: HomeTabBean, from: MutableList<HomeTabBean>, to: MutableList<HomeTabBean>) {
        from.remove(tab)
        tab.selected = !tab.selected
        to.add(tab)
        render()
    }

    private fun render() {
        fill(llSelected, selectedTabs, "×", { select(it) }, { move(it, selectedTabs, unSelectedTabs) })
        fill(llUnselected, unSelectedTabs, "+", { move(it, unSelectedTabs, selectedTabs) }, { move(it, unSelectedTabs, selectedTabs) })
    }

    private fun fill(container: LinearLayout, tabs: List<HomeTabBean>, action: String,
                     onTap: (HomeTabBean) -> Unit, onAction: (HomeTabBean) -> Unit) {
        container.removeAllViews()
        for (tab in tabs) {
            val item = layoutInflater.inflate(R.layout.menu_tab_item, container, false)
            val tvName = item.findViewById<TextView>(R.id.tv_menu_tab_name)
            val tvAction = item.findViewById<TextView>(R.id.tv_menu_tab_action)
            tvName.text = tab.name
            tvName.setOnClickListener { onTap(tab) }
            tvAction.text = action
            tvAction.setOnClickListener { onAction(tab) }
            container.addView(item)
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_SELECTED = "selected"
        private const val KEY_UNSELECTED = "unselected"

        fun start(type: Int, activity: Activity, selected: List<HomeTabBean>, unselected: List<HomeTabBean>) {
            val intent = Intent(activity, MenuActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_SELECTED, GsonUtils.getInstance().toString(selected))
            intent.putExtra(KEY_UNSELECTED, GsonUtils.getInstance().toString(unselected))
            activity.startActivity(intent)
        }
    }
}
