/*
 * Gathers a named group of SpaceBean values, together with the group's id and an int default
 * choice, with no logic of its own.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class SpaceDataBean {

    private String spaceName;

    private String spaceNameId;

    /**
     * defultSelect is a bare int that reads 0 when unset. Nothing here ties it to mSpaceBeanList
     * or checks its range.
     */
    private int defultSelect;

    private List<SpaceBean> mSpaceBeanList;

    public int getDefultSelect() {
        return defultSelect;
    }

    public void setDefultSelect(int defultSelect) {
        this.defultSelect = defultSelect;
    }

    public String getSpaceNameId() {
        return spaceNameId;
    }

    public void setSpaceNameId(String spaceNameId) {
        this.spaceNameId = spaceNameId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public List<SpaceBean> getSpaceBeanList() {
        return mSpaceBeanList;
    }

    public void setSpaceBeanList(List<SpaceBean> spaceBeanList) {
        mSpaceBeanList = spaceBeanList;
    }
}
