/*
 * Holds the arguments of one of several composable calls and replays that call when invoked with a
 * Composer and change bits. Each constructor stores its inputs in the untyped slots content, arg1
 * to arg6 and changed, and fixes mode. invoke switches on mode and casts the slots back to the
 * types that branch needs, so the slot layout a constructor writes must match the casts in its
 * branch. Branches 1 to 3 first skip the whole group when the incoming bits report no change and
 * the composer is skipping.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.compose.lambdas4.ComposableLambda
import app.compose.lambdas4.ComposableLambdas
import app.compose.ui.ComposeContentLambda
import app.compose.ui.CopilotMessage
import app.compose.ui2.ErrorBanner
import app.compose.ui2.ErrorBannerState
import app.compose.ui2.TaskRowEffect
import app.constants3.ExecutorProvider
import app.encoders.ChangedFlags
import app.encoders.ComposableRowHost
import app.theme.ColorToken
import app.theme.LocalColorScheme
import app.theme.StaticColorScheme
import app.theme.sf.BrandThemeHolder
import app.theme.sf.ContrastThemeHolder
import app.theme.sf.LocalSfColorScheme
import app.theme.sf.LocalSfTypography
import app.theme.sf.SfColorScheme
import app.theme.sf.SfShapes
import app.theme.sf.SfTypography
import app.theme.sf.SldsColors
import app.ui.components2.SalesListComposables2
import app.ui.container.CompactDimensionScheme
import app.ui.container.InputContainerDefaults
import com.salesforce.android.agentforcesdkimpl.MessageListItem
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.uemservice.models.UVMView
import graphics.ColorTokens
import androidx.compose.material3.LocalContentColor
import kotlin.jvm.internal.Lambda

/**
 * The meaning of every slot depends on mode and therefore on which constructor built the instance.
 */
class ViewMoreUpdateScope : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val mode: Int
    val changed: Int
    val content: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?
    val arg6: Any?

    constructor(
        changed: Int,
        top: ComposableLambda,
        body: ComposableLambda,
        action: ComposableLambda,
        bannerState: ErrorBannerState,
        bottom: ComposableLambda,
        banner: ComposableLambda,
        effect: TaskRowEffect,
    ) : super(2) {
        // Mode 2 draws an error banner; the top lambda goes into content, while body, action and
        // the others fill arg1 to arg6.
        this.mode = 2
        this.changed = changed
        this.content = top
        this.arg1 = body
        this.arg2 = action
        this.arg3 = bannerState
        this.arg4 = bottom
        this.arg5 = banner
        this.arg6 = effect
    }

    constructor(
        position: ItemPosition,
        changed: Int,
        view: Any?,
        textState: MutableState<*>,
        indexState: MutableIntState,
        focus: FocusRequester,
        expandedState: MutableState<*>,
        message: CopilotMessage,
    ) : super(2) {
        // Mode 3 keeps the message in content and the position in arg1, matching the casts made in
        // the mode 3 branch.
        this.mode = 3
        this.arg1 = position
        this.changed = changed
        this.arg2 = view
        this.arg3 = textState
        this.arg4 = indexState
        this.arg5 = focus
        this.arg6 = expandedState
        this.content = message
    }

    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        content: ComposableLambda,
        changed: Int,
        mode: Int,
    ) : super(2) {
        // This is the only constructor that takes mode as an argument, so it is the only way to
        // reach branch 1 or to choose a mode the other constructors do not fix.
        this.mode = mode
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.content = content
        this.changed = changed
    }

    constructor(
        first: String,
        second: String,
        third: String,
        fourth: String,
        viewModel: ContactsViewModel,
        changed: Int,
        items: List<*>,
        content: ComposableLambda,
        flags: Int,
    ) : super(2) {
        // Mode 4 keeps the four strings in arg1 to arg4, the view model in arg5 and the item list
        // in arg6.
        this.mode = 4
        this.arg1 = first
        this.arg2 = second
        this.arg3 = third
        this.arg4 = fourth
        this.arg5 = viewModel
        this.changed = changed
        this.arg6 = items
        this.content = content
    }

    constructor(
        content: ComposableLambda,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        changed: Int,
    ) : super(2) {
        // Mode 5 stores a lambda and six arguments that the final branch of invoke passes straight
        // through.
        this.mode = 5
        this.content = content
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.changed = changed
    }

    override fun invoke(p0: Composer, p1: Int): Unit {
        // Branch 1 runs content inside providers for the six theme values in arg1 to arg6, plus a
        // content colour looked up from arg3's scheme. It passes bits 22 to 24 of changed on as
        // bits 4 to 6 and sets bit 3. For example, changed = 0x1C00000 becomes 0x78.
        when (mode) {
            // Masking with 0xb keeps bits 0, 1 and 3. p1 = 2 can skip, while p1 = 3 gives 3 and
            // always recomposes.
            1 -> if ((p1 and 0xb) == 2 && p0.skipping) {
                p0.skipToGroupEnd()
            } else {
                (@Composable { CompositionLocalProvider(
                    *arrayOf(
                        LocalSfColorScheme.provides(arg1 as SfColorScheme),
                        ContrastThemeHolder.themeProvider.provides(arg2 as SldsColors),
                        LocalColorScheme.provides(arg3 as StaticColorScheme),
                        LocalSfTypography.provides(arg4 as SfTypography),
                        BrandThemeHolder.themeProvider.provides(arg5 as SfShapes),
                        InputContainerDefaults.defaults.provides(arg6 as CompactDimensionScheme),
                        LocalContentColor.provides(
                            ColorTokens(
                                (arg3 as StaticColorScheme).colorFor(ColorToken.LocalContentColor)
                            )
                        )
                    ),
                    content = content as ComposableLambda as @Composable () -> Unit,
                ) } as (Composer, Int) -> Unit)(p0, ((changed shr 18) and 0x70) or 8)
            }

            // Branch 2 masks only the low two bits, so p1 = 2 and p1 = 6 both count as unchanged.
            2 -> if ((p1 and 3) == 2 && p0.skipping) {
                p0.skipToGroupEnd()
            } else {
                // The banner lambda in arg5 and the effect in arg6 are wrapped in one remembered
                // composable, which is passed between the body and action lambdas. The state and
                // remaining lambdas go in as stored.
                ErrorBanner.render(
                    changed,
                    content as ComposableLambda,
                    arg1 as ComposableLambda,
                    ComposableLambdas.rememberComposableFunction(
                        433906483,
                        ComposeContentLambda(
                            15,
                            arg5 as ComposableLambda,
                            arg6 as TaskRowEffect
                        ),
                        p0
                    ),
                    arg2 as ComposableLambda,
                    arg3 as ErrorBannerState,
                    arg4 as ComposableLambda,
                    p0,
                    24576
                )
            }

            // This uses the same 0xb mask as branch 1, so only p1 values whose bits 0, 1 and 3
            // equal 2 can skip.
            3 -> if ((p1 and 0xb) == 2 && p0.skipping) {
                p0.skipToGroupEnd()
            } else {
                // changed is provided through ExecutorProvider.instance around a remembered
                // message item. That item receives the stored view, position, both mutable states,
                // the index state, the focus requester and the message.
                ComposableRowHost.renderWithProvided(
                    ExecutorProvider.instance.provides(changed),
                    ComposableLambdas.rememberComposableFunction(
                        -268482634,
                        MessageListItem(
                            changed,
                            arg2 as UVMView,
                            arg1 as ItemPosition,
                            arg3 as MutableState<*>,
                            arg4 as MutableIntState,
                            arg5 as FocusRequester,
                            arg6 as MutableState<*>,
                            content as CopilotMessage
                        ),
                        p0
                    ),
                    p0,
                    56
                )
            }

            // Branch 4 never checks p1 or the composer's skipping flag, so it renders the limited
            // list on every call.
            4 -> (@Composable { SalesListComposables2.renderLimitedList(
                arg1 as String,
                arg2 as String,
                arg3 as String,
                arg4 as String,
                arg5 as ContactsViewModel,
                changed,
                arg6 as List<*>,
                content as ComposableLambda as @Composable (Any?) -> Unit,
            ) } as (Composer, Int) -> Unit)(p0, ChangedFlags.updateChangedFlags(14680065))

            else -> (content as ComposableLambda).invoke(
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                p0,
                ChangedFlags.updateChangedFlags(changed) or 1
            )
        }
    }
}
