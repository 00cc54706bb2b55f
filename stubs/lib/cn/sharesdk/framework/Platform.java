// Stand-in for ShareSDK's Platform: never authorised here; share only keeps what it was given.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    /** The ShareParams of the last share call; nothing is sent anywhere. */
    public static ShareParams lastShareParams;

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void share(ShareParams params) {
        lastShareParams = params;
    }

    public static class ShareParams {
        public String url;
        public String text;
        public String title;
        public int shareType;
    }
}
