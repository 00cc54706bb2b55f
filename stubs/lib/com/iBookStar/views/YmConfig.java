// Stand-in for the iBookStar reader SDK's YmConfig: opens no reader, only keeps the last url asked for.
package com.iBookStar.views;

public class YmConfig {
    /** The url of the last openReader call. */
    public static String lastReaderUrl;

    // The colours belong to the reader's title bar; no reader is shown.
    public static void setTitleBarColors(int backgroundColor, int textColor) {
    }

    public static void openReader(String url) {
        lastReaderUrl = url;
    }
}
