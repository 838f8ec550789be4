/*
 * Base for the object that links rendered cells to the host. Subclasses supply the instance URL
 * and event posting. configure must run before getResources, getLogger, getTextUtils or getContext
 * return anything but null. The callback and context are held only through weak references, so the
 * coordinator does not itself keep them alive.
 */
package com.salesforce.layout;

import android.content.Context;

import androidx.annotation.NonNull;

import com.salesforce.layout.cell.AbstractCell;
import com.salesforce.layout.utils.LayoutTextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class LayoutCoordinator {

    /**
     * callback notified of element updates and platform actions
     */
    public interface LayoutCoordinatorCallback {

        void confirmPlatformAction(LayoutAction action);

        void updateElement(ArrayList<String> dataIdentifiers, boolean tree);
    }

    public final WeakReference<LayoutCoordinatorCallback> callback;
    public WeakReference<Context> contextRef;
    /**
     * Set by configure to the screen density from the resources, and 0 until then.
     */
    public float scale;
    private LayoutResources resources;
    private Logger logger;
    private LayoutTextUtils textUtils;

    public LayoutCoordinator(final LayoutCoordinatorCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    public AbstractCell cellForType(LayoutCellType type, Context context) {
        return null;
    }

    public void configure(@NonNull Context context, @NonNull LayoutResources resources, @NonNull Logger logger) {
        this.contextRef = new WeakReference<>(context);
        this.resources = resources;
        this.logger = logger;
        this.scale = this.resources.getScreenDensity();
        this.textUtils = new LayoutTextUtils(this.resources);
    }

    public Context getContext() {
        return this.contextRef==null ? null : this.contextRef.get();
    }

    public abstract String getInstanceUrl();

    public Logger getLogger() {
        return logger;
    }

    public int getResourceIDForView(String imageName) {
        return -1;
    }

    public LayoutResources getResources() {
        return resources;
    }

    public LayoutTextUtils getTextUtils() {
        return textUtils;
    }

    public abstract void postEvent(LayoutEvent event);

    /**
     * Asks the callback, if it has not been collected, to update the given elements with the tree
     * flag set to true; otherwise the call does nothing.
     */
    public void reload(ArrayList<String> dataIdentifiers) {
        if (this.callback.get()!=null) {
            this.callback.get().updateElement(dataIdentifiers, true);
        }
    }
}
