// Stand-in for the VLion video ad SDK's VideoViewListener: the callbacks of a reward video.
package cn.vlion.ad.moudle.video;

public class VideoViewListener {
    public void onRewardVerify(String adId) {
    }
}
