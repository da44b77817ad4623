/*
 * Stand-in for AgentWeb's DownLoadResultListener (com.just.library, not served by any registry):
 * the outcome of a file download started from the page.
 */
package com.just.library;

public interface DownLoadResultListener {
    void success(String path);

    void error(String path, String resUrl, String cause, Throwable e);
}
