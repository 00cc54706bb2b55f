/*
 * Lists shortcuts as an icon and a name. A tap either goes to an in-app route or opens the url in
 * WebHelperActivity, titled with the shortcut's name.
 */
package com.app.browser

import com.app.R
import com.app.route.RouterManager
import com.app.sdk.rpc.Shortcut
import com.app.ui.activity.WebHelperActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView

class ShortcutAdapter(data: List<Shortcut>?, tag: Int) :
    BaseQuickAdapter<Shortcut, BaseViewHolder>(R.layout.item_shortcut, data) {

    override fun convert(helper: BaseViewHolder, item: Shortcut) {
        helper.getView<SimpleDraweeView>(R.id.iv_shortcut_icon).setImageURI(item.icon)
        helper.setText(R.id.tv_shortcut_name, item.name)
        helper.itemView.setOnClickListener {
            if (item.url.startsWith("mfkd://")) {
                RouterManager.handleScheme(item.url)
            } else {
                it.context.startActivity(WebHelperActivity.getIntent(it.context, item.url, item.name))
            }
        }
    }
}
