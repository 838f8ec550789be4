package com.salesforce.easdk.impl.bridge.js.jsc;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Function;

/**
 * A specialized {@link V8Function} JavaScript function.
 * <br/>
 * It leverages our customized V8 JavaScript engine (see JSV8Engine.java)
 */
public class JSV8Function extends V8Function {
    private long mMethodID;

    public JSV8Function(JSV8Engine engine, JavaCallback callback) {
        super(engine, callback);
    }


    /**
     * Overridden to grab a reference to the methodID that was created when JavaCallback was passed
     * to the super class in our constructor.
     */
    @Override
    public void initialize(long objectHandle, Object parent) {
        super.initialize(objectHandle, parent);

        // Relies on initialize running right after the engine's initNewV8Function for this same
        // function; a second function created in between would hand over the wrong methodID.
        final long[] lastFunction = ((JSV8Engine) v8).getLastFunction();

        // Index 1 holds the methodID; with a null or short array the field stays 0.
        if (lastFunction != null && lastFunction.length > 1) {
            mMethodID = lastFunction[1];
        }
    }

    /**
     * Overridden to make sure that we can cleanup the methodID that was passed to V8Function during construction.
     */
    @Override
    public void release() {
        // The JS function is released first, then its Java callback method reference is disposed;
        // if initialize never captured an ID, 0 is passed.
        super.release();

        ((JSV8Engine) v8).removeMethodReference(mMethodID);
    }
}
