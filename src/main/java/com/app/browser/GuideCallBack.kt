package com.app.browser

import com.app.grpc.CallBack
import com.app.sdk.rpc.BannerListReply
import com.app.ui.dialog.ImageDialog
import com.app.utils.SharedPreferencesUtils

/**
 * The day's guide: the first banner in an image dialog; once shown, the day is saved so that it
 * is not shown again that day.
 */
class GuideCallBack(private val fragment: BrowserHomeFragment, private val date: String) : CallBack<BannerListReply> {
    override fun response(rsp: BannerListReply) {
        val banner = rsp.bannersList.firstOrNull() ?: return
        val activity = fragment.baseActivity ?: return
        ImageDialog().show(activity, banner.image, object : ImageDialog.OnClickOkListener {
            override fun onClickOk() {
            }
        })
        SharedPreferencesUtils.saveGuideDate(date)
        fragment.hasShownGuide = true
    }
}
