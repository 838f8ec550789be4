/*
 * Wraps a uri and click callback in a function object that Compose can invoke with a composer,
 * rendering a preview chosen by a fixed kind value.
 */
package copilot.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import attachments.AttachmentPreview
import app.encoders.ChangedFlags

internal class UriContentLambda(
    private val uri: Uri,
    private val onClick: Function0<Unit>,
    changedFlags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Kind is a private val set at construction, so each instance always takes the same branch on
     * every invocation.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kind 0 renders an image preview; any other kind renders a generic attachment preview for
        // the same uri.
        when (kind) {
            0 -> {
                // The cast lets the composable image preview run directly with the caller's
                // composer.
                val composerWithChanges = ChangedFlags.update(9)
                (@Composable { renderImagePreview(uri, onClick) } as (Composer, Int) -> Unit)(composer, composerWithChanges)
            }
            else -> {
                val composerWithChanges2 = ChangedFlags.update(9)
                AttachmentPreview.render(uri, onClick, composer, composerWithChanges2)
            }
        }
    }
}
