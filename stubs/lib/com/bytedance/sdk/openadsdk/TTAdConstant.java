// Stand-in for the Pangle (bytedance openadsdk) TTAdConstant: the video orientation constant.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
