package app.holder

import androidx.fragment.app.Fragment

/**
 * Push request: the fragment to show, whether it replaces the top entry, and an optional tag.
 */
data class TabStackPushFragment(
    val fragment: Fragment,
    val replace: Boolean,
    val tag: String?,
)
