// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.compose

import app.compose.ui2.ListItemContent
import app.compose.ui2.ViewMoreAction
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * Runs one of several unrelated behaviours chosen by kind, casting the three arguments and the
 * single captured value to whatever that branch needs. Kinds 0 and 3 are layout measure steps:
 * each measures the child and reports a layout whose placement block wraps the measured result.
 * Kinds 1, 5 and 6 run inside a composer: each opens a replace group, caches values in the
 * composer's remembered slots, and closes the group before returning. Kind 7 adds one metadata
 * entry to the captured object and returns Unit.
 */
class ComposeSwitchLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // The incoming constraints are passed on unchanged, so the reported layout is exactly
            // the child's measured size; placement is left entirely to the block built from the
            // result and the captured handlers.
            val result = measurable.measure(constraints)
            scope.layout(result.width, result.height, placementBlock = LayoutOffsetLambda(result, captured as ClickHandlers))
        }
        1 -> {
            val composer = p2 as Composer
            // The group is opened and closed with nothing inside, which keeps the composer's group
            // structure balanced; the value returned is the captured spec, and p1 and p3 are not
            // used.
            composer.startReplaceGroup(438406499)
            composer.endReplaceGroup()
            captured as FiniteAnimationSpec<*>
        }
        3 -> {
            // The captured value packs the width in the high and the height in the low 32 bits.
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val field = captured as ListItemContent
            // Worked example: a size of 0x0000006400000032 unpacks to rawWidth 100 and rawHeight
            // 50.
            val rawWidth = (field.size shr 32).toInt()
            val rawHeight = (field.size and 0xFFFFFFFFL).toInt()
            // Each raw dimension is forced into the incoming range: with width bounds 0..80 and
            // height bounds 60..200, the values 100 and 50 become 80 and 60.
            val coercedWidth = rawWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
            val coercedHeight = rawHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
            // Only the minimums are raised to the clamped size and the maximums stay as given, so
            // the child must be at least that size but can still grow up to the incoming maximum.
            val furthest = constraints.copy(minWidth = coercedWidth, minHeight = coercedHeight).run { measurable.measure(this) }
            scope.layout(furthest.width, furthest.height, placementBlock = ViewMoreAction(furthest))
        }
        5 -> {
            val composer = p2 as Composer
            composer.startReplaceGroup(-1415685722)
            val windowInsets = captured as WindowInsets
            val changed = composer.changed(windowInsets)
            var remembered = composer.rememberedValue()
            // The insets object is rebuilt on first composition (the Empty sentinel) or when the
            // captured insets compare as changed; otherwise the stored one is reused across
            // recompositions.
            if (changed || remembered === Composer.Empty) {
                remembered = androidx.compose.foundation.layout.L_2(windowInsets)
                composer.updateRememberedValue(remembered)
            }
            val insetsModifier = remembered as androidx.compose.foundation.layout.L_2
            composer.endReplaceGroup()
            insetsModifier
        }
        6 -> {
            val selfModifier = p1 as Modifier
            val composer = p2 as Composer
            composer.startReplaceGroup(1980580247)
            val density = composer.consume(a1_2.f) as Density
            var stateValue = composer.rememberedValue()
            // No key is checked here, so the state is created on first composition only and the
            // same instance is kept from then on.
            if (stateValue === Composer.Empty) {
                stateValue = app.encoders.M_2.f(k1.q_2(0L))
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableState<*>
            val selectionState = captured as androidx.compose.foundation.text.selection.c0_2
            // Each remembered slot is read in a fixed order (state, then the selection callback,
            // then the density callback), so these reads must keep this order between
            // compositions.
            val changedInstance = composer.changedInstance(selectionState)
            var firstValue = composer.rememberedValue()
            if (changedInstance || firstValue === Composer.Empty) {
                // Rebuilt only when a different selection-state instance arrives, while the
                // density callback below depends on density alone.
                firstValue = D.g_2(29, selectionState, state)
                composer.updateRememberedValue(firstValue)
            }
            val function = firstValue as Function0<*>
            val changed = composer.changed(density)
            var secondValue = composer.rememberedValue()
            if (changed || secondValue === Composer.Empty) {
                secondValue = androidx.compose.foundation.text.selection.j0_2(density, state)
                composer.updateRememberedValue(secondValue)
            }
            val function1 = secondValue as Function1<*, *>
            // Both remembered callbacks go into one composed modifier chained onto the incoming
            // modifier, with no inspector info attached.
            val mod = androidx.compose.ui.j_2.a(
                selfModifier,
                androidx.compose.ui.platform.NoInspectorInfo,
                ComposedModifierLambda(8, function, function1),
            )
            composer.endReplaceGroup()
            mod
        }
        7 -> {
            // Bugsnag callback `(descriptor, path, owner)`; the captured value receives the metadata.
            val descriptor = (p1 as Number).toInt()
            val event = p2 as String?
            val message = p3 as String
            val metadata = if (message.isNotEmpty()) {
                // File descriptor owner present: emit both `path` and `owner` for traceability.
                mapOf("path" to event, "owner" to message)
            } else {
                // An empty owner string leaves the owner key out entirely, so only the path is
                // recorded, and that path may be null.
                mapOf("path" to event)
            }
            (captured as com.bugsnag.android.a0_2).addMetadata("Open FileDescriptors", descriptor.toString(), metadata)
            Unit
        }
    }
}
