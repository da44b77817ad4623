/*
 * Stand-in for Realm (io.realm, not served by any registry): an in-process object store. Each
 * configuration name ("default.realm" for getDefaultInstance) is one store, kept in a static map
 * for the life of the process, so every Realm instance opened on the same name sees the same
 * objects. A store holds the model objects themselves (createObject makes and keeps one, so its
 * setters write to the store); queries read fields through the models' realmGet$ accessors and
 * copyFromRealm makes detached copies through realmGet$/realmSet$. Write transactions on one
 * store are serialised by a lock, as in Realm; nothing is written to disk. A closed instance
 * refuses queries and writes, as Realm's does.
 */
package io.realm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static Realm getDefaultInstance() {
        return getInstance(new RealmConfiguration.Builder().build());
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.getName());
            if (store == null) {
                store = new Store();
                STORES.put(configuration.getName(), store);
            }
            return new Realm(store);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.writeLock.lock();
    }

    public void commitTransaction() {
        if (store.writeLock.isHeldByCurrentThread()) {
            store.writeLock.unlock();
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Makes a new object of the class with its default values and keeps it in the store. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        E object = newInstance(clazz);
        synchronized (store) {
            tableOf(clazz).add(object);
        }
        return object;
    }

    /** Detached copies of the objects: changing them doesn't change the store. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /** A snapshot of the objects of the class, in the order they were created. */
    <E extends RealmObject> List<E> table(Class<E> clazz) {
        synchronized (store) {
            List<E> snapshot = new ArrayList<>();
            for (Object object : tableOf(clazz)) {
                snapshot.add(clazz.cast(object));
            }
            return snapshot;
        }
    }

    <E extends RealmObject> void delete(Class<E> clazz, List<E> objects) {
        synchronized (store) {
            List<Object> table = tableOf(clazz);
            for (E object : objects) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
        }
    }

    private List<Object> tableOf(Class<?> clazz) {
        List<Object> table = store.tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.tables.put(clazz, table);
        }
        return table;
    }

    /** The value of a field, read through the object's realmGet$ accessor. */
    static Object get(Object object, String fieldName) {
        try {
            return object.getClass().getMethod("realmGet$" + fieldName).invoke(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Field not found: " + fieldName, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        E copy = (E) newInstance(object.getClass());
        try {
            for (Method getter : object.getClass().getMethods()) {
                String name = getter.getName();
                if (name.startsWith("realmGet$") && getter.getParameterTypes().length == 0) {
                    String field = name.substring("realmGet$".length());
                    Method setter = object.getClass().getMethod("realmSet$" + field,
                            getter.getReturnType());
                    setter.invoke(copy, getter.invoke(object));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    private static class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
