/*
 * Mutable item whose only field, title, is replaced through setTitle.
 */
package com.dalrania.kaibei.model;

/**
 * 活动列表的一项
 */
public class SpecialEventEntity {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
