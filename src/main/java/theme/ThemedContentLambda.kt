/*
 * Adapts a ComposableLambda into a two-argument function whose body is picked by a fixed variant
 * number. Variant 15 runs as a subcompose measure policy and builds new instances with variants 14
 * and 13 for its two passes. Every other variant runs as a composable body that takes a Composer
 * and changed flags.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

import app.compose.lambdas2.ComposableLambda
import app.encoders.ChangedFlags
import app.calendar6.LayoutPlacer
import kotlin.jvm.internal.Lambda

/**
 * Wraps a composable [content] block; [variant] selects what a call does.
 */
class ThemedContentLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
	override fun invoke(p1: Any?, p2: Any?): Any{
		when(variant){
			10 -> {
				val p1 = (p1 as Composer)

				// With flags 6, 6 and 3 gives 2, so a skipping composer skips the group; flags 0
				// give 0 and always run content.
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
					content.invoke(false, p1, 6)
				}
			}
			14 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 0xb) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					// Variant 15 calls this body only in its measuring subcompose.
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
				// Needs at least one measurable, as maxOf throws on an empty list; for example,
				// heights 40 and 60 give a maxHeight of 60.
				val maxHeight = subcompose.map { it.measure(constraints) }.maxOf { it.height }
				@Suppress("UNCHECKED_CAST")
				val subcompose2 = p1.subcompose("actualContent", ComposableLambda(ThemedContentLambda(content, 13), -1298488755, true) as (@Composable () -> Unit))
				val placeables = subcompose2.mapTo(ArrayList(subcompose2.size)) {
					// Fixing both min and max height to maxHeight makes every child exactly as
					// tall as the tallest one.
					it.measure(constraints.copy(minHeight = maxHeight, maxHeight = maxHeight))
				}
				return p1.layout(constraints.maxWidth, maxHeight, placementBlock = LayoutPlacer(placeables))
			}
			else -> {
				val p1 = (p1 as Composer)

				// The default case masks flags with 0xb, unlike variant 10's mask of 3.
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
