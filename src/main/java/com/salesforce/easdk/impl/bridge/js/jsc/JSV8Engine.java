package com.salesforce.easdk.impl.bridge.js.jsc;

import com.eclipsesource.v8.V8;

/**
 * A specialized {@link V8} JavaScript engine that keeps track of the last function created through
 * {@link #initNewV8Function(long)} so that its method reference can be disposed later (see JSV8Function.java).
 */
public class JSV8Engine extends V8 {
    // We will use this reference to cleanup the method that was created by JavaCallback in JSV8Function at the end of
    // its life (i.e. when the function's release method is invoked)
    private long[] mLastFunction;

    /**
     * Private. See static factory method createV8Engine.
     */
    private JSV8Engine(String globalAlias) {
        super(globalAlias);
    }

    /**
     * Static factory method.
     */
    public static JSV8Engine createV8Engine() {
        // The null global alias is handed straight to the V8 constructor, so no global alias name
        // is passed.
        return new JSV8Engine(null);
    }

    /**
     * Given the weird dependency with mLastFunction, we provide a name specific getter
     * so its nature isn't unintentionally muddied. We need it in JSV8Function.
     */
    public long[] getLastFunction() {
        return mLastFunction;
    }

    /**
     * Overridden to capture reference to the methodID of the function that was created by JavaCallback.
     */
    @Override
    public long[] initNewV8Function(long objectHandle) {
        // Every function created on this engine overwrites the stored array, so a reader must pick
        // it up right after creation, before another function is made.
        mLastFunction = super.initNewV8Function(objectHandle);
        return mLastFunction;
    }

    /**
     * To remove the dependency on V8Function we just delegate.
     */
    public void removeMethodReference(long methodID) {
        // Delegates to the protected disposeMethodID so callers outside the V8 hierarchy can free
        // a callback's method reference.
        disposeMethodID(methodID);
    }
}
