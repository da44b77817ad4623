/*
 * Streams an HTTP response body into UpdateService's temporary file, refreshes the service's
 * progress notification, and reports the result through updateStatus. UpdateService.download
 * creates it and enqueues it, and OkHttp then calls onFailure or onResponse. It reads and writes
 * the service's package-private fields directly, so download must set tempFile, progressStep,
 * notification and notificationManager before enqueuing.
 */
package com.dalrania.kaibei;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {

        final UpdateService service ;
        DownloadCallback(UpdateService updateService)
        {
            service = updateService;
        }
        @Override
         public void onFailure(Call call, IOException e) {
            // A network error or cancelled call ends as status -2, which shows the failure text
            // and stops the service.
            service.updateStatus("-2");
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Any code other than 200, including other 2xx codes, counts as failure. The body is
            // closed here because the try block below is skipped.
            if(response.code() != 200){
                service.updateStatus("-2");
                response.body().close();
                return;
            }
            InputStream is = null;
            byte[] buf = new byte[1024*4];
            int len = 0;
            FileOutputStream fos = null;
            try {
                // contentLength is -1 when the server sends no length. That value passes
                // checkTotalLength and can never equal downloadedLength, so such a download ends
                // as -2.
                service.totalLength = response.body().contentLength();
                service.downloadedLength = 0;
                if(!service.checkTotalLength(service.totalLength)){
                    service.updateStatus("-1");
                    response.body().close();
                    return ;
                }
                is = response.body().byteStream();

                fos = new FileOutputStream(service.tempFile, true);
                while ((len = is.read(buf)) != -1) {
                    service.downloadedLength = service.downloadedLength + len;
                    fos.write(buf, 0, len);
                    // progressStep is the next percentage that triggers a refresh: 0 forces one on
                    // the first chunk, and each refresh adds 5. With 1,000,000 bytes and full
                    // 4096-byte reads, the first read refreshes and sets step 5, and the next
                    // refresh waits for 53,248 bytes (5%).
                    if(service.progressStep == 0 || (int) ((service.downloadedLength * 100) / service.totalLength) >= service.progressStep){
                        service.progressStep = service.progressStep + 5;
                        //更新进度
                        service.notification.contentView.setTextViewText(R.id.root, UpdateService.getMsgSpeed( service.downloadedLength,service.totalLength) );
                        service.notification.contentView.setProgressBar(R.id.progress_bar_parent, (int) service.totalLength, (int) service.downloadedLength, false);
                        service.notificationManager.notify(0, service.notification);
                    }
                }
                fos.flush();
                // Only an exact byte count counts as success; a shorter body ends as -2.
                if(service.totalLength == service.downloadedLength) {
                    service.notification.contentView.setProgressBar(R.id.progress_bar_parent, (int) service.totalLength, (int) service.totalLength, false);
                    service.updateStatus("1");
                }else {
                    service.updateStatus("-2");
                }
            } catch (IOException e) {
                e.printStackTrace();
                service.updateStatus("-2");
            } finally {
                try {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
