/*
 * Wraps a set of captured arguments as a Compose content function and, when invoked, emits one of
 * three UI trees picked by kind. Kind 4 builds a swipeable row for a RecentImport with a single
 * left-swipe delete action. Kind 5 builds the copilot input modal from a CopilotModalViewModel,
 * keeping its callbacks in remembered slots, and then hands a dismiss callback to A7_2.a. Every
 * other kind forwards the fields straight to copilotInputModal. The fields are typed Any? and cast
 * back per kind, so each kind must be built with the argument layout its branch expects.
 */
package app.ui.components

import actions2.ActionFactory
import actions2.UtilityIconLambda
import android.content.Context
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.mlkit_vision_barcode.A7_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.framework.components.SwipeDirection
import com.salesforce.mobilecustomization.framework.components.MCFSwipeableRow
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel
import com.salesforce.mobilecustomization.framework.data.RowAction
import app.encoders.ChangedFlags
import composables.ComposableLambdas
import copilot.ui.ActionLambda
import copilot.ui.CopilotActionHandler
import copilot.ui.ActionInvoker as CopilotInputState
import copilot.ui.CopilotModalCallback
import copilot.ui.RowActionLambda
import copilot.ui2.copilotInputModal
import app.ui.actions.ActionLambda as RowClickHandler
import icons.glyph.UtilityIcon
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import app.handlers.RecordNavigationCallback
import androidx.compose.ui.graphics.painter.Painter as IconImage
import androidx.compose.ui.text.input.TextFieldValue as SearchState
import theme.tokens.AppTheme
import app.ui.components2.dpToPixels

// Renders one of several composables, chosen by kind, with the captured arguments.
class ComponentContentLambda internal constructor(
    val kind: Int,
    val modifier: Any?,
    val state: Any?,
    val action: Any?,
    val label: Any?,
    val item: Any?,
    val style: Any?,
    val callback: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Typed form for kind 6, which reaches the fallback branch of invoke. The arguments are
     * shuffled into the generic fields: onFinish goes into action, onReset into label, handler
     * into item, searchState into style and onSearch into callback, and the fallback reads them
     * back from there. The changed argument is not stored.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        handler: CopilotActionHandler,
        searchState: SearchState,
        onSearch: Function1<*, *>,
        onFinish: Function0<*>,
        onReset: Function0<*>,
        changed: Int
    ) : this(6, modifier, state, onFinish, onReset, handler, searchState, onSearch)

    /**
     * The kind, given last, picks the branch of invoke. The seven other arguments fill modifier
     * through callback in the order given, so their runtime types must match the casts in that
     * branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        lambda: Lambda<*>,
        fourth: Any?,
        fifth: Any?,
        serializable: Serializable?,
        seventh: Any?,
        kind: Int
    ) : this(kind, first, second, lambda, fourth, fifth, serializable, seventh)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // kind is fixed at construction, so an instance always takes the same branch. Kinds other
        // than 4 and 5, such as 6, fall to the fallback, which passes ChangedFlags.changedFlags(1)
        // instead of the incoming flags.
        when (kind) {
            4 -> {
                // The body runs unless the composer is skipping and the masked flags equal 0b0010.
                // For flags = 2, 2 and 0b1011 gives 2, so a skipping composer jumps to the group
                // end. For flags = 3, the result is 3, so the row is always rebuilt.
                if ((flags and 0b1011) != 0b0010 || !composer.skipping) {
                    // These casts throw ClassCastException if the instance was built with another
                    // kind's argument layout.
                    val record = state as RecentImport
                    val navigation = action as RecordNavigationCallback
                    val viewModel = label as SwipeableRowViewModel
                    // The click handler captures navigation, record and the swipe view model. It
                    // is cast to () -> Unit below and becomes the delete action's callback.
                    val onClick = RowClickHandler(26, navigation, record, viewModel)

                    // The replace group brackets the context, theme and resource reads that build
                    // the row action. It must be closed before MCFSwipeableRow is emitted so that
                    // the groups stay balanced.
                    composer.startReplaceGroup(619415924)
                    val context = composer.consume(LocalContext) as Context

                    // The theme's icon size is passed through dpToPixels before it reaches the
                    // icon builder.
                    val iconSizePx = dpToPixels(AppTheme.spacing(composer).sizes.iconSize.value, composer)
                    val text = k6_2.b(composer, R.string.component_text)
                    // The builder runs only when UtilityDelete has no cache entry. Later rows
                    // reuse the stored painter even if context or iconSizePx differ.
                    val icon = ActionFactory.cache.computeIfAbsent(
                        UtilityIcon.UtilityDelete,
                        // Builds the delete icon's painter (UtilityIconLambda kind 0) on the first
                        // lookup.
                        java.util.function.Function { key: UtilityIcon -> UtilityIconLambda(context, iconSizePx, 0).invoke(key) }
                    ) as IconImage
                    val background = AppTheme.colors(composer).destructiveBackground
                    val content = AppTheme.colors(composer).destructiveContent
                    val contentDescription = k6_2.b(composer, R.string.component_text)

                    val rowActions = listOf(
                        // This version's RowAction: the action's colour is its background and its
                        // icon and label take the content colour.
                        RowAction(
                            text,
                            icon,
                            background,
                            contentDescription,
                            SwipeDirection.LeftSwipe,
                            false,
                            content,
                            onClick as () -> Unit
                        )
                    )
                    // After the group closes, the row gets the one delete action and a content
                    // lambda. That lambda draws the record with item and style as strings,
                    // modifier as the ItemPosition and callback as the PlatformAPI.
                    composer.endReplaceGroup()

                    (@Composable { MCFSwipeableRow(
                        rowActions,
                        content = ComposableLambdas.composableLambda(
                            628095911,
                            RowActionLambda(
                                record,
                                item as String,
                                style as String,
                                modifier as ItemPosition,
                                callback as PlatformAPI
                            ),
                            composer
                        ).typed<@Composable (Modifier) -> Unit>(),
                    ) } as (Composer, Int) -> Unit)(composer, 384)
                } else {
                    // A skipped pass leaves the row emitted earlier in place; nothing in this
                    // branch is read or rebuilt.
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                if ((flags and 0b1011) != 0b0010 || !composer.skipping) {
                    val composable = (modifier as Modifier).then(s0_2.c)

                    // label holds the search text state. Reading its value during composition
                    // makes a later write to it schedule this content for recomposition.
                    val moduleState = label as MutableState<SearchState>
                    val searchState = moduleState.value

                    composer.startReplaceGroup(-585726536)
                    val changedState = composer.changed(moduleState)
                    var rememberedOnSearch = composer.rememberedValue()
                    // The search callback is recreated only when moduleState changed or the slot
                    // is still Composer.Empty on first composition. Otherwise the stored instance
                    // is reused, so copilotInputModal sees the same callback each time.
                    if (changedState || rememberedOnSearch == Composer.Empty) {
                        rememberedOnSearch = { value: SearchState ->
                            moduleState.value = value
                        }
                        composer.updateRememberedValue(rememberedOnSearch)
                    }
                    val onSearch = rememberedOnSearch as (SearchState) -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-585726459)
                    val actions = item as CopilotModalViewModel
                    // Both changed calls run on every pass before the test, which keeps the slot
                    // order fixed. onFinish is rebuilt when either the view model or the input
                    // state changes.
                    val changedActions = composer.changed(actions)
                    val inputState = style as CopilotInputState
                    val changedCallback = composer.changed(inputState)
                    var rememberedFinish = composer.rememberedValue()
                    if ((changedActions or changedCallback) || rememberedFinish == Composer.Empty) {
                        rememberedFinish = ActionLambda(23, actions, inputState)
                        composer.updateRememberedValue(rememberedFinish)
                    }
                    val onFinish = rememberedFinish as Function0<Unit>
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-585726242)
                    val changedActions2 = composer.changed(actions)
                    var rememberedReset = composer.rememberedValue()
                    // onReset is keyed only on the view model. The FocusRequester taken from
                    // callback is captured at the moment the lambda is made.
                    if (changedActions2 || rememberedReset == Composer.Empty) {
                        rememberedReset = ActionLambda(24, actions, callback as FocusRequester)
                        composer.updateRememberedValue(rememberedReset)
                    }
                    val onReset = rememberedReset as Function0<Unit>
                    composer.endReplaceGroup()

                    (@Composable { copilotInputModal(
                        composable,
                        state as MutableState<Boolean>,
                        action as CopilotActionHandler,
                        searchState,
                        onSearch,
                        onFinish,
                        onReset,
                    ) } as (Composer, Int) -> Unit)(composer, 0)

                    // The dismiss callback is remembered in its own group after the modal, so its
                    // slot follows those of the three groups above.
                    composer.startReplaceGroup(-585725987)
                    val changedActions3 = composer.changed(actions)
                    var rememberedDismiss = composer.rememberedValue()
                    if (changedActions3 || rememberedDismiss == Composer.Empty) {
                        rememberedDismiss = CopilotModalCallback(actions, 3)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Function0<Unit>
                    composer.endReplaceGroup()

                    // The remembered dismiss callback, a CopilotModalCallback of kind 3 over the
                    // view model, is passed to A7_2.a with false after the modal is emitted.
                    A7_2.a(false, onDismiss, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                (@Composable { copilotInputModal(
                    modifier as Modifier,
                    state as MutableState<Boolean>,
                    item as CopilotActionHandler,
                    style as SearchState,
                    callback as (SearchState) -> Unit,
                    action as Function0<Unit>,
                    label as Function0<Unit>,
                ) } as (Composer, Int) -> Unit)(composer, ChangedFlags.changedFlags(1))
            }
        }
    }
}
