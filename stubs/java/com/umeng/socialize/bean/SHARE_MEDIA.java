/*
 * Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize.bean, share/sign-in SDK): the
 * platforms the app shares to or signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
