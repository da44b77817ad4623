/*
 * Holds one specification value with its ids, display name, image and an int flag, adding these to
 * what NetBean provides.
 */
package com.dalrania.kaibei.bean;

public class SpaceBean extends NetBean{
    private String spValueId;
    private String spId;
    private String colImg;
    /**
     * All string fields stay null until set.
     */
    private String spValueName;

    /**
     * specIsOpen is an int, not a boolean, so any value is accepted; it reads 0 when never set.
     */
    private int specIsOpen;


    public String getSpValueName() {
        return spValueName;
    }

    public void setSpValueName(String spValueName) {
        this.spValueName = spValueName;
    }

    public int getSpecIsOpen() {
        return specIsOpen;
    }

    public void setSpecIsOpen(int specIsOpen) {
        this.specIsOpen = specIsOpen;
    }

    public String getSpValueId() {
        return spValueId;
    }

    public void setSpValueId(String spValueId) {
        this.spValueId = spValueId;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getColImg() {
        return colImg;
    }

    public void setColImg(String colImg) {
        this.colImg = colImg;
    }
}
