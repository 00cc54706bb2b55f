/*
 * Shows the first banner of a guide reply as an image dialog, saves the date it was shown, and
 * marks the fragment as having shown the guide.
 */
package com.app.browser

import com.app.grpc.CallBack
import com.app.sdk.rpc.BannerListReply
import com.app.ui.dialog.ImageDialog
import com.app.utils.SharedPreferencesUtils

class GuideCallBack(private val fragment: BrowserHomeFragment, private val date: String) : CallBack<BannerListReply> {
    override fun response(rsp: BannerListReply) {
        val banner = rsp.bannersList.firstOrNull() ?: return
        ImageDialog().show(fragment.baseActivity ?: return, banner.image, object : ImageDialog.OnClickOkListener {
            override fun onClickOk() {
            }
        })
        // The date is saved and the flag set only after a dialog was shown. An empty banner list
        // or a missing activity saves nothing.
        SharedPreferencesUtils.saveGuideDate(date)
        fragment.hasShownGuide = true
    }
}
