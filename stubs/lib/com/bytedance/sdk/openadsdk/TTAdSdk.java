// Stand-in for the Pangle (bytedance openadsdk) TTAdSdk: the entry to the ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
