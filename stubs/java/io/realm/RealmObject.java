/*
 * Stand-in for Realm's RealmObject (io.realm, not served by any registry): the base of the app's
 * stored models. The stand-in store keeps the model objects themselves, so nothing is needed here.
 */
package io.realm;

public abstract class RealmObject {
}
