/*
 * Holds a view only weakly, so the view can be collected while this holder is still alive.
 */
package com.salesforce.chatter.activity;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewHolder {
    public final WeakReference viewRef;

    public WeakViewHolder(View view) {
        this.viewRef = new WeakReference(view);
    }
}
