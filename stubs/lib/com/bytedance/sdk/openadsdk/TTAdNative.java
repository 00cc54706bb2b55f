// Stand-in for the Pangle (bytedance openadsdk) TTAdNative: the ad loader; it has no ads, so every load ends in onError.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    private static final int ERROR_NO_AD = 20001;

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onError(ERROR_NO_AD, "no ad for code id " + adSlot.codeId);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
