/*
 * Reports an ad's show and click events by fetching the ad's tracking urls, and opens the ad's
 * landing page in WebHelperActivity. The GET requests run on the io scheduler through UrlRetrofit.
 */
package ad.utils

import ad.network.UrlRetrofit
import android.app.Activity
import com.app.sdk.rpc.Ad
import com.app.ui.activity.WebHelperActivity
import io.reactivex.schedulers.Schedulers

object AdUtils {

    fun reportAdShowEvent(ad: Ad) = report(ad.showUrl)

    fun reportAdClickEvent(ad: Ad) = report(ad.clickUrl)

    /**
     * The landing page is the ad's jumpUrl, and the ad's name is passed as the page title.
     */
    fun loadLandUrl(ad: Ad, activity: Activity) {
        activity.startActivity(WebHelperActivity.getIntent(activity, ad.jumpUrl, ad.name))
    }

    // The reply body is not read; a failed report is only printed.
    private fun report(url: String) {
        UrlRetrofit.get().create(UrlRetrofit.UrlRequest::class.java)
            .get(url)
            .subscribeOn(Schedulers.io())
            .subscribe({ it.close() }, { it.printStackTrace() })
    }
}
