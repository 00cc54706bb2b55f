package com.app;

import android.app.Application;
import android.app.DownloadManager;
import android.net.Uri;

import com.app.route.RouterManager;
import com.app.utils.ConfigUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

public class MyApplication extends Application {
    public static MyApplication instance;
    // Set when the home page should fetch the red-packet count again on its next resume.
    public static boolean isRefresh;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
        RouterManager.init();
    }

    // With install, the finished download's notification stays so a tap on it opens the installer.
    public void downloadApp(String url, String name, boolean install) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(install
                        ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_VISIBLE);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }

    public String getGameUrl(int tag) {
        return ConfigUtils.getConfig(tag == 0 ? "game_xw" : "game_ddz");
    }
}
