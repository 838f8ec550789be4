/*
 * Adds the pane's fragment to the host TabRootFragment's left pane container under the tag
 * "leftPaneTag" when the host starts, unless a fragment with that tag is already attached.
 */
package com.salesforce.chatter.tabbar

import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.nav.presentation.ScreenConfig

class LeftPaneLifecycleObserver(
    val host: TabRootFragment,
    val pane: ScreenConfig
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Unregisters first, so the add is tried on one start only and later starts of the host
        // skip it.
        host.lifecycle.removeObserver(this)

        val leftPaneFragment = pane.fragment
        // Adds the left pane fragment only if it is not there yet
        if (host.childFragmentManager.findFragmentByTag("leftPaneTag") == null) {
            host.childFragmentManager.commit {
                setReorderingAllowed(true)
                add(host.leftPane.id, leftPaneFragment, "leftPaneTag")
            }
        }
    }
}
