// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (paging-compose's collectAsLazyPagingItems, inlined into kind 0; the kind now calls it.)
package app.collection.ui

import app.compose.lambdas2.LaunchedEffectHelper
import kotlin.coroutines.EmptyCoroutineContext
import pagingeffects.PagingDataEffect
import pagingeffects.PagingStateEffect

class CollectionAssetsContent(
    private val fragment: CollectionAssetsFragment,
    private val caseIndex: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // When the low two bits of changed are 2 and the composer allows skipping, the
                // whole branch is skipped. For example, changed 6 (binary 110) qualifies and
                // changed 7 does not.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(388053246)
                    val context = EmptyCoroutineContext
                    composer.startReplaceableGroup(1046463091)
                    // The LazyPagingItems object is remembered across recompositions and rebuilt
                    // only when flow changes or the slot is still empty on first composition.
                    val flowChanged = composer.changed(flow)
                    var pagingItems = composer.rememberedValue()
                    if (flowChanged || pagingItems == Composer.Empty) {
                        pagingItems = LazyPagingItems(flow)
                        composer.updateRememberedValue(pagingItems)
                    }
                    val lazyPagingItems = pagingItems as LazyPagingItems<CollectionItem>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1046463169)
                    // context is always the same EmptyCoroutineContext object, so in practice only
                    // a new lazyPagingItems instance rebuilds this effect block.
                    val dataEffectChanged = composer.changedInstance(context) or composer.changedInstance(lazyPagingItems)
                    var dataEffect = composer.rememberedValue()
                    if (dataEffectChanged || dataEffect == Composer.Empty) {
                        dataEffect = PagingDataEffect(context, lazyPagingItems, null)
                        composer.updateRememberedValue(dataEffect)
                    }
                    val dataBlock = dataEffect as Function2<Any?, Any?, Any?>
                    composer.endReplaceableGroup()
                    // Both effects are launched keyed on lazyPagingItems. The start and end group
                    // calls must stay paired and in this order, because remembered slots are
                    // matched by position.
                    LaunchedEffectHelper.launch(composer, lazyPagingItems, dataBlock)
                    composer.startReplaceableGroup(1046463438)
                    val stateEffectChanged = composer.changedInstance(context) or composer.changedInstance(lazyPagingItems)
                    var stateEffect = composer.rememberedValue()
                    if (stateEffectChanged || stateEffect == Composer.Empty) {
                        stateEffect = PagingStateEffect(context, lazyPagingItems, null)
                        composer.updateRememberedValue(stateEffect)
                    }
                    val stateBlock = stateEffect as Function2<Any?, Any?, Any?>
                    composer.endReplaceableGroup()
                    LaunchedEffectHelper.launch(composer, lazyPagingItems, stateBlock)
                    // Closes the outer group opened at the start of this branch; without it the
                    // composer's groups would be left unbalanced.
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
