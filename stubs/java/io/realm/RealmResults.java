/*
 * Stand-in for Realm's RealmResults (io.realm, not served by any registry): the objects a query
 * found, as a list; deleteAllFromRealm removes them from the in-process store.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes every object of these results from the store; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        boolean any = !objects.isEmpty();
        realm.delete(clazz, objects);
        objects.clear();
        return any;
    }
}
