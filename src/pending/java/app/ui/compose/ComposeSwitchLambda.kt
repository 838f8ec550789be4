package app.ui.compose

import com.salesforce.chatter.R
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatTypography
import app.copilot.ui.Spacing
import copilot.ui.CopilotComposables
import com.salesforce.android.agentforcesdkimpl.NavigationHost
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import androidx.compose.material3.C1_2
import androidx.compose.material3.N4_2
import androidx.compose.material3.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import W.F4_2
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable-lambda and callback bodies, selected by [kind], each working on the
 * [captured] value:
 *
 * - [kind] = `0`  Measures with the incoming constraints and places with the captured z-index.
 * - [kind] = `1`  Returns the captured animation spec.
 * - [kind] = `2`  Invokes the captured composable content.
 * - [kind] = `3`  Measures with minimum sizes coerced from the captured packed size.
 * - [kind] = `4`  Shows the captured text.
 * - [kind] = `5`  Remembers a window-insets modifier keyed on the captured insets.
 * - [kind] = `6`  Builds a composed modifier from two remembered callbacks.
 * - [kind] = `7`  Records an open file descriptor as Bugsnag metadata.
 * - [kind] = `8`  Shows the navigation content for the captured controller.
 * - [kind] = `9`  Shows the recommended utterances for the captured view model.
 * - [kind] = `10` Invokes the captured composable content of a lazy item.
 * - [kind] = `11` Shows the captured button content with padding and theme colors.
 * - otherwise     Shows a string resource from the captured context.
 */
class ComposeSwitchLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        2 -> {
            val composer = p2 as Composer
            (captured as ComposableLambda).invoke(composer, 0)
            Unit
        }
        4 -> {
            val composer = p2 as Composer
            // A changed mask of 16 means no inputs changed, so the composer may skip this group
            // when it is skipping.
            if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val contents = captured as String
                F4_2.b(contents, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
            }
            Unit
        }
        8 -> {
            val composer = p2 as Composer
            val navController = captured as androidx.navigation.NavController
            NavigationHost.Content(navController, composer, 8)
            Unit
        }
        9 -> {
            val scrollState = p1 as E.O0_2
            val composer = p2 as Composer
            var flags = (p3 as Number).toInt()
            // When the caller did not say whether the scroll state changed, it is checked here,
            // giving 4 if changed and 2 if not.
            if ((flags and 0xe) == 0) {
                flags = flags or (if (composer.changed(scrollState)) 4 else 2)
            }
            // A result of 18 means the argument and the parent both count as unchanged, so the
            // group may be skipped.
            if ((flags and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = captured as CopilotViewModel
                // The scroll state's change bits are moved to the parameter slot of the second
                // argument, and 8 is always set in.
                CopilotComposables.RecommendedUtterances(viewModel, scrollState, composer, (flags shl 3) and 0x70 or 8)
            }
            Unit
        }
        10 -> {
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // A result of 16 means no inputs changed and skipping is allowed, so the stored
            // content is kept as it was.
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val callback = captured as (Composer, Int) -> Any?
                callback.invoke(composer, 0)
            }
            Unit
        }
        11 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // This fills in the change bits for the modifier when the caller left them unset.
            val checkedFlags = if ((flags and 0xe) == 0) {
                flags or (if (composer.changed(modifier)) 4 else 2)
            } else {
                flags
            }
            if ((checkedFlags and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only vertical padding is added, and the horizontal padding stays at zero.
                val paddedModifier = androidx.compose.foundation.layout.P_2.m(modifier, 0.0f, Spacing.verticalPadding, 1)
                val baseColor = androidx.compose.ui.graphics.Color.White
                val primary = ChatColors.primaryColor
                val secondary = ChatColors.secondaryColor
                // The base color and the two chat colors are passed in a fixed order, so
                // reordering these arguments swaps which part of the button gets which color.
                val colors = androidx.compose.material3.q0_2.c(
                    baseColor, secondary, primary, baseColor, primary, baseColor, primary, primary, primary, composer,
                )
                z1_2.b(captured as C1_2, paddedModifier, null, null, null, false, colors, composer, 224256, 4)
            }
            Unit
        }
        else -> {
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // The string resource is looked up only when the group is not skipped.
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val resolved = (captured as Context).getString(R.string.compose_switch_text)
                N4_2.b(resolved, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ChatTypography.buttonLabel,
                    composer, 0, 0, 65534)
            }
            Unit
        }
    }
}
