/*
 * A car stored with Realm: detail text, name, series id (rangeId), carId and a cartype string.
 * Each public getter and setter delegates to a realmGet$/realmSet$ accessor from the generated
 * proxy interface. A Realm proxy subclass can then redirect reads and writes to the database,
 * while an unmanaged instance uses the fields declared here.
 */
package com.dalrania.kaibei.reamlBean;

import io.realm.CarReamlRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CarReaml extends RealmObject implements CarReamlRealmProxyInterface {
    private String carInfo;//车详细信息
    private String carName;//车名
    private int rangeId;//车系ID
    private int carId;
    private String cartype;

    /**
     * Only a Realm proxy instance gets its object context injected. An instance made with new
     * skips this and holds its values locally until it is copied into a Realm.
     */
    public CarReaml() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCartype() {
        return realmGet$cartype();
    }

    public void setCartype(String cartype) {
        realmSet$cartype(cartype);
    }

    public int getRangeId() {
        return realmGet$rangeId();
    }

    public void setRangeId(int rangeId) {
        realmSet$rangeId(rangeId);
    }

    public String getCarName() {
        return realmGet$carName();
    }

    public void setCarName(String carName) {
        realmSet$carName(carName);
    }

    public String getCarInfo() {
        return realmGet$carInfo();
    }

    public void setCarInfo(String carInfo) {
        realmSet$carInfo(carInfo);
    }

    public int getCarId() {
        return realmGet$carId();
    }

    public void setCarId(int carId) {
        realmSet$carId(carId);
    }

    /**
     * Field-backed implementations used by unmanaged objects. Reading or writing the fields
     * directly from elsewhere in this class would bypass a proxy's overrides and miss the stored
     * values.
     */
    @Override
    public int realmGet$carId() {
        return carId;
    }

    @Override
    public String realmGet$carInfo() {
        return carInfo;
    }

    @Override
    public String realmGet$carName() {
        return carName;
    }

    @Override
    public String realmGet$cartype() {
        return cartype;
    }

    @Override
    public int realmGet$rangeId() {
        return rangeId;
    }

    @Override
    public void realmSet$carId(int carId) {
        this.carId = carId;
    }

    @Override
    public void realmSet$carInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    @Override
    public void realmSet$carName(String carName) {
        this.carName = carName;
    }

    @Override
    public void realmSet$cartype(String cartype) {
        this.cartype = cartype;
    }

    @Override
    public void realmSet$rangeId(int rangeId) {
        this.rangeId = rangeId;
    }
}
