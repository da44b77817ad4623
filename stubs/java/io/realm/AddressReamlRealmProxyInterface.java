/*
 * Stand-in for the accessor interface Realm's annotation processor generates for AddressReaml
 * (io.realm, not served by any registry). The stand-in store reads and copies fields through these
 * realmGet$/realmSet$ methods.
 */
package io.realm;

public interface AddressReamlRealmProxyInterface {
    String realmGet$address();

    void realmSet$address(String value);

    int realmGet$contactId();

    void realmSet$contactId(int value);

    String realmGet$phone();

    void realmSet$phone(String value);

    String realmGet$realmType();

    void realmSet$realmType(String value);

    String realmGet$userName();

    void realmSet$userName(String value);
}
