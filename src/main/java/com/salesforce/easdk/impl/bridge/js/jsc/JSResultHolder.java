package com.salesforce.easdk.impl.bridge.js.jsc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * A simple holder that is used to store the result of a JavaScript function call passed to one of the JS
 * operator methods
 * @param <T> The type that should be expected from the calling operation.
 */
public class JSResultHolder<T> {
    @Nullable
    private T mResult = null;

    @Nullable
    public T getResult() {
        return mResult;
    }

    /**
     * Anything other than a Boolean result, including null, reads as false.
     */
    public boolean getBooleanResult() {
        T result = getResult();
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return false;
    }

    /**
     * Only JSValue results convert to a map; any other type or null gives null.
     */
    @Nullable
    public Map<String, Object> getDictionaryResult() {
        T result = getResult();
        if (result instanceof JSValue) {
            return ((JSValue) result).toStandardMap();
        }
        return null;
    }

    @NonNull
    public T getResult(@NonNull T defaultValue) {
        // The default is used only when no result was set or it was set to null.
        return mResult != null ? mResult : defaultValue;
    }

    public void setResult(@Nullable T result) {
        mResult = result;
    }
}
