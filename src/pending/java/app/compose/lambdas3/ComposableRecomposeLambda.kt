/*
 * Re-runs one captured composable call when Compose recomposes. A constructor stores up to three
 * arguments, the caller's flags and a variant number, and invoke switches on the variant to cast
 * those arguments and call the matching provider or composable. The casts must fit the types the
 * chosen variant expects, or invoke throws ClassCastException at recomposition time. Most branches
 * pass the composer and the flags with the lowest bit set through ChangedFlags.updateChangedFlags;
 * variant 26 is the exception. A variant with no branch of its own falls to the
 * ContactViewProvider branch.
 */
package app.compose.lambdas3



import app.compose.ui2.AnimatedState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.SortBy
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation
import com.salesforce.uemservice.models.UVMView

import app.encoders.ChangedFlags
import app.encoders.runSwipeEffects
import app.compose.lazy.PagerState
import app.ui.components2.renderSortMenu
import app.ui.components2.showDatePicker
import app.ui.components2.ThemeButtons
import app.ui.components2.ListOptionsUpdateLambda
import app.ui.components2.OnboardingFooter
import app.ui.components2.FullscreenDialog
import app.ui.components2.PlatformViewProvider
import app.ui.compose2.DraleZoViewProvider
import app.placeholder.PlaceholderCardProvider
import app.runtime.ajax.ListOptions
import copilot.ui.CopilotViewProvider
import copilot.ui2.agentList
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import copilot.ui2.CopilotNewMessageLauncher
import copilot.ui2.LauncherClickAction
import contacts.ui.ContactViewProvider
import briefcase.ui.BriefcaseViewProvider
import draft.ui.DraftViewProvider


/**
 * Recomposition lambda: when Compose recomposes, it re-invokes one of several
 * composables, chosen by [variant], with the captured arguments.
 */
internal class ComposableRecomposeLambda(
    private val target: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    // The fifth argument is not used.
    constructor(target: Any?, firstArg: Any?, secondArg: Any?, flags: Int, ignored: Int, variant: Int) :
        this(target, firstArg, secondArg, flags, variant)

    /**
     * Fixes the variant to 13, so text, theme and onClick arrive as target, firstArg and secondArg
     * for ThemeButtons.themedFieldButton.
     */
    constructor(text: String, theme: ThemeRepresentation, onClick: Function0<Unit>, flags: Int) :
        this(text, theme, onClick, flags, 13)

    /**
     * For example, flags 4 becomes 5 after "or 1", and the result of
     * ChangedFlags.updateChangedFlags on that value is what each branch passes on as its changed
     * value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Variants 1, 4, 7, 10, 14, 23 and the fallback share one shape: target is a provider
            // whose GetView takes firstArg as a Modifier and secondArg as a UVMView.
            1 -> {
                (@Composable { (target as DraftViewProvider).GetView(firstArg as Modifier, secondArg as UVMView) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            4 -> {
                (@Composable { (target as BriefcaseViewProvider).GetView(firstArg as Modifier, secondArg as UVMView) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            7 -> {
                (@Composable { (target as PlaceholderCardProvider).GetView(firstArg as Modifier, secondArg as UVMView) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            10 -> {
                (@Composable { (target as CopilotViewProvider).GetView(firstArg as Modifier, secondArg as UVMView) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            // target must be a MutableState<Boolean>, firstArg a nullable Long, and secondArg a
            // callback taking a nullable Long.
            11 -> {
                (@Composable { showDatePicker(target as MutableState<Boolean>, firstArg as Long?, secondArg as Function1<Long?, Unit>) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            // target is a String, firstArg a no-argument callback and secondArg the composable
            // content lambda.
            12 -> {
                (@Composable { FullscreenDialog(target as String, firstArg as Function0<Unit>, secondArg as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            13 -> {
                (@Composable { ThemeButtons.themedFieldButton(target as String, firstArg as ThemeRepresentation, secondArg as Function0<Unit>) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            14 -> {
                (@Composable { (target as PlatformViewProvider).GetView(firstArg as Modifier, secondArg as UVMView) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            // renderSortMenu takes a ModalViewModel, a SortBy and a ListOptionsUpdateLambda, in
            // that order.
            15 -> {
                (@Composable { renderSortMenu(target as ModalViewModel, firstArg as SortBy, secondArg as ListOptionsUpdateLambda) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            16 -> {
                // Unlike the other branches, OnboardingFooter is called directly with the composer
                // and changed value rather than through a cast composable lambda; target must be a
                // List and secondArg a ListOptions.
                OnboardingFooter(
                    target as List<*>, firstArg as PagerState,
                    secondArg as ListOptions, composer, ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            23 -> {
                (@Composable { (target as DraleZoViewProvider).GetView(firstArg as Modifier, secondArg as UVMView) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            // agentList gets target as a List of AgentData, firstArg as a String and secondArg as
            // a one-argument callback.
            24 -> {
                (@Composable { agentList(target as List<AgentData>, firstArg as String, secondArg as Function1<Any?, Unit>) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            25 -> {
                (@Composable { CopilotNewMessageLauncher(target as Modifier, firstArg as String, secondArg as LauncherClickAction) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
            // Here flags travels as runSwipeEffects' fourth argument, and the changed value is
            // built from the constant 577, so it does not vary with flags.
            26 -> {
                (@Composable { runSwipeEffects(target as AnimatedState, firstArg as ContactRecord, secondArg as LeftPaneStateViewModel, flags) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(577))
            }
            else -> {
                (@Composable { (target as ContactViewProvider).GetView(firstArg as Modifier, secondArg as UVMView) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
        }
    }
}
