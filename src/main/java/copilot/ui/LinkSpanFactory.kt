/*
 * Turns a Markwon link node's destination into a clickable span. It reads styling from the
 * destination URL's query string and sends clicks to the stored handler.
 */
package copilot.ui

import android.net.Uri
import app.peltanix.ClickableUrlSpan as ClickableLinkSpan
import io.noties.markwon.MarkwonConfiguration as RenderConfiguration
import io.noties.markwon.core.CoreProps as CoreRenderProps
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

/**
 * Creates a link span for a non-empty link destination, styled by the destination's "no-underline" and
 * "link-color" query parameters.
 */
class LinkSpanFactory(function: Function2<*, *, *>) : SpanFactory {

    /**
     * Stored untyped and cast when a span is created, so it must accept a View and the link
     * string.
     */
    val linkClickHandler: Function<*> = function

    override fun getSpans(node: RenderConfiguration, renderProps: RenderProps): Any? {
        // A missing destination and an empty one both yield null, so no span is added.
        return (renderProps.get(CoreRenderProps.LINK_DESTINATION) as String?) ?.let { dest ->
            if (dest.isNotEmpty()) {
                val uri = Uri.parse(dest)
                ClickableLinkSpan(
                    dest, try {
                        // Uri.getBooleanQueryParameter returns the default true when the parameter
                        // is absent, and false for "false" or "0". Non-hierarchical URIs throw
                        // here, and the catch falls back to true.
                        uri.getBooleanQueryParameter("no-underline", true)
                    } catch (e: Exception) {
                        true
                    }, linkClickHandler as (android.view.View, String) -> Unit, (try {
                        // The color must be a decimal integer string: "link-color=255" gives 255,
                        // while "red" or an exception gives null.
                        uri.getQueryParameter("link-color")
                    } catch (e: Exception) {
                        null
                    }) ?.toIntOrNull()
                )
            } else {
                null
            }
        }
    }
}
