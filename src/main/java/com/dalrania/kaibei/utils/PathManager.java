/*
 * Keeps one process-wide int, the currently chosen entry path, in a single eagerly created
 * instance reached through getInstance.
 */
package com.dalrania.kaibei.utils;

/**
 * 记录当前选择服务的入口路径, 取值见 config.Path
 */
public class PathManager {
    private static PathManager ourInstance = new PathManager();
    private int currentPath;

    public static PathManager getInstance() {
        return ourInstance;
    }

    private PathManager() {
    }

    public void setCurrentPath(int currentPath) {
        this.currentPath = currentPath;
    }
}
