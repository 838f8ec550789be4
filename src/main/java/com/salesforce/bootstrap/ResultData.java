package com.salesforce.bootstrap;

/**
 * A downloaded resource's data, and whether it was served from the store rather than the network.
 */
public class ResultData<T> {

    private final T data;
    private final boolean fromCache;

    public ResultData(T data, boolean isFromCache) {
        this.data = data;
        this.fromCache = isFromCache;
    }

    public T getData() {
        return data;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
