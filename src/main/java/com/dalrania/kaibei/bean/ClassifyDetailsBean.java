/*
 * Describes a goods category by id, name and picture, with its sub-categories nested in classList
 * of the same type, so categories form a tree of any depth.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 商品分类; classList 为下一级分类
 */
public class ClassifyDetailsBean {
    private String gcId;//分类id
    private String gcName;//分类名称
    private String gcpic;//分类图片
    /**
     * Stays null unless set, so recursion over the tree must stop on null as well as on an empty
     * list.
     */
    private List<ClassifyDetailsBean> classList;

    public String getGcId() {
        return gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public String getGcpic() {
        return gcpic;
    }

    public void setGcpic(String gcpic) {
        this.gcpic = gcpic;
    }

    public List<ClassifyDetailsBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassifyDetailsBean> classList) {
        this.classList = classList;
    }
}
