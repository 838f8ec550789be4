// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.compose

import alignment.ContentAlignment
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.O4_2
import androidx.compose.material3.Z3_2
import androidx.compose.material3.q5_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.google.android.gms.internal.mlkit_vision_barcode.t8_2
import core.AnimationTransition
import graphics.TintFilter
import insets.InsetsSpec
import painting.ImagePainter
import slots.SlotContent
import java.util.ArrayList

/**
 * Holds the arguments of several composable calls in one class. Each constructor sets caseIndex to
 * 3, 0, 1, 4 or 6, and invoke dispatches on that value. super(2) declares an arity of two, which
 * matches invoke's composer and flags arguments.
 */
class ComposeBlockLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * The constructor used fixes caseIndex and the slots each value goes into; invoke casts those
     * slots back, so slot order must match the case.
     */
    val caseIndex: Int
    /**
     * number means something different in each case. In case 3 it is the first value passed to
     * Z3_2.b, in case 4 it is the top size in pixels, and in cases 0, 1, 5 and 6 it is the base of
     * the changed flags.
     */
    val number: Int
    /**
     * content usually holds the composable body, but the case 6 constructor stores a TintFilter in
     * it.
     */
    val content: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        i: Int,
        content: ComposableLambda,
        first: ComposableLambda,
        second: ComposableLambda,
        third: ComposableLambda,
        insets: InsetsSpec,
        fifth: ComposableLambda,
    ) : super(2) {
        // In case 3, fourth holds the insets, and content is the lambda passed to Z3_2.b right
        // after number.
        this.caseIndex = 3
        this.number = i
        this.content = content
        this.first = first
        this.second = second
        this.third = third
        this.fourth = insets
        this.fifth = fifth
    }

    constructor(
        transition: AnimationTransition,
        modifier: Modifier,
        function: Function1<*, *>,
        alignment: ContentAlignment,
        function1: Function1<*, *>,
        content: ComposableLambda,
        i: Int,
    ) : super(2) {
        // Slots are not filled in parameter order: the alignment goes to fifth and the second
        // function to fourth, which matches the casts in case 0.
        this.caseIndex = 0
        this.first = transition
        this.second = modifier
        this.third = function
        this.fifth = alignment
        this.fourth = function1
        this.content = content
        this.number = i
    }

    constructor(
        transition: AnimationTransition,
        function: Function1<*, *>,
        modifier: Modifier,
        enter: EnterAnimation,
        exit: ExitAnimation,
        content: ComposableLambda,
        i: Int,
    ) : super(2) {
        // The function is cast to Lambda here, so a value of another type fails at construction.
        // Case 1 casts it again to Function1 when invoked.
        this.caseIndex = 1
        this.first = transition
        this.third = function as Lambda<*>
        this.second = modifier
        this.fourth = enter
        this.fifth = exit
        this.content = content
        this.number = i
    }

    constructor(
        insets: WindowInsets,
        scope: SubcomposeMeasureScope,
        list: ArrayList<*>,
        i: Int,
        list1: ArrayList<*>,
        integer: Int?,
        content: ComposableLambda,
    ) : super(2) {
        // In case 4, third holds the top list and fourth the bottom list; number is the top size
        // and fifth the optional bottom size.
        this.caseIndex = 4
        this.first = insets
        this.second = scope
        this.third = list
        this.number = i
        this.fourth = list1
        this.fifth = integer
        this.content = content
    }

    constructor(
        modifier: Modifier,
        painter: ImagePainter,
        s: String,
        alignment: ContentAlignment,
        scale: ContentScale,
        filter: TintFilter,
        i: Int,
    ) : super(2) {
        // The painter goes to first and the modifier to second, the reverse of the parameter
        // order, and the filter goes into content.
        this.caseIndex = 6
        this.second = modifier
        this.first = painter
        this.third = s
        this.fifth = alignment
        this.fourth = scale
        this.content = filter
        this.number = i
    }

    /**
     * Only cases 3 and 4 use arg2 as the changed flags. Cases 0, 1, 5 and 6 still cast it to
     * Number, so arg2 must be a Number there too, but they derive their flags from number instead.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                // Setting bit 0 forces a recomposition; for example, number 6 becomes 7 before
                // ChangedFlags.update is applied.
                val a = ChangedFlags.update(number or 1)
                val b = first as AnimationTransition
                val f = third as Function1<Any?, Any?>
                val h = fifth as ContentAlignment
                // The call order differs from the slot order: second supplies the modifier, and
                // fourth supplies the second function after the alignment.
                TransitionContent.show(
                    b, second as Modifier, f, h, fourth as Function1<Any?, Any?>, content as ComposableLambda,
                    composer, a
                )
                return Unit
            }
            1 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val a = ChangedFlags.update(number or 1)
                val h = fifth as ExitAnimation
                val d = content as ComposableLambda
                val b = first as AnimationTransition
                val f = third as Lambda<*>
                val g = fourth as EnterAnimation
                // f is cast from Lambda to Function1 here, and the values go in the same order as
                // the case 1 constructor took them.
                VisibilityComposables.animatedVisibility(b, f as Function1<Any?, Any?>, second as Modifier, g, h, d, composer, a)
                return Unit
            }
            3 -> {
                val composer = arg1 as Composer
                // Skips only when the low two bits equal 2 (unchanged) and the composer permits
                // skipping.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val b = first as ComposableLambda
                    val h = fifth as ComposableLambda
                    // The flags passed are 0 rather than arg2, so none of the incoming changed
                    // bits reach Z3_2.b.
                    Z3_2.b(
                        number, content as ComposableLambda, b, second as ComposableLambda,
                        third as ComposableLambda, fourth as InsetsSpec, h, composer, 0
                    )
                }
                return Unit
            }
            4 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val insets = first as WindowInsets
                    val c = second as SubcomposeMeasureScope
                    // The padding is built from the insets and the measure scope, and it supplies
                    // every side that is not overridden below.
                    val padding = androidx.compose.foundation.layout.M_2(insets, c)
                    // With an empty top list, the top inset padding is used; otherwise number, in
                    // pixels, is converted to dp.
                    val top = if ((third as ArrayList<*>).isEmpty()) padding.calculateTopPadding()
                    else c.toDp(number)
                    val h = fifth as Int?
                    // An explicit bottom height only applies when the bottom list has entries
                    val bottom = if (!(fourth as ArrayList<*>).isEmpty() && h != null) {
                        c.toDp(h)
                    } else {
                        padding.calculateBottomPadding()
                    }
                    // Start and end are resolved against the layout direction, so in right-to-left
                    // layouts they map to the opposite sides.
                    val start = androidx.compose.foundation.layout.P_2.f(padding, c.layoutDirection)
                    val end = androidx.compose.foundation.layout.P_2.e(padding, c.layoutDirection)
                    // content receives the four padding values with changed flags 0.
                    val values = androidx.compose.foundation.layout.f0_2(start, top, end, bottom)
                    (content as ComposableLambda).invoke(values, composer, 0)
                }
                return Unit
            }
            5 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val a = ChangedFlags.update(number or 1)
                val h = fifth as SlotContent
                val d = content as SlotContent
                val f = third as O4_2
                val g = fourth as MeasurePolicy
                // The argument order here is second, first, third, fourth, fifth, then content, so
                // whatever fills this case must put each value in the matching slot.
                q5_2.f(second as Modifier, first as androidx.compose.material3.h_2, f, g, h, d, composer, a)
                return Unit
            }
            6 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                // For example, number 4 gives flags 5, and number 5 stays 5, because bit 0 is
                // already set.
                val i = number or 1
                val b = first as ImagePainter
                val h = fifth as ContentAlignment
                val g = fourth as ContentScale
                // Unlike the other cases, this one passes number or 1 directly, without
                // ChangedFlags.update.
                t8_2.c(second as Modifier, b, third as String, h, g, content as TintFilter, composer, i)
                return Unit
            }
        }
    }
}
