/*
 * Three abstract callbacks report a request result: onSuccess with a Response, onResponse with a
 * Response and an int status, and onError with a Response and an Error. RestClient.sendRequest
 * receives a handler of this type. When that handler is the nested CppProxy, each callback passes
 * the stored native handle and its arguments to native code, so a RestClient written in Java can
 * send results back to the native side.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the outcome of a request sent through the RestClient.
 */
public abstract class ResponseHandler {
    public abstract void onSuccess(Response response);

    /**
     * Unlike onSuccess, this callback also receives the status as a primitive int, so it is never
     * null.
     */
    public abstract void onResponse(Response response, int status);

    public abstract void onError(Response response, Error error);

    public static final class CppProxy extends ResponseHandler {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Only the first call frees the native handler, and repeated or racing calls find the
            // flag already set.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable {
            // This frees the native handler on collection if destroy was never called.
            destroy();
            super.finalize();
        }

        @Override
        public void onSuccess(Response response)
        {
            native_onSuccess(this.nativeRef, response);
        }
        private native void native_onSuccess(long _nativeRef, Response response);

        @Override
        public void onResponse(Response response, int status)
        {
            native_onResponse(this.nativeRef, response, status);
        }
        private native void native_onResponse(long _nativeRef, Response response, int status);

        @Override
        public void onError(Response response, Error error)
        {
            native_onError(this.nativeRef, response, error);
        }
        private native void native_onError(long _nativeRef, Response response, Error error);
    }
}
