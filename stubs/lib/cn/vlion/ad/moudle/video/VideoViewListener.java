// Stand-in for the VLion video ad SDK's VideoViewListener: callbacks of a reward video, each empty unless overridden.
package cn.vlion.ad.moudle.video;

public class VideoViewListener {
    public void onRewardVerify(String adId) {
    }
}
