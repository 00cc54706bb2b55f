// Stand-in for the iBookStar reader SDK's YmConfig: opens no reader, only keeps the last url asked for.
package com.iBookStar.views;

public class YmConfig {
    public static String lastReaderUrl;

    public static void setTitleBarColors(int backgroundColor, int textColor) {
    }

    public static void openReader(String url) {
        lastReaderUrl = url;
    }
}
