/*
 * Keeps an activity title in step with pushed plugin screens by listening to fragment lifecycle
 * events. While a fragment whose PluginCenter screen config has PUSH presentation is resumed, its
 * title LiveData is forwarded into titleLiveData. When that fragment's view is destroyed, the
 * observer is removed and the title is reset to an empty string. When the fragment itself is
 * destroyed, its screen config entry is dropped.
 */
package singletons

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.salesforce.android.plugins.PluginCenter
import app.nav.presentation.PresentationStyle

/**
 * A [FragmentManager] lifecycle callback to sync the fragment title.
 **/
class PluginFragmentCallbacks(
    private val pluginNavigator: PluginCenter,

    private val titleLiveData: MutableLiveData<String>
) : FragmentManager.FragmentLifecycleCallbacks() {
    // set observer of fragment title
    private val titleObserver = Observer<String> { newTitle ->
        titleLiveData.postValue(newTitle)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        // remove fragment config
        pluginNavigator.screenConfigs[fragment]?.let {
            pluginNavigator.screenConfigs.remove(fragment)
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        // observe the screen's title live data
        pluginNavigator.screenConfigs[fragment]?.run {
            if (presentation == PresentationStyle.PUSH) {
                // Observing with viewLifecycleOwner ties the subscription to the fragment's view,
                // and title changes are forwarded with postValue.
                title.observe(fragment.viewLifecycleOwner, titleObserver)
            }
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        // unobserve the screen's title live data
        pluginNavigator.screenConfigs[fragment]?.run {
            if (presentation == PresentationStyle.PUSH) {
                title.removeObserver(titleObserver)
                // Clears the shared title so a title from a destroyed screen is not left showing.
                this@PluginFragmentCallbacks.titleLiveData.postValue("")
            }
        }
    }
}
