// Stand-in for the Pangle (bytedance openadsdk) TTAdNative: the ad loader; it has no ads, so every load ends in onError.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onError(20001, "no ad");
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
