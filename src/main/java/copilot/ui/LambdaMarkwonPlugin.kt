/*
 * Markwon plugin that passes one two-argument callback to both the link resolver and the span
 * factory used for commonmark Link nodes.
 */
package copilot.ui

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonConfiguration.Builder as MarkwonConfigBuilder
import org.commonmark.node.Link as SpanKey

internal class LambdaMarkwonPlugin(
  private val block: (Any?, Any?) -> Unit
) : AbstractMarkwonPlugin() {
  override fun configureConfiguration(builder: MarkwonConfigBuilder) {
    builder.linkResolver(CallbackAdapter(block, 0))
  }

  override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
    // setFactory replaces any factory already registered for Link nodes on this builder.
    builder.setFactory(SpanKey::class.java, LinkSpanFactory(block))
  }
}
