/*
 * Supplies composable content chosen by caseIndex. Index 0 observes the view model's collection
 * LiveData and its paging flow of items. Once a collection is present, it builds and remembers
 * eight callbacks and passes them, with the collection and the paging items, to
 * showCollectionItems; until then nothing is emitted. Any other index hands a remembered
 * CollectionAssetsContent2 lambda to ComposeIconButton.themedContent. Each callback is cached in
 * its own replace group and rebuilt only when the fragment instance changes (for the first
 * callback, also the paging items), so recompositions pass down the same callback objects.
 */
package app.collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.calendar.local.DispatchFunction
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.callbacks.LambdaSwitch2
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.ui.collection.view.CollectionAssetsFragment
import composelambdas.ComposableLambdas
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.State
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ui.colors.ComposeIconButton

class CollectionAssetsContent(
    private val fragment: CollectionAssetsFragment,
    private val caseIndex: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Skips to the end of the group when the change flags show nothing new and the
                // composer allows skipping, which keeps the previous output.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // observeAsState without an initial value starts at null, so early frames can
                    // see no collection.
                    val collectionState = (@Composable { fragment.viewModel.collectionLiveData.observeAsState() } as (Composer, Int) -> State<*>)(composer, 0)
                    val flow = fragment.viewModel.itemsFlow

                    // Remembers the paging items of the flow and starts collecting them
                    val lazyPagingItems = (@Composable { (flow as Flow<PagingData<CollectionItem>>).collectAsLazyPagingItems() } as (Composer, Int) -> LazyPagingItems<CollectionItem>)(composer, 0)

                    // A null collection renders nothing in this branch, whether the LiveData has
                    // not emitted yet or has emitted null.
                    val collection = collectionState.value as Collection?
                    if (collection != null) {
                        composer.startReplaceGroup(-457842116)
                        // The non-short-circuit or makes both changedInstance calls run every
                        // time; each call records its value in the slot table, and skipping one
                        // would shift the slots that follow.
                        val state = composer.changedInstance(lazyPagingItems) or composer.changedInstance(fragment)
                        var rememberedValue = composer.rememberedValue()
                        // Composer.Empty marks a slot that has not been filled yet, so the first
                        // composition always builds the callback.
                        if (state || rememberedValue == Composer.Empty) {
                            rememberedValue = DispatchFunction(2, lazyPagingItems, fragment)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-457835773)
                        val state1 = composer.changedInstance(fragment)
                        var rememberedValue1 = composer.rememberedValue()
                        if (state1 || rememberedValue1 == Composer.Empty) {
                            // CollectionAssetsCallback case 2 returns the view model's isFavorite
                            // result for the String argument.
                            rememberedValue1 = CollectionAssetsCallback(fragment, 2)
                            composer.updateRememberedValue(rememberedValue1)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-457832810)
                        val state2 = composer.changedInstance(fragment)
                        var rememberedValue2 = composer.rememberedValue()
                        if (state2 || rememberedValue2 == Composer.Empty) {
                            // Case 3 launches the clicked item and reports visibility to the view
                            // model when the launch succeeds.
                            rememberedValue2 = CollectionAssetsCallback(fragment, 3)
                            composer.updateRememberedValue(rememberedValue2)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-457820998)
                        val state3 = composer.changedInstance(fragment)
                        var rememberedValue3 = composer.rememberedValue()
                        if (state3 || rememberedValue3 == Composer.Empty) {
                            rememberedValue3 = LambdaSwitch2(fragment, 1)
                            composer.updateRememberedValue(rememberedValue3)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-457810044)
                        val state4 = composer.changedInstance(fragment)
                        var rememberedValue4 = composer.rememberedValue()
                        if (state4 || rememberedValue4 == Composer.Empty) {
                            // Case 4 passes the String argument to the view model's removeItem.
                            rememberedValue4 = CollectionAssetsCallback(fragment, 4)
                            composer.updateRememberedValue(rememberedValue4)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-457803982)
                        val state5 = composer.changedInstance(fragment)
                        var rememberedValue5 = composer.rememberedValue()
                        if (state5 || rememberedValue5 == Composer.Empty) {
                            // Case 5 passes the String argument to addFavorite.
                            rememberedValue5 = CollectionAssetsCallback(fragment, 5)
                            composer.updateRememberedValue(rememberedValue5)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-457798315)
                        val state6 = composer.changedInstance(fragment)
                        var rememberedValue6 = composer.rememberedValue()
                        if (state6 || rememberedValue6 == Composer.Empty) {
                            // Index 6 has no branch of its own, so it reaches the else case and
                            // removes a favorite.
                            rememberedValue6 = CollectionAssetsCallback(fragment, 6)
                            composer.updateRememberedValue(rememberedValue6)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-457792905)
                        val state7 = composer.changedInstance(fragment)
                        var rememberedValue7 = composer.rememberedValue()
                        if (state7 || rememberedValue7 == Composer.Empty) {
                            // Index 1 navigates to the add-to-collection action using the view
                            // model's collectionId2 at click time.
                            rememberedValue7 = CollectionAssetsNavigation(fragment, 1)
                            composer.updateRememberedValue(rememberedValue7)
                        }
                        composer.endReplaceGroup()
                        (@Composable {
                            // The argument order carries meaning here. The casts only fix each
                            // function's arity because generic parameter types are erased, so a
                            // callback placed in the wrong slot fails only when it is called.
                            showCollectionItems(
                                collection,
                                lazyPagingItems,
                                rememberedValue as Function0<Unit>,
                                rememberedValue1 as Function1<Any?, Unit>,
                                rememberedValue2 as Function1<CollectionItem?, Unit>,
                                rememberedValue3 as Function2<Any?, Any?, Unit>,
                                rememberedValue4 as Function1<Any?, Unit>,
                                rememberedValue5 as Function1<Any?, Unit>,
                                rememberedValue6 as Function1<Any?, Unit>,
                                rememberedValue7 as Function0<Unit>
                            )
                        } as (Composer, Int) -> Unit)(composer, 64)
                    }
                }
            }

            else -> {
                // Uses the same skip rule as case 0; otherwise the content lambda is obtained
                // through rememberLambda and wrapped by themedContent.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = ComposableLambdas.rememberLambda(909275054, CollectionAssetsContent2(fragment), composer)
                    (@Composable { ComposeIconButton.themedContent(content) } as (Composer, Int) -> Unit)(composer, 48)
                }
            }
        }
    }
}
