/*
 * Downloads an APK from the URL in the start intent's "updateurl" extra and opens the system
 * installer on it. onStartCommand runs UpdateThread, whose download() resets the shared progress
 * fields, posts notification 0 and enqueues an OkHttp call handled by DownloadCallback. The
 * callback writes totalLength, downloadedLength and progressStep and finally calls updateStatus,
 * which launches the installer or shows an error and then stops the service. initDownManager is a
 * second route through the system DownloadManager: DownloadCompleteReceiver matches the completion
 * broadcast to downloadTaskId and launches the installer on the finished file.
 */
package com.dalrania.kaibei;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.dalrania.kaibei.App;
import com.dalrania.kaibei.utils.UpgradeHelper;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UpdateService extends Service {
    /**
     * Id returned by DownloadManager.enqueue; the receiver ignores completion broadcasts for any
     * other id.
     */
    private long downloadTaskId;

    String urlPath;
     String  apkName;
    /**
     * Created in initDownManager and unregistered in onDestroy when non-null.
     */
    DownloadCompleteReceiver receiver;
    DownloadManager manager;
    /**
     * The destination is set only when external storage is mounted; otherwise DownloadManager
     * picks its default location.
     */
    private void initDownManager() {

         manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        receiver = new DownloadCompleteReceiver();
        //设置下载地址
        if(!TextUtils.isEmpty(urlPath)){
            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlPath));

            request.setTitle("开呗养车");
            request.setDescription("开呗养车");
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(false);//漫游网络是否可以下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                    | DownloadManager.Request.NETWORK_MOBILE);
            request.setMimeType("application/vnd.android.package-archive");
            // 设置为可被媒体扫描器找到
            if (Build.VERSION.SDK_INT > 11) {
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            }
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                 String apkName = UpgradeHelper.downloadTempName(App.getInstance().getPackageName());
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,apkName);
            }
            downloadTaskId = manager.enqueue(request);
            // Registered after enqueue, so the matching completion broadcast reaches onReceive
            // with downloadTaskId already set.
            registerReceiver(receiver , new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        }


    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent; without a URL no download starts.
        urlPath = intent != null ? intent.getStringExtra("updateurl") : null;
        if(!TextUtils.isEmpty(urlPath)){
            new UpdateThread().execute();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is only started.
        return null;
    }
 class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("sss","sssssssssss广播"+intent.getAction());
            String action = intent.getAction();
            if ( action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    && manager!=null) {
                //检查下载状态
                long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                // EXTRA_DOWNLOAD_ID defaults to 0 when absent, and such a broadcast never matches.
                if (completeDownloadId == downloadTaskId) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadTaskId);
                    Cursor cur = manager.query(query);
                    // The query filters by one id, so it yields at most one row.
                    if (cur.moveToFirst()) {
                        int columnIndex = cur.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        //检查是否下载成功
                        if (DownloadManager.STATUS_SUCCESSFUL == cur.getInt(columnIndex)) {
                            //获取下载文件的Url
                            String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                          File apkFile =    new File(Uri.parse(uriString).getPath());
                            if(!apkFile.exists()){
                                return;
                            }
                            Intent intent_apk = new Intent();
                            intent_apk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri apkFileUri ;
                            intent_apk.setAction(Intent.ACTION_VIEW);
                            if(Build.VERSION.SDK_INT >= 24){
                                apkFileUri = FileProvider.getUriForFile(App.getInstance(), "com.dalrania.kaibei.fileprovider", apkFile);
                            }else{
                                apkFileUri = Uri.fromFile(apkFile);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent_apk.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
                            try {
                                // When no activity can open an APK, the exception is swallowed and
                                // nothing is shown.
                                App.getInstance().startActivity( intent_apk );
                            } catch (ActivityNotFoundException anf) {}
                        }
                        cur.close();
                    }
                }
            }

        }
    }
    @Override
    public void onDestroy() {
        if(receiver != null){
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    /**
     * Runs download() off the main thread. download only builds the notification and enqueues an
     * asynchronous call, so this task ends before the transfer does.
     */
    class UpdateThread extends AsyncTask{
        @Override
        protected Object doInBackground(Object[] params) {
            return download(getUrlPath());

        }
    }

    // 下载进度, 由 DownloadCallback 更新
    long totalLength;
    long downloadedLength;
    /**
     * Next percentage that refreshes the notification; download resets it to 0 so the first chunk
     * always refreshes.
     */
    int progressStep;
    File tempFile;
    Notification notification;
    NotificationManager notificationManager;

    String getUrlPath() {
        return urlPath;
    }

    /**
     * 下载安装包到应用目录, 进度显示在通知栏
     */
    Object download(String url) {
        // Lives in the app's internal files directory. It is deleted first because
        // DownloadCallback opens it in append mode.
        tempFile = new File(getFilesDir(), UpgradeHelper.downloadTempName(getPackageName()));
        if (tempFile.exists()) {
            tempFile.delete();
        }
        downloadedLength = 0;
        progressStep = 0;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels are required from API 26; the builder below uses the same "update"
        // id.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel("update", "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_update);
        views.setTextViewText(R.id.root, getMsgSpeed(0, 0));
        notification = new NotificationCompat.Builder(this, "update")
                .setSmallIcon(R.mipmap.app_logo)
                .setContent(views)
                .build();
        // Id 0 is reused by DownloadCallback and updateStatus, so each notify replaces this
        // notification and cancel(0) removes it.
        notificationManager.notify(0, notification);
        // enqueue returns at once. The transfer runs on OkHttp's threads and calls back into this
        // service through the shared fields.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new DownloadCallback(this));
        return null;
    }

    /**
     * 剩余空间是否放得下安装包
     */
    boolean checkTotalLength(long length) {
        // Strictly greater, so a file exactly filling the free space is rejected; an unknown
        // length of -1 always passes.
        return getFilesDir().getUsableSpace() > length;
    }

    /**
     * Integer percentage, truncated: 512 of 2048 gives 25, 999 of 1000 gives 99, and a total of 0
     * or less gives 0, which avoids dividing by zero.
     */
    static String getMsgSpeed(long downloaded, long total) {
        return "正在下载 " + (total > 0 ? downloaded * 100 / total : 0) + "%";
    }

    /**
     * 下载结果: "1" 完成(打开安装), "-1" 空间不足, "-2" 下载失败
     */
    void updateStatus(String status) {
        if ("1".equals(status)) {
            notificationManager.cancel(0);
            Intent intent_apk = new Intent(Intent.ACTION_VIEW);
            // The grant flag lets the installer read the content URI built below.
            intent_apk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT < 24) {
                // The file sits in private internal storage, and the installer runs as another
                // app, so before API 24 it is made readable by all.
                tempFile.setReadable(true, false);
            }
            Uri apkFileUri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(App.getInstance(), "com.dalrania.kaibei.fileprovider", tempFile)
                    : Uri.fromFile(tempFile);
            intent_apk.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
            try {
                App.getInstance().startActivity(intent_apk);
            } catch (ActivityNotFoundException anf) {}
        } else {
            // Any status other than "1" shows an error text, the storage message only for "-1".
            // The notification stays visible after the service stops.
            notification.contentView.setTextViewText(R.id.root, "-1".equals(status) ? "存储空间不足, 下载失败" : "下载失败");
            notificationManager.notify(0, notification);
        }
        // Reached in both branches, so every reported outcome ends the service.
        stopSelf();
    }
}
