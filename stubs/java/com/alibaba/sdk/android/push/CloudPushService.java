/*
 * Stand-in for Alibaba Cloud push's CloudPushService (com.alibaba.sdk.android.push, push SDK): the
 * device's push channel. Got from PushServiceFactory.getCloudPushService().
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Opens the push channel of this device. */
    void register(Context context, CommonCallback callback);

    /** Ties the device to the user's account, so pushes for the account reach it. */
    void bindAccount(String account, CommonCallback callback);
}
