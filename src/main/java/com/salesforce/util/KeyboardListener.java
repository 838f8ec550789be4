/*
 * Abstract type that supplies the main activity and a keyboard-visibility listener. Its nested
 * Builder holds such a listener, whose callback receives true or false for visibility.
 */
package com.salesforce.util;

import com.salesforce.chatter.activity.S1MainFragmentActivity;

public abstract class KeyboardListener {

    public abstract S1MainFragmentActivity getActivity();

    public abstract Builder.KeyboardVisibilityListener getKeyboardVisibilityListener();


    public abstract static class Builder {

        public KeyboardVisibilityListener listener;

        public interface KeyboardVisibilityListener {
            void keyboardVisibility(boolean visible);
        }
    }
}
