/*
 * Stand-in for the accessor interface Realm's annotation processor generates for CarReaml
 * (io.realm, not served by any registry). The stand-in store reads and copies fields through these
 * realmGet$/realmSet$ methods.
 */
package io.realm;

public interface CarReamlRealmProxyInterface {
    int realmGet$carId();

    void realmSet$carId(int value);

    String realmGet$carInfo();

    void realmSet$carInfo(String value);

    String realmGet$carName();

    void realmSet$carName(String value);

    String realmGet$cartype();

    void realmSet$cartype(String value);

    int realmGet$rangeId();

    void realmSet$rangeId(int value);
}
