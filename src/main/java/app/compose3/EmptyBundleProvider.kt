/*
 * Supplies a new empty Bundle on each call; FragmentArguments passes it to createLocal.
 */
package app.compose3

import android.os.Bundle

internal object EmptyBundleProvider : () -> Bundle {
    override fun invoke(): Bundle = Bundle(0)
}
