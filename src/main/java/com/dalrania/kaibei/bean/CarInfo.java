/*
 * Forms a tree of car models. Each node has an id, a name, its children in carChildList and a show
 * flag that a list view can toggle to expand or collapse that node.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 车型的一级 (车系) 或二级 (年款/排量); carChildList 为下一级
 */
public class CarInfo {
    private int id;
    private String name;
    private List<CarInfo> carChildList;
    /**
     * Starts false, so every node starts collapsed until setShow(true) is called.
     */
    private boolean show;//是否展开下一级

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CarInfo> getCarChildList() {
        return carChildList;
    }

    public void setCarChildList(List<CarInfo> carChildList) {
        this.carChildList = carChildList;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
