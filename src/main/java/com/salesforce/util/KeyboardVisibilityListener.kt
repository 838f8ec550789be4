/*
 * Reports soft-keyboard (IME) visibility after each global layout pass to the listener of either a
 * `KeyboardListenerBuilder` or a `TabBarLayoutWatcher`. The public constructors limit the stored
 * target to those two types. Nothing is reported while the view has no root window insets.
 */
package com.salesforce.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import singletons.TabBarLayoutWatcher

class KeyboardVisibilityListener private constructor(private val view: View, private val target: Any) :
    ViewTreeObserver.OnGlobalLayoutListener {

    constructor(builder: KeyboardListenerBuilder, view: View) : this(view, builder as Any)

    constructor(view: View, watcher: TabBarLayoutWatcher) : this(view, watcher as Any)

    override fun onGlobalLayout() {
        // The visibility is sent on every layout pass, not only when it changes, so listeners may
        // receive the same value repeatedly.
        when (target) {
            is KeyboardListenerBuilder -> {ViewCompat.getRootWindowInsets(view)?.let {target.listener.keyboardVisibility(it.isVisible(WindowInsetsCompat.Type.ime()))}}

            is TabBarLayoutWatcher -> {ViewCompat.getRootWindowInsets(view)?.let {target.listener.keyboardVisibility(it.isVisible(WindowInsetsCompat.Type.ime()))}}
        }
    }
}
