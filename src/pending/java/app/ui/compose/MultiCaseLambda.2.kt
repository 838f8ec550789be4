// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.compose

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.K_2
import androidx.compose.foundation.text.selection.L_2
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.D0_2
import app.collections.PointerVelocityTracker
import app.collections.VelocityTracking
import app.compose.lambdas.AnimatedOffset
import app.compose.lambdas.ScrollStateHolder
import app.compose.lambdas.StateReader
import app.compose.lambdas2.LaunchedEffectHelper
import app.compose.lazy.BasePagerState
import app.compose.lazy.PagerSnapThresholds
import app.compose.lazy.PagerState
import app.compose.ui.IndicationModifier
import app.encoders.IntPairPacking
import app.encoders.MutableStateFactory
import app.text.TypefaceSpan2
import app.ui.actions.DragDelta
import app.ui.actions.DragEventLoop
import app.ui.actions.DragState
import app.ui.actions.ScopeHolder
import app.ui.lambda.PointerChange
import coroutines.CoroutineLauncher
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import geometry.OffsetValue
import kotlinx.coroutines.channels.a_2
import resolver.FontResolver
import unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.internal.mlkit_vision_barcode.V6_2
import kotlin.math.min

/**
 * Runs one of several behaviours chosen by kind, casting the three call arguments and the captured
 * primary and secondary values to the types that branch needs. Kind 0 is a measure step that can
 * collapse to zero size during lookahead, and kinds 1 and 8 build modifiers inside a composer from
 * values cached in remembered slots. Kind 3 feeds accepted pointer changes into a drag state,
 * whose listening flag and channel persist between calls. Kind 6 picks one of two candidate values
 * for a pager snap, and kind 9 resolves a typeface and sets it as a span on the captured text.
 */
class MultiCaseLambda(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {


    /**
     * Shortcut for kind 0, with the predicate as primary and the state holder as secondary.
     */
    constructor(predicate: Function1<Any?, Any?>, state: ScrollStateHolder) : this(0, predicate, state)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val measureScope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure_BRTryo0((p3 as Constraints).value)
                // During lookahead, a rejected current state makes the size 0, so lookahead sees
                // an empty layout; in the main pass the placeable's own size is always used.
                val size = if (measureScope.isLookingAhead) {
                    val value = (secondary as ScrollStateHolder).currentState.value
                    if (!((primary as Function1<Any?, Any?>).invoke(value) as Boolean)) {
                        0L
                    } else {
                        IntPairPacking.pack(placeable.a_4, placeable.b)
                    }
                } else {
                    IntPairPacking.pack(placeable.a_4, placeable.b)
                }
                // Unpacking reverses the packing, for example 0x0000012C000000C8 gives 300 and
                // 200, and a packed 0 gives a zero by zero layout.
                val layoutWidth = (size shr 32).toInt()
                val height = (size and 4294967295L).toInt()
                measureScope.layout(layoutWidth, height, placementBlock = CheckboxMode(placeable))
            }

            1 -> {
                val composer = p1 as Modifier
                val modifier = p2 as Composer
                (p3 as Number).toInt()
                p2.startReplaceGroup(-353972293)
                // The indication instance comes from the supplied interaction source, and the
                // modifier wrapping it is rebuilt only when that instance changes or on first
                // composition.
                val rememberUpdatedInstance = (primary as Indication).rememberUpdatedInstance(secondary as MutableInteractionSource, p2, 0)
                val changedInstance = modifier.changed(rememberUpdatedInstance)
                var rememberedValue = modifier.rememberedValue()
                if (changedInstance || rememberedValue == Composer.Empty) {
                    rememberedValue = IndicationModifier(rememberUpdatedInstance)
                    modifier.updateRememberedValue(rememberedValue)
                }
                p2.endReplaceGroup()
                rememberedValue as IndicationModifier
            }

            3 -> {
                val current = p1 as PointerChange
                val previous = p2 as PointerChange
                val offset = (p3 as OffsetValue).packedValue
                val dragState = primary as DragState
                val event = current
                // Changes that the start predicate rejects are dropped entirely, so they reach
                // neither the velocity tracker nor the channel.
                if ((dragState.startPredicate as Function1<Any?, Any?>).invoke(current) as Boolean) {
                    // The first accepted change launches a single event loop; the listening flag
                    // prevents a second launch, and the channel is created lazily once and then
                    // reused.
                    if (!dragState.listening) {
                        if (dragState.eventChannel == null) {
                            dragState.eventChannel = a_2.a(Int.MAX_VALUE, 6, null)
                        }
                        dragState.listening = true
                        CoroutineLauncher.launch(dragState.launchScope(), null, null, DragEventLoop(dragState, null), 3)
                    }
                    VelocityTracking.addChange(secondary as PointerVelocityTracker, event)
                    // Worked example: a previous position of (10, 5) and an offset of (2, 1) give
                    // a delta of (8, 4).
                    val delta = OffsetValue.subtract(previous.position, offset)
                    // trySend does not suspend the caller, and nothing is sent while the channel
                    // is still null.
                    dragState.eventChannel?.trySend_JP2dKIU(DragDelta(delta))
                }
                Unit
            }

            6 -> {
                val pageSize = (p1 as Number).toFloat()
                val d = (p2 as Number).toFloat()
                val v = (p3 as Number).toFloat()
                val state: BasePagerState = primary as PagerState
                // In a vertical pager the direction flag comes straight from V6_2.b; in a
                // horizontal one it is inverted under a right-to-left layout direction.
                val forward = if (state.layoutInfo().orientation == ScopeHolder.Vertical) {
                    V6_2.b(state)
                } else {
                    val layoutDirection = secondary as LayoutDirection
                    if (layoutDirection == LayoutDirection.Ltr) {
                        V6_2.b(state)
                    } else {
                        !V6_2.b(state)
                    }
                }
                val totalOffset = state.layoutInfo().pageSize
                // A zero page size gives fraction 0, which avoids division by zero; otherwise,
                // with 150 from V6_2.a and a page size of 100, the fraction is 1.5 and its
                // fractional part is 0.5.
                val currentPageOffsetFraction = if (totalOffset == 0) 0.0f else V6_2.a(state) / totalOffset
                // toInt truncates toward zero, so the sign is kept: a fraction of -1.3 leaves
                // -0.3.
                val nestedScrollSource = currentPageOffsetFraction - currentPageOffsetFraction.toInt()
                // Only a result of 0 chooses between the two candidates here; d_2.b always picks
                // v, d_2.c always picks d, and any other result gives 0.
                when (androidx.compose.foundation.gestures.snapping.g_2.a(state.density, pageSize)) {
                    0 -> {
                        val j = if (Math.abs(nestedScrollSource) > 0.5f) {
                            forward
                        } else if (Math.abs(currentPageOffsetFraction) >= Math.abs(min(state.density.toPx_0680j_4(PagerSnapThresholds.positionalThreshold), state.pageSizeWithSpacing() / 2.0f) / state.pageSizeWithSpacing())) {
                            !forward
                        } else {
                            // With nothing else deciding, v wins when |d| >= |v|: d = -100 and v =
                            // 50 choose v, while d = 10 and v = 50 choose d.
                            !(Math.abs(d) < Math.abs(v))
                        }
                        if (j) v else d
                    }

                    androidx.compose.foundation.gestures.snapping.d_2.b -> v
                    androidx.compose.foundation.gestures.snapping.d_2.c -> d
                    else -> 0.0f
                }
            }

            8 -> {
                val composer = p1 as Modifier
                val modifier = p2 as Composer
                (p3 as Number).toInt()
                p2.startReplaceGroup(759876635)
                val empty = Composer.Empty
                var rememberedValue = modifier.rememberedValue()
                // The four remembered slots below are read in a fixed order (derived state,
                // animation, effect, reader), so that order has to stay the same between
                // compositions.
                if (rememberedValue == empty) {
                    rememberedValue = MutableStateFactory.derive(primary as () -> Any?)
                    modifier.updateRememberedValue(rememberedValue)
                }
                val derivedState = rememberedValue as State<*>
                var animatedOffset = modifier.rememberedValue()
                if (animatedOffset == empty) {
                    // The animation starts from the derived value as it is at first composition
                    // only; later changes reach it through the effect.
                    val start = (derivedState.value as OffsetValue).packedValue
                    animatedOffset = AnimatedOffset(OffsetValue(start), L_2.b, OffsetValue(L_2.c), 8)
                    modifier.updateRememberedValue(animatedOffset)
                }
                val offsetAnimation = animatedOffset as AnimatedOffset
                val changedInstance2 = modifier.changedInstance(offsetAnimation)
                var effect = modifier.rememberedValue()
                if (changedInstance2 || effect == empty) {
                    effect = K_2(derivedState, offsetAnimation, null)
                    modifier.updateRememberedValue(effect)
                }
                // The effect is keyed on Unit, so the helper starts it once for this composition
                // position.
                LaunchedEffectHelper.launch(modifier, Unit, effect as Function2<Any?, Any?, Any?>)
                val nestedScrollSource = offsetAnimation.animationState
                val changed = modifier.changed(nestedScrollSource)
                var rememberedValue2 = modifier.rememberedValue()
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = StateReader(2, nestedScrollSource)
                    modifier.updateRememberedValue(rememberedValue2)
                }
                // secondary receives a reader function rather than the current value, so reading
                // the animation state is left to whoever calls the reader.
                val result = (secondary as Function1<Any?, Any?>).invoke(rememberedValue2 as Function0<*>) as Modifier
                p2.endReplaceGroup()
                result
            }

            9 -> {
                val spanStyle = p1 as D0_2
                val i = (p2 as Number).toInt()
                val p4 = (p3 as Number).toInt()
                val paragraphStyle = spanStyle.f
                // Missing fields fall back to defaults: normal weight, style value 0 and the
                // default synthesis.
                val fontWeight = spanStyle.c ?: FontWeight.normal
                val fontStyle = FontStyle(spanStyle.d?.value ?: 0)
                val fontSynthesis = FontSynthesis(spanStyle.e?.value ?: FontSynthesis.defaultValue)
                val typeface = (secondary as FontResolver).invoke(paragraphStyle, fontWeight, fontStyle, fontSynthesis) as Typeface
                (primary as Spannable).setSpan(TypefaceSpan2(typeface), i, p4, 33)
                // The span runs from i to p4 on the captured Spannable, using the typeface
                // resolved for these four inputs.
                Unit
            }

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import androidx.compose.foundation.layout.C0_2
import app.compose.screens.ScopeCollector
import app.compose.screens.ScopeContent

/**
 * Same dispatch shape as above, here with a single kind that collects scope items and renders
 * them.
 */
class MultiCaseLambda(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                // When the changed flags match and the composer is skipping, the group is skipped
                // and the previously rendered content stays.
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = ScopeCollector()
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val scopeCollector = rememberedValue as ScopeCollector
                    // Items are cleared before primary refills the collector, so a recomposition
                    // never adds to the items left from the last pass.
                    scopeCollector.items.clear()
                    (primary as C0_2).invoke(scopeCollector)
                    scopeCollector.render(secondary as ScopeContent, composer, 0)
                }
                Unit
            }
        }
    }
}
