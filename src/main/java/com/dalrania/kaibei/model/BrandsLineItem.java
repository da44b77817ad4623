/*
 * Holds one row of a sectioned brand list: its text, whether it is a header, hot or normal row,
 * the list position of its section's header, an id, an icon string or a parent header name, and a
 * fixed int passed in as the section manager.
 */
package com.dalrania.kaibei.model;

public class BrandsLineItem {
    private String content;
    private BrandsLineItemType mType;      //头部或者内容
    private int sectionPos;             //内容对应头部所在adapter的位置

    private String imgIcon;
    private int mId;
    /**
     * Final: set once by either constructor and read back only through getmSm, as no setter
     * exists.
     */
    private final int mSm;
    private String parentHeaderName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Read-only after construction, since sectionPos has no setter.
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

    public String getParentHeaderName() {
        return parentHeaderName;
    }

    public void setParentHeaderName(String parentHeaderName) {
        this.parentHeaderName = parentHeaderName;
    }

    /**
     * Builds a row with an icon; parentHeaderName stays null. The section position is the third
     * argument here but the last in the other constructor, so swapping two int arguments compiles
     * without error.
     */
    public BrandsLineItem(String header, BrandsLineItemType type, int sectionFirstPosition, int id, int sectionManager, String imgIcon) {
        this.content = header;
        this.mType = type;
        this.sectionPos = sectionFirstPosition;
        this.mId = id;
        this.mSm = sectionManager;
        this.imgIcon = imgIcon;
    }

    /**
     * Builds a child row with a parent header name; imgIcon stays null until setImgIcon is called.
     */
    public BrandsLineItem(String header, BrandsLineItemType type, int id, int sectionManager, String parentHeaderName, int sectionFirstPosition) {
        this.content = header;
        this.mType = type;
        this.mId = id;
        this.mSm = sectionManager;
        this.parentHeaderName = parentHeaderName;
        this.sectionPos = sectionFirstPosition;
    }

    public BrandsLineItemType getType() {
        return mType;
    }

    public void setType(BrandsLineItemType mType) {
        this.mType = mType;
    }

    public int getmSm() {
        return mSm;
    }

    /**
     * Named factory that forwards its arguments unchanged, in the same order, to the parent-name
     * constructor.
     */
    public static BrandsLineItem createChildBrandLineItem(String header, BrandsLineItemType type, int id,
                                                          int sectionManager, String parentHeaderName, int sectionFirstPosition) {
        return new BrandsLineItem(header, type, id, sectionManager, parentHeaderName, sectionFirstPosition);
    }

    public enum BrandsLineItemType {
        HEADER,
        HOT,            //热门品牌
        NORMAL          //内容
    }
}
