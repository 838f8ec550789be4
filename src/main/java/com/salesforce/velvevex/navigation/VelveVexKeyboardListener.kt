package com.salesforce.velvevex.navigation

/**
 * Keyboard callbacks of the tab shell.
 */
object VelveVexKeyboardListener {

    /**
     * Called with true when the keyboard becomes visible and false when it is hidden.
     */
    interface KeyboardVisibilityListener {
        fun keyboardVisibility(isKeyboardShown: Boolean)
    }
}
