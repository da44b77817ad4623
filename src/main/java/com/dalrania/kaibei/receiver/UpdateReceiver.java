/*
 * Holds a static helper that builds a RemoteViews description from the app's own layout. It sets
 * the app logo into one view, a fixed app name into a second view and caller-supplied text into a
 * third.
 */
package com.dalrania.kaibei.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.dalrania.kaibei.R;

public class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Each call returns a new RemoteViews keyed by the package name, so the layout can be inflated
     * and filled in by another process.
     */
    public static RemoteViews getRemoteViews(Context context,String text) {  
    //创建RemoteViews  
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.dialog_upkeep_service_coupon);
    remoteViews.setImageViewResource(R.id.tv_statge_one_money, R.mipmap.app_logo);  
    remoteViews.setTextViewText(R.id.tv_statge_confirm, "开呗养车");
    remoteViews.setTextViewText(R.id.determine, text);
    return remoteViews;  
  }  
}
