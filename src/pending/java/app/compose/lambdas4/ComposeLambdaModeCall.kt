/*
 * Wraps a deferred composable call as a two-argument function of Composer and Int, so it can run
 * later with the arguments captured at construction. Both constructors fill the same fixed fields:
 * owner, eleven object slots arg1 to arg11, and two int flag words in arg12 and arg13. On invoke,
 * mode 0 forwards the eleven slots unchanged to owner. Any other mode casts them back to their
 * declared types and calls showCopilotModal. Both branches pass both flag words through
 * updateChangedFlags first.
 */
package app.compose.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import briefcase.fragments.CaseLambda
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.MockSettingsViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import copilot.ui2.CopilotModalScreen
import copilot.ui2.NullResultLambda
import copilot.ui2.NullResultSupplier
import app.encoders.ChangedFlags
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.TextFieldValue as SearchState

/**
 * The constructor chosen sets mode: 1 calls showCopilotModal with typed arguments, 0 replays owner
 * with eleven untyped ones.
 */
class ComposeLambdaModeCall : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Non-null typed parameters fix each slot's type here, which is what keeps the casts in
     * invoke's mode 1 branch from failing; changed and changed1 become arg12 and arg13.
     */
    constructor(
        modifier: Modifier,
        owner: ComposableLambda,
        content: ComposableLambda,
        content2: ComposableLambda,
        caseLambda: CaseLambda,
        resultLambda: NullResultLambda,
        resultSupplier: NullResultSupplier,
        searchState: SearchState,
        mockSettingsViewModel: MockSettingsViewModel,
        voiceManaging: IxnolioVoiceManaging,
        platformApi: PlatformAPI,
        content3: ComposableLambda,
        changed: Int,
        changed1: Int
    ) : super(2){
        // Arguments are stored in the exact slots invoke casts back from; reordering them breaks
        // those casts.
        mode = 1
        arg1 = modifier
        // Owner lives outside the numbered slots, so content lands in arg2, and showCopilotModal
        // later receives owner between the modifier and content.
        this.owner = owner
        arg2 = content
        arg3 = content2
        arg4 = caseLambda
        arg5 = resultLambda
        arg6 = resultSupplier
        arg7 = searchState
        arg8 = mockSettingsViewModel
        arg9 = voiceManaging
        arg10 = platformApi
        arg11 = content3
        arg12 = changed
        arg13 = changed1
    }

    /**
     * Only 0 or 1 is ever assigned, but invoke sends every value other than 0 down the
     * showCopilotModal branch.
     */
    @JvmField
    val mode: Int

    /**
     * These slots are typed Any? and never cast, so their types and nullability must match what
     * owner's invoke expects.
     */
    constructor(
        owner: ComposableLambda,
        a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?,
        flags: Int,
        flags1: Int,
    ) : super(2) {
        this.mode = 0
        this.owner = owner
        this.arg1 = a1
        this.arg2 = a2
        this.arg3 = a3
        this.arg4 = a4
        this.arg5 = a5
        this.arg6 = a6
        this.arg7 = a7
        this.arg8 = a8
        this.arg9 = a9
        this.arg10 = a10
        this.arg11 = a11
        this.arg12 = flags
        this.arg13 = flags1
    }

    @JvmField val owner: ComposableLambda
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?
    @JvmField val arg5: Any?
    @JvmField val arg6: Any?
    @JvmField val arg7: Any?
    @JvmField val arg8: Any?
    @JvmField val arg9: Any?
    @JvmField val arg10: Any?
    @JvmField val arg11: Any?
    @JvmField val arg12: Int
    @JvmField val arg13: Int

    /**
     * The incoming changed value is ignored; flags come from arg12 and arg13.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // With arg12 = 0, mode 0 passes updateChangedFlags(0) or 1, while mode 1 passes
        // updateChangedFlags(1).
        when(mode) {
            0 -> {
                // Mode 0 sets bit 0 after updateChangedFlags.
                val updatedFlags = ChangedFlags.updateChangedFlags(arg12) or 0b1
                val updatedFlags1 = ChangedFlags.updateChangedFlags(arg13)
                // Composer goes after the eleven slots and before the two flag words, giving owner
                // fourteen arguments.
                owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, composer, updatedFlags, updatedFlags1)
            }
            else -> {
                // Mode 1 sets bit 0 before updateChangedFlags, so that bit passes through it; the
                // two modes are not interchangeable.
                val updatedFlags = ChangedFlags.updateChangedFlags(arg12 or 0b1)
                val updatedFlags1 = ChangedFlags.updateChangedFlags(arg13)
                // Arguments follow the typed constructor's parameter order, with composer and the
                // two flag words appended last.
                CopilotModalScreen.showCopilotModal(arg1 as Modifier, this.owner, arg2 as ComposableLambda, arg3 as ComposableLambda, arg4 as CaseLambda, arg5 as NullResultLambda, arg6 as NullResultSupplier, arg7 as SearchState, arg8 as MockSettingsViewModel, arg9 as IxnolioVoiceManaging, arg10 as PlatformAPI, arg11 as ComposableLambda, composer, updatedFlags, updatedFlags1)
            }
        }

    }
}
