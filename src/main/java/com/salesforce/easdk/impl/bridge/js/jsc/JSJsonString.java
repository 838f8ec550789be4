package com.salesforce.easdk.impl.bridge.js.jsc;

/**
 * Holds a JSON string; {@link #toString()} returns it unchanged.
 */
public class JSJsonString {
    private final String mJsonString;

    public JSJsonString(String jsonString) {
        mJsonString = jsonString;
    }

    @Override
    public String toString() {
        // Returns the stored string as is, with no quoting or validation; it may be null.
        return mJsonString;
    }
}
