// Stand-in for the VLion video ad SDK's VideoManager: it has no ads, so a requested reward video shows nothing.
package cn.vlion.ad.moudle.video;

import android.app.Activity;

public class VideoManager {
    public static VideoManager getInstance() {
        return new VideoManager();
    }

    public void setAdScalingModel(int model) {
    }

    public void getVLionVideoView(Activity activity, String adId, VideoViewListener listener) {
    }
}
