/*
 * Holds two cached composable lambdas that take a RowScope receiver, a composer and change flags,
 * and ignore the receiver. Each lambda skips its whole group when the flags and the composer allow
 * it. Otherwise it resolves a label, a color and several dimensions through the composer and
 * passes them to F4_2.b. The first lambda hands F4_2.b a modifier built on the fill element. The
 * second opens a layout node by hand with a centered measure policy, calls F4_2.b inside it, then
 * closes the node, so the node start and end calls must stay paired.
 */
package contacts.ui

import W.F4_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsButtons {
    /**
     * Created once with key 265735030 and tracked set to false, so every caller shares this
     * instance instead of building a new lambda on each composition.
     */
    @JvmField
    val lambda2 = composableLambdaInstance(
        block = { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val label = k6_2.b(composer, R.string.composable_singletons_buttons_text_2)
                val color = b6_2.a(composer, R.color.composable_singletons_buttons_color_2)
                // The fill element is applied directly as the base for padding; the Modifier.then
                // result on the next line is not used.
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.s0_2.c
                Modifier.Companion.then(fillMaxWidth)
                // The same large border-radius dimension is resolved twice and placed in the
                // second and fourth slots, with 0f in the first and third, on top of the fill
                // element.
                val modifier = androidx.compose.foundation.layout.P_2.o(
                    fillMaxWidth, 0.0f, i6_2.a(composer, R.dimen.slds_border_radius_large), 0.0f, i6_2.a(composer, R.dimen.slds_border_radius_large), 5
                )
                val textAlign = h1.w_2.g
                val fontWeight = androidx.compose.ui.text.font.FontWeight.W300
                // The font size and line height are both built by m6.l0_2.e from a resolved
                // dimension and the same constant, so they change only when the dimension
                // resources change.
                val fontSize = m6.l0_2.e(i6_2.a(composer, R.dimen.slds_font_size_medium), 4294967296L)
                val lineHeight = m6.l0_2.e(i6_2.a(composer, R.dimen.composable_singletons_buttons_size_3), 4294967296L)
                // The arguments are positional, so their order must match F4_2.b exactly: label,
                // modifier, color and font size come first, then the weight, a value built from
                // the circle border-radius dimension, the alignment and the line height. The
                // composer and three int constants come last.
                F4_2.b(
                    label,
                    modifier,
                    color,
                    fontSize,
                    null,
                    fontWeight,
                    m6.l0_2.e(i6_2.a(composer, R.dimen.slds_border_radius_circle), 4294967296L),
                    null,
                    h1.w_2(textAlign),
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    0,
                    129360
                )
            }
        },
        key = 265735030,
        tracked = false
    )

    /**
     * Created once with key 155047729 and tracked set to false, like lambda2.
     */
    @JvmField
    val lambda3 = composableLambdaInstance(
        block = { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A 1.0f modifier from s0_2.d on the plain Modifier is wrapped by s0_2.e together
                // with a resolved dimension.
                val modifier = androidx.compose.foundation.layout.s0_2.e(
                    androidx.compose.foundation.layout.s0_2.d(Modifier.Companion, 1.0f),
                    i6_2.a(composer, R.dimen.composable_singletons_buttons_size)
                )
                val policy: MeasurePolicy = androidx.compose.foundation.layout.m_2.e(Alignment.Center, false)

                // Box layout node
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = ComposeUiNode.a_2.b_4
                // Composing the Box requires an applier; without one the node cannot be attached,
                // so it throws.
                if (composer.applier == null) {
                    app.encoders.F_2.a()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // Inserting creates the Box node; otherwise the existing node is reused and
                // updated in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The node receives the measure policy, the local map, the key hash and finally
                // the materialized modifier, each through its own setter.
                androidx.compose.runtime.Updater<Any>(composer).set(policy, ComposeUiNode.a_2.g_4)
                androidx.compose.runtime.Updater<Any>(composer).set(localMap, ComposeUiNode.a_2.f_4)
                val setKeyHash = ComposeUiNode.a_2.j
                // The key hash is only rewritten on insert or when it differs from the remembered
                // value.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    A.A_2.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<Any>(composer).set(materialized, ComposeUiNode.a_2.d_4)

                // This label uses a different string and color from lambda2, and weight W400
                // instead of W300.
                val label = k6_2.b(composer, R.string.composable_singletons_buttons_text)
                val color = b6_2.a(composer, R.color.composable_singletons_buttons_color)
                val textAlign = h1.w_2.e
                val fontWeight = androidx.compose.ui.text.font.FontWeight.W400
                val fontSize = m6.l0_2.e(i6_2.a(composer, R.dimen.slds_font_size_medium), 4294967296L)
                val lineHeight = m6.l0_2.e(i6_2.a(composer, R.dimen.slds_font_size_x_large), 4294967296L)
                // F4_2.b gets a null modifier here and is called between startReusableNode and
                // endNode, so its output is placed inside the node that was just opened.
                F4_2.b(
                    label,
                    null,
                    color,
                    fontSize,
                    null,
                    fontWeight,
                    m6.l0_2.e(i6_2.a(composer, R.dimen.composable_singletons_buttons_size_2), 4294967296L),
                    null,
                    h1.w_2(textAlign),
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    0,
                    129362
                )
                // Closes the Box node opened above, after its single text child, so the tree stays
                // balanced.
                composer.endNode()
            }
        },
        key = 155047729,
        tracked = false
    )
}
