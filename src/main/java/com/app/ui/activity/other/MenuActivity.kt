/*
 * start() packs the caller's type and both tab lists into the intent as JSON extras. onCreate
 * parses them into two lists and forces each tab's selected flag to match its list. render then
 * rebuilds both rows from those lists after every move. Every way out posts one event and
 * finishes: the close button, back, or a tap on a shown tab's name.
 */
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

// Edits a tab menu: the shown tabs (a tap picks one, × removes it) over the others (a tap adds
// one). The answer goes back as sticky events whose code is the menu's type.
class MenuActivity : BaseActivity() {
    /**
     * The order of each list is the order shown and the order allTabs returns; a moved tab goes to
     * the end of its new list.
     */
    private val selectedTabs = ArrayList<HomeTabBean>()
    private val unSelectedTabs = ArrayList<HomeTabBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity)
        // copy makes new objects whose flag matches the list they land in, whatever the JSON held.
        tabsOf("selected").mapTo(selectedTabs) { it.copy(selected = true) }
        tabsOf("unselected").mapTo(unSelectedTabs) { it.copy(selected = false) }
        findViewById<View>(R.id.tv_menu_close).setOnClickListener { close() }
        render()
    }

    /**
     * Back does the same as the close button, so leaving by back still returns the edited lists.
     */
    override fun onBackPressed() {
        close()
    }

    private fun tabsOf(key: String): List<HomeTabBean> =
        GsonUtils.getInstance().toListBean(intent.getStringExtra(key), object : TypeToken<List<HomeTabBean>>() {}.type)

    /**
     * Selected tabs come first: selected [A, B] and unselected [C] give [A, B, C].
     */
    private fun allTabs() = selectedTabs + unSelectedTabs

    private fun post(message: EventMessage) {
        // The type given to start comes back as the code, or 0 when the extra is absent.
        // postSticky keeps the event, so a subscriber that registers later still receives it.
        message.code = intent.getIntExtra("type", 0)
        EventBus.getDefault().postSticky(message)
        finish()
    }

    private fun close() = post(EventMessage(EventMessageKey.MENU_UPDATE_CLOSE, allTabs()))

    /**
     * For example, × on A with selected [A, B] leaves [B] and appends A, now unselected, to the
     * others. Both rows are then drawn again.
     */
    private fun move(tab: HomeTabBean, from: MutableList<HomeTabBean>, to: MutableList<HomeTabBean>) {
        from.remove(tab)
        tab.selected = !tab.selected
        to.add(tab)
        render()
    }

    private fun render() {
        // Tapping a shown name moves nothing: it returns that tab with the full list in obj1 and
        // ends the screen.
        fill(R.id.ll_menu_selected, selectedTabs, "×", { post(EventMessage(EventMessageKey.MENU_SELECT, it).apply { obj1 = allTabs() }) }) {
            move(it, selectedTabs, unSelectedTabs)
        }
        // In the other row, both the name and + add the tab to the shown ones.
        fill(R.id.ll_menu_unselected, unSelectedTabs, "+", { move(it, unSelectedTabs, selectedTabs) }) { move(it, unSelectedTabs, selectedTabs) }
    }

    private fun fill(id: Int, tabs: List<HomeTabBean>, action: String, onTap: (HomeTabBean) -> Unit, onAction: (HomeTabBean) -> Unit) {
        val container = findViewById<LinearLayout>(id)
        // Cleared first, so each render replaces the rows instead of appending to them.
        container.removeAllViews()
        for (tab in tabs) {
            // Inflated with attachToRoot false and then added, so the item takes its layout params
            // from the row container.
            val item = layoutInflater.inflate(R.layout.menu_tab_item, container, false)
            item.findViewById<TextView>(R.id.tv_menu_tab_name).apply { text = tab.name; setOnClickListener { onTap(tab) } }
            item.findViewById<TextView>(R.id.tv_menu_tab_action).apply { text = action; setOnClickListener { onAction(tab) } }
            container.addView(item)
        }
    }

    companion object {
        fun start(type: Int, activity: Activity, selected: List<HomeTabBean>, unselected: List<HomeTabBean>) {
            // The lists travel as JSON strings made by GsonUtils, and tabsOf reads them back under
            // the same keys.
            activity.startActivity(Intent(activity, MenuActivity::class.java).putExtra("type", type)
                .putExtra("selected", GsonUtils.getInstance().toString(selected))
                .putExtra("unselected", GsonUtils.getInstance().toString(unselected)))
        }
    }
}
