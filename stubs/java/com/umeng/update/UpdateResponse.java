/*
 * Stand-in for UMeng update's UpdateResponse (com.umeng.update, update SDK): the answer of an
 * update check. The stand-in check never finds an update, so its answers carry no new version.
 */
package com.umeng.update;

public class UpdateResponse {
    UpdateResponse() {
    }
}
