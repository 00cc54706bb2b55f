// Stand-in for the Pangle (bytedance openadsdk) TTAdSdk: the entry to the ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager sAdManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
