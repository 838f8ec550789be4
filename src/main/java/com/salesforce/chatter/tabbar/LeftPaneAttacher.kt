/*
 * Attaches the held fragment to the host's left pane once the host first starts, but only when the
 * host's child fragment manager holds no fragment tagged "leftPaneTag", so a second fragment with
 * that tag is not added.
 */
package com.salesforce.chatter.tabbar

import androidx.fragment.app.a_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import util.StringUtils as StringConcat
import com.salesforce.chatterbox.lib.ui.FragmentHolder

internal class LeftPaneAttacher(
    private val host: TabRootFragment,
    private val fragmentHolder: FragmentHolder
): DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Unregistering here makes every later onStart of the host skip this observer.
        host.lifecycle.removeObserver(this)
        val fragment = fragmentHolder.fragment
        if (host.childFragmentManager.findFragmentByTag("leftPaneTag") == null) {
            val childFragmentManager = host.childFragmentManager
            val transaction: a_2 = StringConcat.beginTransaction(childFragmentManager, childFragmentManager)
            transaction.r = true
            transaction.j(fragment, host.leftPane.id, "leftPaneTag")
            transaction.n(false)
        }
    }
}
