/*
 * Emits one layout node for a collection's header in the grid, measured by a policy built from
 * Arrangement.Top and Alignment.Start. The node holds the optional description and a resource
 * string that combines the item count with the formatted last-modified date. The node is managed
 * by hand: a reusable node is started, then created or reused. Its measure policy, composition
 * locals, composite key hash and modifier are set next, and the node is ended after its children
 * are emitted.
 */
package app.collection.ui

import com.salesforce.chatter.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.N4_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.easdk.impl.data.collection.Collection
import app.encoders.ApplierCheck
import app.encoders.ComposeUpdater
import dates.WaveDateStyle as NativeCrashHandler
import A.A_2 as ComposeOutlines

class CollectionHeaderItem(private val collection: Collection) : (LazyGridItemScope, Composer, Int) -> Unit {

    override fun invoke(lazyItemScope: LazyGridItemScope, composer: Composer, changed: Int) {
        // Skips recomposition when the change flags show no change and the composer allows
        // skipping.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.P_2.l(Modifier, 8f, 0f)
            val measurePolicy = androidx.compose.foundation.layout.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            // These are captured before startReusableNode so that they can be written into the
            // node through the updaters below.
            val compoundKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val function0 = ComposeUiNode.Constructor
            // A missing applier is reported first, and then composition ends with a
            // NullPointerException.
            if (composer.applier == null) {
                ApplierCheck.reportInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The first composition creates the node; later ones reuse the node already in the
            // tree.
            if (composer.inserting) {
                composer.createNode(function0)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val function2 = ComposeUiNode.SetCompositeKeyHash
            // The key hash is rewritten only on insertion or when it differs from the stored
            // value, which avoids needless updates.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                ComposeOutlines.x(compoundKeyHash, composer, compoundKeyHash, function2)
            }
            ComposeUpdater.set(composer, modifier1, ComposeUiNode.SetModifier)
            val description = collection.description
            // The replace group wraps the optional description so that the slot layout stays the
            // same whether or not a description is present.
            composer.startReplaceGroup(1345729650)
            if (description != null) {
                N4_2.b(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            composer.endReplaceGroup()
            // The date style is picked from the last-modified date itself and formatted with the
            // Context read from LocalContext.
            val lastModified = NativeCrashHandler.getWaveDateStyle(collection.lastModifiedDate)
                .format(composer.consume(LocalContext), collection.lastModifiedDate)
            // The format arguments go in the order item count, then formatted date, to match the
            // string resource.
            N4_2.b(
                k6_2.a(
                    R.string.collection_header_text,
                    arrayOf<Any?>(collection.numberOfItems, lastModified),
                    composer
                ),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            // Closes the node opened by startReusableNode; the two calls must pair on every path
            // through the else branch.
            composer.endNode()
        }
    }
}
