/*
 * Holds one store picture as a name and URL pair; being Serializable lets it be passed whole, and
 * both strings stay null until set.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * 门店图片
 */
public class PicBean implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
