/*
 * When run, closes whatever prefetch request the shared holder has; an empty holder does nothing.
 */
package app.priming2

import com.salesforce.lmr.priming.PrefetchRequest
import kotlin.jvm.internal.Ref

internal class PrefetchCloser(
    private val prefetchHolder: Ref.ObjectRef<PrefetchRequest?>
) : () -> Unit {
    override fun invoke() {
        prefetchHolder.element?.close()
    }
}
