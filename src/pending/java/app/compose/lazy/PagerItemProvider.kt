/*
 * Supplies pager items to a lazy layout. The item count is the size of content's interval list.
 * Keys come from keyProvider, with content's default key as the fallback, and each item is
 * composed inside a pinnable wrapper tied to the pager's pinned items.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.pinnable.PinnableItem
import app.compose.runtime.ComposableLambdas
import app.ui.components.ContentLambda2

class PagerItemProvider(val pagerState: PagerState, val content: FeedWidgetHost, val keyProvider: g_2): LazyLayoutItemProvider {

    val itemDefaults = DefaultResultsMapper

    @Composable
    override fun Item(index: Int, key: Any) {
        PinnableItem(key, index, pagerState.pinnedItems, ComposableLambdas.composableLambda(1142237095, ContentLambda2(index, 3, this), currentComposer))
    }

    override fun getKey(index: Int): Any {
        // When keyProvider has no key for this index, content.defaultKey(index) is used instead.
        return keyProvider.getKey(index) ?: content.defaultKey(index)
    }

    override val itemCount: Int
        get() = content.intervals.size

    /**
     * The reverse lookup goes only through keyProvider, with no fallback to content.
     */
    override fun getIndex(key: Any): Int {
        return keyProvider.getIndex(key)
    }

    /**
     * Equality rests on content alone, so providers with different pagerState or keyProvider still
     * compare equal; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerItemProvider) return false
        return content == other.content
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }
}
