/*
 * Stand-in for Alibaba Cloud push's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk,
 * push SDK; there is no push server here). Its service works locally: register and bindAccount
 * succeed at once (onSuccess gets the device id / the account bound) and no push ever arrives.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static CloudPushService service;

    public static void init(Context context) {
        getCloudPushService();
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            service = new LocalPushService();
        }
        return service;
    }

    private static class LocalPushService implements CloudPushService {
        private final String deviceId = UUID.randomUUID().toString().replace("-", "");

        @Override
        public void register(Context context, CommonCallback callback) {
            callback.onSuccess(deviceId);
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            callback.onSuccess(account);
        }
    }
}
