/*
 * Immutable holder that pairs the main activity with the tab-bar callback a KeyboardListener
 * reports keyboard visibility through. The getters hand both back to KeyboardListener, and equals
 * and hashCode compare both fields, so two listeners built from the same activity and callback are
 * equal.
 */
package com.salesforce.util;

import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.tabbar.tab.TabBarCallbacks;

public final class ActivityKeyboardListener extends KeyboardListener {
    public final S1MainFragmentActivity activity;
    public final TabBarCallbacks visibilityListener;

    public ActivityKeyboardListener(S1MainFragmentActivity activity, TabBarCallbacks visibilityListener) {
        this.activity = activity;
        this.visibilityListener = visibilityListener;
    }

    @Override
    public final S1MainFragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    public final KeyboardListener.Builder.KeyboardVisibilityListener getKeyboardVisibilityListener() {
        return this.visibilityListener;
    }

    @Override
    public final String toString() {
        return "KeyboardListener{activity=" + this.activity + ", keyboardVisibilityListener=" + this.visibilityListener + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Matches any KeyboardListener, not just this class, and compares through its getters, so
        // another subclass holding the same activity and listener counts as equal.
        if (o instanceof KeyboardListener) {
            KeyboardListener other = (KeyboardListener) o;
            return this.activity.equals(other.getActivity()) && this.visibilityListener.equals(other.getKeyboardVisibilityListener());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // The running value is multiplied by 1000003 before each field hash is XOR-ed in, so the
        // order of the fields affects the result.
        h = h * 1000003 ^ this.activity.hashCode();
        h = h * 1000003 ^ this.visibilityListener.hashCode();
        return h;
    }
}
