package app.fragment.errors

import androidx.fragment.app.Fragment

/**
 * A [RuntimeException] that keeps a reference to the associated fragment.
 *
 * @param fragment - fragment the exception refers to
 * @param msg - message of the exception
 */
public abstract class FragmentStateException(@JvmField public val fragment: Fragment, msg: String?) : RuntimeException(msg)
