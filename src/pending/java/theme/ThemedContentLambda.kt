package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ComposableRowHost.provideLocal
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

import com.google.android.gms.internal.mlkit_vision_barcode.B6_2

import app.compose.ui2.TextKt
import app.compose.ui2.ContentAlphaDefaults
import app.compose.ui2.LabelFormatter3
import app.compose.ui2.QueryBarComposables
import app.compose.ui2.WrappedContentLambda
import app.compose.lambdas2.ComposableLambda
import app.compose.lambdas2.ComposableLambdas
import app.encoders.ChangedFlags
import app.encoders.ComposableRowHost
import app.calendar6.LayoutPlacer
import host.ContentHost
import kotlin.jvm.internal.Lambda

/**
 * Wraps a composable [content] block; [variant] selects what a call does.
 */
class ThemedContentLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
	override fun invoke(p1: Any?, p2: Any?): Any{
		when(variant){
			1 -> {
				val p1 = (p1 as Composer)

				// Skips only when no changed bits are set and the composer allows skipping;
				// otherwise recomposes.
				if (((p2 as Number).toInt() and 0xb) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					// Applies body1 and wraps the block as variant 0, which goes through the else
					// branch.
					TextKt.provideTextStyle(LabelFormatter3.typography(p1).body1, ComposableLambdas.rememberLambda(2133749832, ThemedContentLambda(content, 0), p1), p1, 48)
				}
			}
			2 -> {
				val p1 = (p1 as Composer)

				(p2 as Number).toInt()
				// Ignores the caller's changed flags and always passes updated flags, so this call
				// never skips.
				ContentHost.show(ChangedFlags.update(7), p1, content)
			}
			3 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					TextKt.provideTextStyle(LabelFormatter3.typography(p1).subtitle1, content, p1, 0)
				}
			}
			4 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					// Provides high content alpha, then runs the block as variant 3 with
					// subtitle1.
					(@Composable { provideLocal(ContentAlphaDefaults.localContentAlpha.provides(QueryBarComposables.high(p1)), ComposableLambdas.rememberLambda(770166432, ThemedContentLambda(content, 3), p1) as @Composable () -> Unit) } as (Composer, Int) -> Unit)(p1, 56)
				}
			}
			5 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					TextKt.provideTextStyle(LabelFormatter3.typography(p1).body2, content, p1, 0)
				}
			}
			6 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					// Provides medium content alpha, then runs the block as variant 5 with body2.
					(@Composable { provideLocal(ContentAlphaDefaults.localContentAlpha.provides(QueryBarComposables.medium(p1)), ComposableLambdas.rememberLambda(2115920639, ThemedContentLambda(content, 5), p1) as @Composable () -> Unit) } as (Composer, Int) -> Unit)(p1, 56)
				}
			}
			7 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					// Applies the button style around WrappedContentLambda, not a nested
					// ThemedContentLambda.
					TextKt.provideTextStyle(LabelFormatter3.typography(p1).button, ComposableLambdas.rememberLambda(-1567914264, WrappedContentLambda(content), p1), p1, 48)
				}
			}
			8 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					B6_2.a(0, p1, content)
				}
			}
			9 -> {
				val p1 = (p1 as Composer)

				(p2 as Number).toInt()
				B6_2.a(ChangedFlags.update(1), p1, content)
			}
			10 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					content.invoke(p1, 0)
				}
			}
			13 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 0xb) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					// Calls content with false as its first argument; variant 14 passes true for
					// the sizing pass.
					content.invoke(false, p1, 6)
				}
			}
			14 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 0xb) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					content.invoke(true, p1, 6)
				}
			}
			15 -> {
				// Measures the content once to find the tallest height, then
				// measures it again with that height fixed.
				val p1 = (p1 as SubcomposeMeasureScope)
				val p2 = (p2 as Constraints)

				val constraints = p2
				@Suppress("UNCHECKED_CAST")
				val subcompose = p1.subcompose("desiredSizes", ComposableLambda(ThemedContentLambda(content, 14), 1605773605, true) as (@Composable () -> Unit))
				// maxOf throws on an empty list, so content must emit at least one child.
				val maxHeight = subcompose.map { it.measure(constraints) }.maxOf { it.height }
				@Suppress("UNCHECKED_CAST")
				val subcompose2 = p1.subcompose("actualContent", ComposableLambda(ThemedContentLambda(content, 13), -1298488755, true) as (@Composable () -> Unit))
				val placeables = subcompose2.mapTo(ArrayList(subcompose2.size)) {
					// Pins every child to the tallest height; for heights 20 and 32, all are
					// measured at 32.
					it.measure(constraints.copy(minHeight = maxHeight, maxHeight = maxHeight))
				}
				// Width is taken from the incoming maxWidth, so that bound must not be infinite.
				return p1.layout(constraints.maxWidth, maxHeight, placementBlock = LayoutPlacer(placeables))
			}
			else -> {
				val p1 = (p1 as Composer)

				// Unknown variants fall back to plain content, including variant 0.
				if (((p2 as Number).toInt() and 0xb) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					content.invoke(p1, 0)
				}
			}
		}
		return Unit
	}

	val variant: Int
	val content: ComposableLambda

	constructor(content: ComposableLambda, variant: Int) : super(2) {
			this.variant = variant
			this.content = content
		}

	// [tag] is not used; only [variant] selects the body.
	constructor(content: ComposableLambda, @Suppress("UNUSED_PARAMETER") tag: Int, variant: Int) : super(2) {
			this.variant = variant
			this.content = content
		}
}
