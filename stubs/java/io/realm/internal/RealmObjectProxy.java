/*
 * Stand-in for Realm's generated-proxy marker (io.realm.internal, not served by any registry).
 * The stand-in store makes no proxy classes: it keeps plain model objects, so no object of the app
 * is ever a RealmObjectProxy and the models' constructors skip the injection.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
