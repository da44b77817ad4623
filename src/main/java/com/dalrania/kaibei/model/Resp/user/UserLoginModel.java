/*
 * Holds one response whose payload is a user record: profile fields, two charge amounts, one
 * default address and a list of default car entries, each car with a nested car-standard record.
 * Everything goes in through setters and comes out through same-named getters, with no
 * computation, validation or copying. A reader calls getData, then getUserDefaultAddress or
 * getUserDefaultCarList, then getCarStandard on each car. Any step may yield null if its setter
 * never ran. The nested car classes share names with those in UserCarListModel but differ in some
 * field types, so they are separate types.
 */
package com.dalrania.kaibei.model.Resp.user;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.util.List;

public class UserLoginModel extends BaseBean {

    /**
     * Object-typed, so the getter returns it uncast and callers must check its runtime type.
     */
    private Object datahot;
    /**
     * Null until setData runs. Every other value in the response hangs off this one object.
     */
    private DataEntity data;

    /**
     * Stores the reference without copying, so later changes to the passed object show through
     * getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    /**
     * The user record. It is static nested, so it can be built without an enclosing model.
     */
    public static class DataEntity {
        /**
         * An int here, while UserInfoModel keeps userId as a long. Moving a value from there to
         * here needs a narrowing cast that keeps only the low 32 bits, so 2147483648L becomes
         * -2147483648.
         */
        private int userId;
        private String nickName;
        private String avatar;
        private String loginDate;
        private String phone;
        /**
         * Two charge amounts kept as doubles exactly as set. Nothing here rejects negatives or
         * rounds, and adding them can leave binary rounding error.
         */
        private double toDoorServiceCharges;
        private double toShopLogisticsCharges;
        /**
         * A single address object, null until setUserDefaultAddress runs.
         */
        private UserDefaultAddressEntity userDefaultAddress;
        /**
         * Null until set, and it may be empty. The list is kept by reference, so its element order
         * and contents are whatever the caller's list holds.
         */
        private List<UserDefaultCarListEntity> userDefaultCarList;

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLoginDate(String loginDate) {
            this.loginDate = loginDate;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setToDoorServiceCharges(double toDoorServiceCharges) {
            this.toDoorServiceCharges = toDoorServiceCharges;
        }

        public void setToShopLogisticsCharges(double toShopLogisticsCharges) {
            this.toShopLogisticsCharges = toShopLogisticsCharges;
        }

        public void setUserDefaultAddress(UserDefaultAddressEntity userDefaultAddress) {
            this.userDefaultAddress = userDefaultAddress;
        }

        public void setUserDefaultCarList(List<UserDefaultCarListEntity> userDefaultCarList) {
            this.userDefaultCarList = userDefaultCarList;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLoginDate() {
            return loginDate;
        }

        public String getPhone() {
            return phone;
        }

        public double getToDoorServiceCharges() {
            return toDoorServiceCharges;
        }

        public double getToShopLogisticsCharges() {
            return toShopLogisticsCharges;
        }

        public UserDefaultAddressEntity getUserDefaultAddress() {
            return userDefaultAddress;
        }

        public List<UserDefaultCarListEntity> getUserDefaultCarList() {
            return userDefaultCarList;
        }

        /**
         * One car entry of the default list. It matches UserCarListModel.DataEntity field for
         * field with two differences: carEngine is an Object here rather than a String, and
         * carStandard points to this file's own CarStandardEntity.
         */
        public static class UserDefaultCarListEntity {
            private int id;
            private int userId;
            private int carId;
            private Object carLicense;
            private Object carFrame;
            /**
             * Object-typed, so a String stored here comes back as Object. The caller must cast it
             * or convert it, and calling toString on a null value throws.
             */
            private Object carEngine;
            private int currentMile;
            private int nextMile;
            private Object lastDate;
            private Object nextDate;
            /**
             * An int, not a boolean, with no limit on its values. Several entries in one list may
             * hold the same value, since nothing here compares them.
             */
            private int isDefault;
            private int statusCfg;
            /**
             * Defaults to 0 when setDate never runs, so 0 cannot be told apart from unset.
             */
            private long date;
            /**
             * Null until setCarStandard runs. Check it before reading the nested record.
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

            public void setCarEngine(Object carEngine) {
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

            public Object getCarEngine() {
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
             * Car-standard record for a default car. Compared with UserCarListModel's class of the
             * same name, iconUrl is an Object and updateDate is a long here, where both are
             * Strings there. The other fields match in name and type.
             */
            public static class CarStandardEntity {
                private int id;
                private int parentId;
                private String name;
                private String level;
                private String description;
                private String initial;
                /**
                 * Object-typed, so callers need a type check before treating the value as text.
                 */
                private Object iconUrl;
                private int sort;
                private int statusCfg;
                private int engineOil;
                private int isHot;
                /**
                 * A long that defaults to 0 when setUpdateDate never runs, so 0 cannot be told
                 * apart from unset. No unit is applied here.
                 */
                private long updateDate;
                /**
                 * Has no element type. A list read from it must be cast, and its elements must be
                 * checked by the caller.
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

                public void setIconUrl(Object iconUrl) {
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
                 * Stores the long as given, with no range check.
                 */
                public void setUpdateDate(long updateDate) {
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

                public Object getIconUrl() {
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

                /**
                 * Returns the raw long, or 0 if nothing was set.
                 */
                public long getUpdateDate() {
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

        /**
         * The default address. It carries numeric region ids plus Object-typed name and value
         * slots. Nothing here links an id to its name or value, so each must be set separately.
         */
        public static class UserDefaultAddressEntity {
            private int id;
            private int userId;
            private String name;
            private String phone;
            /**
             * Plain ints that default to 0. No check ties districtId to cityId, or cityId to
             * provinceId.
             */
            private int provinceId;
            private int cityId;
            private int districtId;
            /**
             * Object-typed, unlike the String address field, so read it with a type check.
             */
            private Object cityName;
            private String address;
            private int isDefault;
            /**
             * Stored as an int, so leading zeros are lost. A code whose text is the digits 012345
             * is held as 12345 and must be zero-padded again wherever a fixed width is needed.
             */
            private int zipCode;
            private int statusCfg;
            /**
             * A long that defaults to 0 when setDate never runs.
             */
            private long date;
            /**
             * These three slots are Object-typed and null until set. Their getters return them
             * uncast.
             */
            private Object provinceValue;
            private Object cityValue;
            private Object districtValue;

            public void setId(int id) {
                this.id = id;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setDistrictId(int districtId) {
                this.districtId = districtId;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            /**
             * Accepts any int, including 0 and negatives, without checks.
             */
            public void setZipCode(int zipCode) {
                this.zipCode = zipCode;
            }

            public void setStatusCfg(int statusCfg) {
                this.statusCfg = statusCfg;
            }

            public void setDate(long date) {
                this.date = date;
            }

            public void setProvinceValue(Object provinceValue) {
                this.provinceValue = provinceValue;
            }

            public void setCityValue(Object cityValue) {
                this.cityValue = cityValue;
            }

            public void setDistrictValue(Object districtValue) {
                this.districtValue = districtValue;
            }

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public int getDistrictId() {
                return districtId;
            }

            public Object getCityName() {
                return cityName;
            }

            public String getAddress() {
                return address;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public int getZipCode() {
                return zipCode;
            }

            public int getStatusCfg() {
                return statusCfg;
            }

            public long getDate() {
                return date;
            }

            public Object getProvinceValue() {
                return provinceValue;
            }

            public Object getCityValue() {
                return cityValue;
            }

            /**
             * Returns the stored reference unchanged, or null if setDistrictValue never ran.
             */
            public Object getDistrictValue() {
                return districtValue;
            }
        }
    }
}
