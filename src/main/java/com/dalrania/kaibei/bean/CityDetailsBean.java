/*
 * Describes a city by id, name and initial, and orders cities by initial so that sorting a list
 * groups them under their letters.
 */
package com.dalrania.kaibei.bean;

/**
 * 一个城市. 按首字母排序
 */
public class CityDetailsBean implements Comparable<CityDetailsBean> {
    private String id;//城市id
    private String name;//城市名称
    private String initial;//首字母

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    /**
     * Compares initials as case-sensitive strings, so "B" sorts before "a"; cities with equal
     * initials compare as 0, and a null initial on either side throws NullPointerException.
     */
    @Override
    public int compareTo(CityDetailsBean another) {
        return initial.compareTo(another.getInitial());
    }
}
