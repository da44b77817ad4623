/*
 * Holds one classification record as plain fields behind getter and setter pairs, with no logic or
 * validation of its own. Because it implements Serializable, instances can be written whole
 * through Java object serialization.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and older serialized forms will then fail to read back.
 */
public class ServiceClassifyDetail implements Serializable {
    private String icon_url;
    /**
     * Int fields such as parent_id, id and sort default to 0 when never set, so a 0 cannot be told
     * apart from a missing value.
     */
    private int parent_id;
    private String name;
    private int id;
    private int sort;
    private String icon_url_pc;
    private String app_image_url;
    private String web_image_url;
    private String stair_name;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getStair_name() {
        return stair_name;
    }

    public void setStair_name(String stair_name) {
        this.stair_name = stair_name;
    }

    public String getApp_image_url() {
        return app_image_url;
    }

    public void setApp_image_url(String app_image_url) {
        this.app_image_url = app_image_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_url_pc() {
        return icon_url_pc;
    }

    public void setIcon_url_pc(String icon_url_pc) {
        this.icon_url_pc = icon_url_pc;
    }

    public String getWeb_image_url() {
        return web_image_url;
    }

    public void setWeb_image_url(String web_image_url) {
        this.web_image_url = web_image_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
