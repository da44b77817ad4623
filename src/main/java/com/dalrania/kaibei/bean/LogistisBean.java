/*
 * Holds five String fields behind getters that never return null, and makes instances sortable by
 * eLetter through compareTo.
 */
package com.dalrania.kaibei.bean;

public class LogistisBean  implements  Comparable{

    private String eLetter;
    private String eLogo;
    private String eName;
    private String id;
    private String eCode;

    /**
     * Null becomes "", so compareTo never invokes compareTo on a null letter.
     */
    public String geteLetter() {
        return eLetter == null ? "" : eLetter;
    }

    public void seteLetter(String eLetter) {
        this.eLetter = eLetter;
    }

    public String geteLogo() {
        return eLogo == null ? "" : eLogo;
    }

    public void seteLogo(String eLogo) {
        this.eLogo = eLogo;
    }

    public String geteName() {
        return eName == null ? "" : eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String geteCode() {
        return eCode == null ? "" : eCode;
    }

    public void seteCode(String eCode) {
        this.eCode = eCode;
    }

    /**
     * Casts the argument, so a non-LogistisBean throws ClassCastException and null throws
     * NullPointerException. Comparison is case-sensitive String order, so "A" sorts before "B" and
     * "B" before "a", and equal letters give 0.
     */
    @Override
    public int compareTo(Object o) {
        LogistisBean dto=(LogistisBean)o;
        return this.geteLetter().compareTo(dto.geteLetter());
    }

}
