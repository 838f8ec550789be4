/*
 * Supplies a fragment manager as a no-argument function, ignoring which index it was built with.
 */
package app.home3

import androidx.fragment.app.FragmentManager

class FragmentPermissionHandler(
    private val fragmentManager: FragmentManager,
    private val index: Int
) : Function0<FragmentManager> {
    // Every variant supplies the same fragment manager.
    override fun invoke(): FragmentManager = when (index) {
        0 -> fragmentManager
        else -> fragmentManager
    }
}
