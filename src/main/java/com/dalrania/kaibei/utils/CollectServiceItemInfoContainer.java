/*
 * Singleton holding a list of ServiceItemTransform entries shared between screens. The list lives
 * in a static field, so the getter and setter read and replace the same list. The getter hands out
 * that list itself, so edits by one caller are seen by every other.
 */
package com.dalrania.kaibei.utils;

import com.dalrania.kaibei.model.ServiceItemTransform;

import java.util.ArrayList;

/**
 * 收集服务项目数据容器
 */
public class CollectServiceItemInfoContainer {
    private static CollectServiceItemInfoContainer ourInstance = new CollectServiceItemInfoContainer();
    private static ArrayList<ServiceItemTransform> transforms = new ArrayList<>();

    public ArrayList<ServiceItemTransform> getTransforms() {
        return transforms;
    }

    public void setTransforms(ArrayList<ServiceItemTransform> transforms) {
        CollectServiceItemInfoContainer.transforms = transforms;
    }

    public static CollectServiceItemInfoContainer getInstance() {
        return ourInstance;
    }

    private CollectServiceItemInfoContainer() {
    }
}
