// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of generated proxy classes.
// The stand-in store keeps the model objects themselves, so no object is ever a proxy; the models'
// constructors only test for it.
package io.realm.internal;

/**
 * Realm's interface also has realmGet$proxyState, which this stub lacks.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
