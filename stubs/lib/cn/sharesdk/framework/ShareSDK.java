// Stand-in for ShareSDK's ShareSDK: hands out the platform to sign in or share with.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
