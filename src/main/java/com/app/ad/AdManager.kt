/*
 * Finds an ad and its provider in the lists saved in preferences, through one instance created
 * eagerly.
 */
package com.app.ad

import com.app.sdk.rpc.Ad
import com.app.sdk.rpc.AdPageType
import com.app.sdk.rpc.AdProvider
import com.app.sdk.rpc.AdType
import com.app.utils.SharedPreferencesUtils

class AdManager private constructor() {

    /**
     * Returns the first saved ad that matches both the page type and the ad type. Returns null
     * when nothing is saved or nothing matches.
     */
    fun getAd(pageType: AdPageType, type: AdType): Ad? =
        SharedPreferencesUtils.getAd()?.firstOrNull { it.pageType == pageType && it.type == type }

    fun getProvider(ad: Ad): AdProvider? =
        SharedPreferencesUtils.getAdProvider()?.firstOrNull { it.id == ad.providerId }

    companion object {
        private val instance = AdManager()

        fun get(): AdManager = instance
    }
}
