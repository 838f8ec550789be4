/*
 * Owns one tab stack through a single lazily created TabStackFragment cached under rootKey, and
 * forwards push, back, pop-to-root and save calls to it. A shared activeManager, guarded by the
 * companion lock, marks the resumed manager; getCurrentFragment and popToRoot return early without
 * one, so onResume must run first. onPause clears that mark only if this manager still holds it.
 */
package app.holder

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.shared.R
import com.salesforce.velvevex.navigation.tabstack.OnBackKeyListener
import singletons.TabBarBackStackListener

/**
 * Manages the fragment hosting within the tab stack.
 */
class TabStackManager(
    internal val fragmentManager: FragmentManager,
    private val backStackChangedListener: TabBarBackStackListener
) {
    internal var rootFragment: TabStackFragment? = null
    /**
     * Cache of root fragments by key; push only ever uses rootKey.
     */
    internal val rootFragments: HashMap<String, TabStackFragment> = HashMap()

    fun popToRoot() {
        val rootFragment = rootFragment ?: return
        val activityManager = synchronized(Companion) { activeManager } ?: return
        if (!rootFragment.initialized) {
            return
        }
        // Flags 0 keep the tabRootBase entry and pop everything above it; nothing happens without
        // an active manager or an initialized root.
        rootFragment.childFragmentManager.popBackStack("tabRootBase", 0)
    }

    fun getCurrentFragment(): Fragment? {
        val rootFragment = rootFragment ?: return null
        val activityManager = synchronized(Companion) { activeManager } ?: return null
        // Null until the root has created its view and is attached, so the container lookup has
        // something to search.
        if (!rootFragment.initialized || !rootFragment.isAdded) {
            return null
        }
        return rootFragment.childFragmentManager.findFragmentById(R.id.tab_child_fragment_container)
    }

    fun handleBackPressed(): Boolean {
        var consumed = false
        // The visible child may consume back first; only otherwise is the child back stack popped.
        val handlerFragment = getCurrentFragment() as? OnBackKeyListener
        if (handlerFragment != null) {
            consumed = handlerFragment.onBackPressed()
        }
        if (!consumed && this.rootFragment != null) {
            consumed = this.rootFragment!!.isAdded
            if (consumed) {
                val childFragmentManager: FragmentManager = this.rootFragment!!.childFragmentManager
                // The base entry alone is never popped.
                consumed = childFragmentManager.backStackEntryCount != 0 &&
                    (childFragmentManager.backStackEntryCount != 1 || childFragmentManager.findFragmentByTag("tabRootBase") == null)
                // Example: one entry with a tabRootBase fragment present is kept; one entry
                // without it, or two or more entries, is popped. An IllegalStateException from the
                // pop counts as not consumed.
                if (consumed) {
                    try {
                        consumed = childFragmentManager.popBackStackImmediate()
                    } catch (e: IllegalStateException) {
                        consumed = false
                    }
                }
            }
        }
        return consumed
    }

    fun push(tabStackPushFragment: TabStackPushFragment) {
        // Created once and cached, so later pushes reuse the same root.
        if (rootFragment == null) {
            rootFragment = rootFragments.get("rootKey")
            if (rootFragment == null) {
                val tabStackFragment = TabStackFragment()
                rootFragment = tabStackFragment
                rootFragments.put("rootKey", tabStackFragment)
            }
        }
        if (rootFragment!!.isAdded) {
            val childManager = rootFragment!!.childFragmentManager
            // Removing before adding keeps repeated pushes from registering the listener more than
            // once.
            childManager.removeOnBackStackChangedListener(backStackChangedListener)

            val childManager2 = rootFragment!!.childFragmentManager
            childManager2.addOnBackStackChangedListener(backStackChangedListener)
        }

        val currentFragment = getCurrentFragment()
        // Leaving a modal or replacing: pop the top entry, then push as a regular entry.
        if (currentFragment?.tag == "Modal" || tabStackPushFragment.replace) {
            if (rootFragment != null) {
                if (rootFragment!!.isAdded) rootFragment!!.childFragmentManager.popBackStackImmediate()
                // The copy keeps fragment and tag; with replace false, TabStackFragment passes the
                // tag to b. The pop runs only while the root is added.
                rootFragment!!.push(TabStackPushFragment(tabStackPushFragment.fragment, false, tabStackPushFragment.tag))
            }
        } else {
            rootFragment!!.push(tabStackPushFragment)
        }
    }

    /**
     * This manager stops being the active one; its root fragments are kept.
     */
    fun onPause() {
        synchronized(Companion) {
            // Comparing identity keeps a manager resumed since then in place.
            if (activeManager === this) {
                activeManager = null
            }
        }
    }

    /**
     * Makes this manager the active one again.
     */
    fun onResume() {
        synchronized(Companion) { activeManager = this }
    }

    /**
     * Hands the bundle to the current root fragment, when it is added.
     */
    fun onSaveInstanceState(outState: Bundle) {
        rootFragment?.takeIf { it.isAdded }?.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Shared by every manager and read by TabStackFragment.push; the shown code reads and
         * writes it under the companion lock.
         */
        var activeManager: TabStackManager? = null
    }
}
