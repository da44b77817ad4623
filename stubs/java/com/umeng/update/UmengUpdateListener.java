/*
 * Stand-in for UMeng update's UmengUpdateListener (com.umeng.update, update SDK): told the status
 * of an update check (0 yes, 1 no update, 2 no wifi, 3 timeout).
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
