// Stand-in for ShareSDK's Platform: never authorised here; share only keeps what it was given.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    /** The ShareParams of the last share call; nothing is sent anywhere. */
    public static ShareParams lastShareParams;

    public boolean isAuthValid() {
        return false;
    }

    // No account is authorised, so there is none to remove.
    public void removeAccount(boolean removeCookie) {
    }

    public void share(ShareParams params) {
        lastShareParams = params;
    }

    public static class ShareParams {
        private String url;
        private String text;
        private String title;
        private int shareType;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
