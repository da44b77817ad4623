/*
 * Stand-in for UMeng share's UMShareConfig (com.umeng.socialize, share/sign-in SDK): per-API
 * settings. The stand-in sign-in asks nobody, so re-authorising changes nothing.
 */
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
