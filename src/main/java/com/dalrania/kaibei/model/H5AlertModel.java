package com.dalrania.kaibei.model;

/**
 * H5 页面通过 alert("comebackApp:{...}") 传给 App 的指令, viewId 指明要打开的页面
 */
public class H5AlertModel {

    private String viewId;

    public String getViewId() {
        return viewId;
    }
}
