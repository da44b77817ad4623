/*
 * Holds one row of a sectioned child-brand list with text, a header or normal type, its section
 * header's position, an id, an icon string and a fixed section-manager int; unlike BrandsLineItem
 * it has no hot type and no parent header name.
 */
package com.dalrania.kaibei.model;

public class ChildBrandsLineItem {
    private String content;
    private ChildBrandsLineItemType mType;      //头部或者内容
    private int sectionPos;             //内容对应头部所在adapter的位置

    private String imgIcon;
    private int mId;
    /**
     * Final and set only in the constructor; getmSm reads it.
     */
    private final int mSm;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * No setter, so the section position cannot change after construction.
     */
    public int getSectionPos() {
        return sectionPos;
    }

    public String getImgIcon() {
        return imgIcon;
    }

    public void setImgIcon(String imgIcon) {
        this.imgIcon = imgIcon;
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public ChildBrandsLineItem(String header, ChildBrandsLineItemType type, int sectionFirstPosition, int id, int sectionManager, String imgIcon) {
        this.content = header;
        this.mType = type;
        this.sectionPos = sectionFirstPosition;
        this.mId = id;
        this.mSm = sectionManager;
        this.imgIcon = imgIcon;
    }

    public ChildBrandsLineItemType getType() {
        return mType;
    }

    public void setType(ChildBrandsLineItemType mType) {
        this.mType = mType;
    }

    public int getmSm() {
        return mSm;
    }

    public enum ChildBrandsLineItemType {
        HEADER,
        NORMAL          //内容
    }
}
