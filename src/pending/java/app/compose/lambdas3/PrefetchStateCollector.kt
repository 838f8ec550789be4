/*
 * Collects prefetch states during a tree traversal: invoke casts each visited node to
 * PrefetchStateNode, appends its prefetchState to the shared list in collected, and tells the
 * traversal to skip that node's children.
 */
package app.compose.lambdas3

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.Ref

/** Tree traversal: adds each node's prefetch state to [collected] and skips the node's subtree. */
internal class PrefetchStateCollector(
    private val collected: Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>>
) : Function1<TraversableNode, TraversableNode.Companion.TraverseDescendantsAction> {
    override fun invoke(node: TraversableNode): TraversableNode.Companion.TraverseDescendantsAction {
        val prefetchState = (node as PrefetchStateNode).prefetchState
        // When collected holds null, the first node creates the list; later nodes append to that
        // same list.
        collected.element = collected.element?.also { it.add(prefetchState) } ?: mutableListOf(prefetchState)
        return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}
