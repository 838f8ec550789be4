package mobilehome

import androidx.fragment.app.Fragment
import app.dispatch2.mobileHomeCard
import app.dispatch2.pluginName

/*
 * The mobile home plugin of a fragment and its key in the fragment's arguments, under the names
 * their callers use; see MobileHomeFragmentKt.kt. The fragment is passed as the first argument.
 */

/** Throws when no plugin is registered under the fragment's key. */
fun getPlugin(fragment: Fragment): MobileHomeBasePlugin = fragment.mobileHomeCard

/** Throws if the fragment has no arguments or no key. */
fun pluginKey(fragment: Fragment): String = fragment.pluginName

fun putPluginKey(fragment: Fragment, key: String) {
    fragment.pluginName = key
}
