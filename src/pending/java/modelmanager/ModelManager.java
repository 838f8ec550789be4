/*
 * Keeps remote and local provider maps, filled once by the constructor from two registrar sets,
 * and a name-to-ModelLocation map that getModel reads under the instance lock. getInstance fetches
 * the shared instance from ComponentRegistry instead of constructing one.
 */
package modelmanager;

import common.ModelLogTag;

import components.ComponentRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ModelManager {

    public static final ModelLogTag LOGGER = new ModelLogTag("FirebaseModelManager", "", 0);
    public final HashMap remoteProviders;
    public final HashMap localProviders;
    public final HashMap registry;
    public final HashMap models;

    static {
        new HashMap();
    }

    /**
     * Every remote registrar goes under the single key b_2 and every local one under a_2, so with
     * several registrars in a set each put replaces the previous one and only the last one
     * iterated remains.
     */
    public ModelManager(Set set, Set set2) {
        this.remoteProviders = new HashMap();
        this.localProviders = new HashMap();
        this.registry = new HashMap();
        new HashMap();
        this.models = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            AutoMlRemoteProvider autoMlRemoteModelRegistrar = (AutoMlRemoteProvider) it.next();
            // getClass() throws NullPointerException for a null element before anything is put.
            autoMlRemoteModelRegistrar.getClass();
            this.remoteProviders.put(com.google.firebase.ml.vision.automl.b_2.class, autoMlRemoteModelRegistrar.provider);
        }
        Iterator it2 = set2.iterator();
        while (it2.hasNext()) {
            AutoMlLocalProvider localProvider = (AutoMlLocalProvider) it2.next();
            localProvider.getClass();
            this.localProviders.put(com.google.firebase.ml.vision.automl.a_2.class, localProvider.provider);
        }
    }

    /**
     * static synchronized already holds the ModelManager.class lock, so the inner block on the
     * same class re-enters that lock.
     */
    public static synchronized ModelManager getInstance() {
        ComponentRegistry componentRegistry = ComponentRegistry.getInstance();
        ModelManager instance;
        synchronized (ModelManager.class) {
            instance = (ModelManager) componentRegistry.get(ModelManager.class);
        }
        return instance;
    }

    /**
     * Returns null when no entry exists for the name.
     */
    public final synchronized ModelLocation getModel(String str) {
        return (ModelLocation) this.models.get(str);
    }
}
