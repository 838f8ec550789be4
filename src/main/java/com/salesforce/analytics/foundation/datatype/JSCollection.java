package com.salesforce.analytics.foundation.datatype;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.V8Value;
import com.fasterxml.jackson.databind.JsonNode;

import app.runtime.JSContext;

/**
 * One JS value seen four ways: as a plain Java collection (the standard form), as a Jackson tree,
 * as JSON text, and as a V8 value in a given context. Each form is worked out from the one the
 * value was made from, the first time it is asked for.
 */
public interface JSCollection {
    @NonNull
    JsonNode getNode();

    Object getStandard();

    @NonNull
    String getStringify();

    /** The value as a V8 value of the given context, made there the first time it is asked for. */
    @NonNull
    V8Value getV8Value(@NonNull JSContext context);

    /** Closes the V8 values made so far; the next getV8Value makes a new one. */
    void releaseV8();
}
