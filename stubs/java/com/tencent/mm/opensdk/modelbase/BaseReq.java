/*
 * Stand-in for the WeChat Open SDK's BaseReq (com.tencent.mm.opensdk.modelbase, WeChat billing
 * SDK): a request sent to the WeChat app.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
