/*
 * Watches the lifecycle of fragments that PluginCenter knows about and posts toolbar and tab bar
 * events on the EventBus to match each fragment's preferred presentation. When its view is
 * created, a modal fragment hides the toolbar and locks the tab bar, and these are shown again
 * when the view is destroyed. For other fragments, the title comes from their titleLiveData
 * through the shared BroadcastingObserver, and visibility and the action view come from
 * ToolbarDecorator. When a fragment is destroyed, its observer is detached and its info is dropped
 * from PluginCenter.
 */
package com.salesforce.plugins.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.component.AppComponentHolder
import app.nav.presentation.PresentationStyle
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.pluginsdkhelper.capabilities.ToolbarDecorator
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import tabbar.TabBarVisibilityEvent
import app.branding2.EventFactory

/** Callbacks to get notified when a Fragment is created in order to set toolbar title et al
 *
 */
open class PluginFragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Injection runs at construction, before the observer below is built, so AppComponentHolder
     * must already hold a component.
     */
    init {
        AppComponentHolder.component().inject(this)
    }

    @Inject lateinit var pluginCenter: PluginCenter
    @Inject lateinit var eventBus: EventBus

    /**
     * One observer instance serves every fragment, so the same instance can be removed from each
     * fragment's LiveData on destroy.
     */
    val observer = BroadcastingObserver(this)

    /**
     * Fragments unknown to PluginCenter are ignored, and their infos stay untouched.
     */
    final override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        pluginCenter.findFragmentInfo(f)?.let {
            it.titleLiveData.removeObserver(observer)
            pluginCenter.fragmentInfos.remove(f)
        }
    }

    final override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        // Clears focus in the host activity so a focused field of the paused plugin fragment
        // doesn't keep focus.
        pluginCenter.findFragmentInfo(f)?.fragment?.activity?.currentFocus?.clearFocus()
    }

    final override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        pluginCenter.findFragmentInfo(f)?.apply {
            when (preferredPresentation) {
                PresentationStyle.MODAL -> {
                    postToolbarVisibility(true)
                }
                else -> {
                    // Observing with the view lifecycle stops title updates on its own once the
                    // view is destroyed.
                    f.viewLifecycleOwner.let { lifecycle ->
                        val liveData = titleLiveData
                        liveData.observe(lifecycle, observer)

                        // Reads the current title right away, because the observer may not be
                        // called before this first post.
                        val titleData: String? = liveData.value as String?
                        var visible = true
                        var actionView: View? = null
                        // A fragment that isn't a ToolbarDecorator stays visible with no action
                        // view.
                        val decorator = f as? ToolbarDecorator
                        decorator?.let {
                            actionView = it.actionView
                            visible = it.preferredToolbarVisibility
                        }
                        val eventBuilder = EventFactory.builder()
                        // A visible toolbar with a title posts that title and action view, and a
                        // hidden one posts show=false without locking the drawer. A visible
                        // toolbar with a null title posts nothing.
                        when {
                            visible && titleData != null -> {
                                eventBuilder.title = titleData
                                eventBuilder.actionView = actionView
                                eventBus.post(eventBuilder.build())
                            }
                            !visible -> {
                                eventBuilder.show = false
                                eventBuilder.forceLockDrawer = false
                                eventBus.post(eventBuilder.build())
                            }
                        }
                    }
                }
            }
        }
    }

    final override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        /**
         * Do the opposite of onFragmentViewCreated()
         */
        pluginCenter.findFragmentInfo(f)?.let {
            when (it.preferredPresentation) {
                PresentationStyle.MODAL -> {
                    postToolbarVisibility(false)
                    // Returning here skips the decorator restore below, so a modal fragment only
                    // has its chrome shown again.
                    return
                }
                else -> {
                }
            }
        }
        // This code is outside the PluginCenter lookup, so it also runs for fragments that
        // PluginCenter doesn't know. A decorator that had hidden the toolbar gets it shown again.
        val fragment = (f as? ToolbarDecorator)
        fragment?.let {
            if (!it.preferredToolbarVisibility) {
                val eventBuilder = EventFactory.builder()
                eventBuilder.show = true
                eventBuilder.forceLockDrawer = false
                eventBus.post(eventBuilder.build())
            }
        }
    }

    /**
     * With hide=true, the toolbar is hidden and the tab bar is hidden and locked. With false, both
     * are shown and the tab bar is unlocked. The drawer is never force-locked.
     */
    fun postToolbarVisibility(hide: Boolean) {
        // notify changes without a lock
        val event = EventFactory.builder()
        event.show = !hide
        event.forceLockDrawer = false
        eventBus.post(event.build())

        // also apply tab bar locks
        eventBus.post(TabBarVisibilityEvent.newBuilder().apply {
            this.show = !hide
            lock = hide
        }.build())
    }
}
