package com.salesforce.core.interfaces;

import android.os.Bundle;

/**
 * Loads data of type T for a screen and reports the result to a callback.
 */
public interface DataLoader<T>
{
    /** Sets the arguments of the next load. */
    void setArguments(Bundle arguments);

    /**
     * Starts a load. A loader that has the data at hand may return it at once; one that loads in
     * the background returns null and hands the result to the callback.
     */
    T load(Callback<T> callback);

    /** Ends the loader's work; no callback is called afterwards. */
    void finish();

    /** Receives the states of a load. */
    interface Callback<T>
    {
        void onLoading();

        void onCompleted(T result);

        void cancel();
    }
}
