/*
 * A Realm-stored search history entry pairing an int type with the history text. Its accessors
 * delegate to proxy-overridable realmGet$/realmSet$ methods, so managed and unmanaged instances
 * share the same public API.
 */
package com.dalrania.kaibei.reamlBean;

import io.realm.RealmObject;
import io.realm.SearchHistoryBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SearchHistoryBean extends RealmObject implements SearchHistoryBeanRealmProxyInterface {
    private int type;
    private String history;

    public SearchHistoryBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getHistory() {
        return realmGet$history();
    }

    public void setHistory(String history) {
        realmSet$history(history);
    }

    /**
     * The plain field accessors apply only to unmanaged instances, because a proxy overrides them.
     */
    @Override
    public String realmGet$history() {
        return history;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$history(String history) {
        this.history = history;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
