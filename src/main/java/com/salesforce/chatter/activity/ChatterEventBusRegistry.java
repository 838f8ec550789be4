/*
 * Keeps weak references to Chatter objects and subscribes them to the event bus only while
 * resumed. resume registers every live one, pause unregisters them, and register subscribes a
 * newcomer at once if already resumed.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.Chatter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.component.AppComponentHolder;

public class ChatterEventBusRegistry {
    /**
     * Entries are never removed; cleared references stay in the list and are skipped when get
     * returns null.
     */
    public final ArrayList chatterRefs = new ArrayList();
    public boolean resumed;
    @Inject
    EventBus eventBus;

    public ChatterEventBusRegistry() {
        AppComponentHolder.component().inject(this);
    }

    public final void register(Chatter chatter) {
        this.chatterRefs.add(new WeakReference(chatter));
        // Checking isRegistered first avoids registering the same object twice when it is added
        // more than once or resume runs again.
        if (this.resumed && !this.eventBus.isRegistered(chatter)) {
            this.eventBus.register(chatter);
        }
    }

    public final void resume() {
        this.resumed = true;
        // Iterates over a copy, so the list can change during the loop without throwing a
        // ConcurrentModificationException.
        Iterator it = new ArrayList(this.chatterRefs).iterator();
        while (it.hasNext()) {
            Object obj = ((WeakReference) it.next()).get();
            if (obj != null && !this.eventBus.isRegistered(obj)) {
                this.eventBus.register(obj);
            }
        }
    }

    public final void pause() {
        this.resumed = false;
        Iterator it = this.chatterRefs.iterator();
        while (it.hasNext()) {
            Object obj = ((WeakReference) it.next()).get();
            if (obj != null && this.eventBus.isRegistered(obj)) {
                this.eventBus.unregister(obj);
            }
        }
    }
}
