/*
 * Stand-in for TakePhoto's InvokeParam (com.jph.takephoto.model, photo picker library): one call
 * made on the TakePhoto proxy, kept so that it can be run again once permissions are granted.
 */
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
