/*
 * A delivery address stored with Realm: contact id, recipient phone, recipient name, address text
 * and a realmType string. The public getters and setters never touch the fields directly. They
 * call the realmGet$/realmSet$ accessors from the proxy interface, so a Realm-generated proxy
 * subclass can override those accessors to read and write the database. A plain instance falls
 * back to the local fields below.
 */
package com.dalrania.kaibei.reamlBean;

import io.realm.AddressReamlRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AddressReaml extends RealmObject implements AddressReamlRealmProxyInterface {
    private int contactId;//收货地址id
    private String phone; //收货人手机号
    private String userName; //收货人姓名
    private String address; //收货地址
    private String realmType;

    /**
     * Context is injected only when this instance is a Realm proxy. A plain new AddressReaml()
     * skips the step and stays an unmanaged object that keeps its values in its own fields.
     */
    public AddressReaml() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getContactId() {
        return realmGet$contactId();
    }

    public void setContactId(int contactId) {
        realmSet$contactId(contactId);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getRealmType() {
        return realmGet$realmType();
    }

    public void setRealmType(String realmType) {
        realmSet$realmType(realmType);
    }

    /**
     * These overrides are the unmanaged fallback and simply read or write the local fields. A
     * proxy overrides them again, which is why every public accessor above must route through them
     * rather than through the fields.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public int realmGet$contactId() {
        return contactId;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$realmType() {
        return realmType;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$contactId(int contactId) {
        this.contactId = contactId;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$realmType(String realmType) {
        this.realmType = realmType;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }
}
