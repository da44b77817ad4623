/*
 * Holds one response whose payload is a list of car entries, each with a nested car-standard
 * record, on top of whatever BaseBean supplies. Data goes in only through the setters and comes
 * out through same-named getters, and nothing is computed, validated or copied on the way. The
 * object tree runs from UserCarListModel to a List of DataEntity, and from each DataEntity to one
 * CarStandardEntity reference. A reader calls getData, then getCarStandard on each entry, and
 * checks each step for null, because any reference field stays null until its setter runs.
 */
package com.dalrania.kaibei.model.Resp.user;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.util.List;

/**
 * Adds two payload slots to BaseBean. Both start as null, so a model that was never filled returns
 * null from both getters.
 */
public class UserCarListModel extends BaseBean {

    /**
     * Declared as Object, so any value can be stored here. The getter returns it uncast, and
     * callers must test its runtime type before using it.
     */
    private Object datahot;
    /**
     * Null until setData runs, and it may also be set to an empty list. Readers should handle both
     * cases before iterating.
     */
    private List<DataEntity> data;

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    /**
     * Keeps the caller's list reference as given. Later changes to that list show through getData,
     * and changes made through getData show in the caller's list.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public Object getDatahot() {
        return datahot;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One car entry. It is a static nested class, so it can be created and filled without an
     * enclosing UserCarListModel instance.
     */
    public static class DataEntity {
        /**
         * The int and long fields default to 0 when their setters never run, so a 0 read back
         * cannot be told apart from a value that was never set.
         */
        private int id;
        private int userId;
        private int carId;
        /**
         * The Object-typed fields keep whatever runtime type is stored. carEngine below is a
         * String here, while the matching car entry in UserLoginModel types it as Object, so the
         * two entry classes are not interchangeable.
         */
        private Object carLicense;
        private Object carFrame;
        private String carEngine;
        /**
         * Nothing ties currentMile to nextMile. Each setter stores its value as given, including
         * negatives.
         */
        private int currentMile;
        private int nextMile;
        private Object lastDate;
        private Object nextDate;
        private int isDefault;
        private int statusCfg;
        /**
         * A long here, unlike the String date of UserCouponListModel entries. This class applies
         * no unit or range to it.
         */
        private long date;
        /**
         * Null until setCarStandard runs. Check it before calling any of its getters.
         */
        private CarStandardEntity carStandard;

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setCarLicense(Object carLicense) {
            this.carLicense = carLicense;
        }

        public void setCarFrame(Object carFrame) {
            this.carFrame = carFrame;
        }

        public void setCarEngine(String carEngine) {
            this.carEngine = carEngine;
        }

        public void setCurrentMile(int currentMile) {
            this.currentMile = currentMile;
        }

        public void setNextMile(int nextMile) {
            this.nextMile = nextMile;
        }

        public void setLastDate(Object lastDate) {
            this.lastDate = lastDate;
        }

        public void setNextDate(Object nextDate) {
            this.nextDate = nextDate;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setStatusCfg(int statusCfg) {
            this.statusCfg = statusCfg;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setCarStandard(CarStandardEntity carStandard) {
            this.carStandard = carStandard;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getCarId() {
            return carId;
        }

        public Object getCarLicense() {
            return carLicense;
        }

        public Object getCarFrame() {
            return carFrame;
        }

        public String getCarEngine() {
            return carEngine;
        }

        public int getCurrentMile() {
            return currentMile;
        }

        public int getNextMile() {
            return nextMile;
        }

        public Object getLastDate() {
            return lastDate;
        }

        public Object getNextDate() {
            return nextDate;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public int getStatusCfg() {
            return statusCfg;
        }

        public long getDate() {
            return date;
        }

        public CarStandardEntity getCarStandard() {
            return carStandard;
        }

        /**
         * Car-standard record attached to an entry. Here iconUrl and updateDate are Strings, while
         * the same-named class nested in UserLoginModel types them as Object and long, so values
         * cannot move between the two classes without conversion.
         */
        public static class CarStandardEntity {
            private int id;
            private int parentId;
            private String name;
            private String level;
            private String description;
            private String initial;
            private String iconUrl;
            /**
             * Plain ints with no range checks. isHot is an int, not a boolean, so code testing it
             * compares numbers rather than reading a flag.
             */
            private int sort;
            private int statusCfg;
            private int engineOil;
            private int isHot;
            private String updateDate;
            /**
             * carChildList and the fields after it are Object-typed. carChildList has no element
             * type, so any list read from it must be cast and its elements checked by the caller.
             */
            private Object carChildList;
            private Object pid;
            private Object xid;
            private Object plid;
            private Object nid;
            private Object bid;
            private Object pname;
            private Object xname;
            private Object plname;
            private Object nname;
            private Object bname;
            private Object uploandPath;

            public void setId(int id) {
                this.id = id;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatusCfg(int statusCfg) {
                this.statusCfg = statusCfg;
            }

            public void setEngineOil(int engineOil) {
                this.engineOil = engineOil;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            /**
             * Stores the text as given, without parsing it. Any format, the empty string or null
             * is accepted.
             */
            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setCarChildList(Object carChildList) {
                this.carChildList = carChildList;
            }

            public void setPid(Object pid) {
                this.pid = pid;
            }

            public void setXid(Object xid) {
                this.xid = xid;
            }

            public void setPlid(Object plid) {
                this.plid = plid;
            }

            public void setNid(Object nid) {
                this.nid = nid;
            }

            public void setBid(Object bid) {
                this.bid = bid;
            }

            public void setPname(Object pname) {
                this.pname = pname;
            }

            public void setXname(Object xname) {
                this.xname = xname;
            }

            public void setPlname(Object plname) {
                this.plname = plname;
            }

            public void setNname(Object nname) {
                this.nname = nname;
            }

            public void setBname(Object bname) {
                this.bname = bname;
            }

            public void setUploandPath(Object uploandPath) {
                this.uploandPath = uploandPath;
            }

            public int getId() {
                return id;
            }

            public int getParentId() {
                return parentId;
            }

            public String getName() {
                return name;
            }

            public String getLevel() {
                return level;
            }

            public String getDescription() {
                return description;
            }

            public String getInitial() {
                return initial;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public int getSort() {
                return sort;
            }

            public int getStatusCfg() {
                return statusCfg;
            }

            public int getEngineOil() {
                return engineOil;
            }

            public int getIsHot() {
                return isHot;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public Object getCarChildList() {
                return carChildList;
            }

            public Object getPid() {
                return pid;
            }

            public Object getXid() {
                return xid;
            }

            public Object getPlid() {
                return plid;
            }

            public Object getNid() {
                return nid;
            }

            public Object getBid() {
                return bid;
            }

            public Object getPname() {
                return pname;
            }

            public Object getXname() {
                return xname;
            }

            public Object getPlname() {
                return plname;
            }

            public Object getNname() {
                return nname;
            }

            public Object getBname() {
                return bname;
            }

            /**
             * Returns the stored reference unchanged, or null if setUploandPath never ran.
             */
            public Object getUploandPath() {
                return uploandPath;
            }
        }
    }
}
