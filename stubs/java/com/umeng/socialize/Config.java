/*
 * Stand-in for UMeng share's Config (com.umeng.socialize, share/sign-in SDK): global switches.
 * The stand-in sign-in asks nobody, so isNeedAuth changes nothing.
 */
package com.umeng.socialize;

public class Config {
    /** Re-authorise on every sign-in (pre-API 23 form of UMShareConfig.isNeedAuthOnGetUserInfo). */
    public static boolean isNeedAuth = false;
}
