/*
 * Stand-in for the accessor interface Realm's annotation processor generates for
 * SearchHistoryBean (io.realm, not served by any registry). The stand-in store reads and copies
 * fields through these realmGet$/realmSet$ methods.
 */
package io.realm;

public interface SearchHistoryBeanRealmProxyInterface {
    String realmGet$history();

    void realmSet$history(String value);

    int realmGet$type();

    void realmSet$type(int value);
}
