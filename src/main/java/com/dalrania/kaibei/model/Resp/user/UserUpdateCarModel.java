/*
 * Holds the reply to a car update: the code and message fields declared in BaseBean, plus a
 * DataEntity payload and an untyped datahot value. Every member is a plain getter or setter with
 * no checks, so whatever is set, including null, is returned unchanged.
 */
package com.dalrania.kaibei.model.Resp.user;

import com.dalrania.kaibei.model.Resp.BaseBean;

public class UserUpdateCarModel extends BaseBean{

    /**
     * Payload record, which stays null until setData is called.
     */
    private DataEntity data;
    /**
     * Typed as Object, so any value can be stored and a reader must test and cast it.
     */
    private Object datahot;


    /**
     * Writes the code field inherited from BaseBean, since this class declares no code field of
     * its own.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    /**
     * One car record. Only id, carId and date are primitives, so they read 0 when never set, while
     * every Object field reads null.
     */
    public static class DataEntity {
        private int id;
        /**
         * The Object-typed fields here carry no type checking, so a caller reading one must check
         * its runtime type before casting.
         */
        private Object userId;
        private int carId;
        private Object carLicense;
        private Object carFrame;
        private Object carEngine;
        private Object currentMile;
        private Object nextMile;
        private Object lastDate;
        private Object nextDate;
        private Object isDefault;
        private Object statusCfg;
        /**
         * A long, unlike the Object-typed lastDate and nextDate, and its unit is not fixed by this
         * class.
         */
        private long date;

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(Object userId) {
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

        public void setCurrentMile(Object currentMile) {
            this.currentMile = currentMile;
        }

        public void setNextMile(Object nextMile) {
            this.nextMile = nextMile;
        }

        public void setLastDate(Object lastDate) {
            this.lastDate = lastDate;
        }

        public void setNextDate(Object nextDate) {
            this.nextDate = nextDate;
        }

        public void setIsDefault(Object isDefault) {
            this.isDefault = isDefault;
        }

        public void setStatusCfg(Object statusCfg) {
            this.statusCfg = statusCfg;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getId() {
            return id;
        }

        public Object getUserId() {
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

        public Object getCurrentMile() {
            return currentMile;
        }

        public Object getNextMile() {
            return nextMile;
        }

        public Object getLastDate() {
            return lastDate;
        }

        public Object getNextDate() {
            return nextDate;
        }

        public Object getIsDefault() {
            return isDefault;
        }

        public Object getStatusCfg() {
            return statusCfg;
        }

        public long getDate() {
            return date;
        }
    }
}
