// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package theme

import app.encoders.ComposableRowHost.provideLocal
import app.compose.ui2.TextKt
import app.compose.ui2.ContentAlphaDefaults
import app.compose.ui2.LabelFormatter3
import app.compose.ui2.QueryBarComposables
import app.compose.ui2.WrappedContentLambda
import app.compose.lambdas2.ComposableLambdas
import app.encoders.ComposableRowHost

class ThemedContentLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
	override fun invoke(p1: Any?, p2: Any?): Any{
		// variant picks the body. Variants 4 and 6 build new instances with variants 3 and 5, so
		// each one layers a content-alpha level over a typography style.
		when(variant){
			1 -> {
				val p1 = (p1 as Composer)

				// The 0xb mask also tests bit 3. With p2 = 2, the call can skip. With p2 = 10
				// (0b1010), the masked value is 10, so the content is composed again. A skip also
				// needs the composer's skipping flag.
				if (((p2 as Number).toInt() and 0xb) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					// body1 is provided around the content, which is wrapped as a variant-0
					// instance and remembered under a fixed key, with flags 48.
					TextKt.provideTextStyle(LabelFormatter3.typography(p1).body1, ComposableLambdas.rememberLambda(2133749832, ThemedContentLambda(content, 0), p1), p1, 48)
				}
			}
			3 -> {
				val p1 = (p1 as Composer)

				// With mask 3, p2 = 2 or 6 allows a skip, and p2 = 3 never does.
				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					TextKt.provideTextStyle(LabelFormatter3.typography(p1).subtitle1, content, p1, 0)
				}
			}
			// High content alpha is provided around variant 3, so the content shows in subtitle1
			// at high alpha; the inner call gets flags 56.
			4 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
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
			// This works like variant 4, but medium alpha is provided around variant 5, which
			// gives body2 text.
			6 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					(@Composable { provideLocal(ContentAlphaDefaults.localContentAlpha.provides(QueryBarComposables.medium(p1)), ComposableLambdas.rememberLambda(2115920639, ThemedContentLambda(content, 5), p1) as @Composable () -> Unit) } as (Composer, Int) -> Unit)(p1, 56)
				}
			}
			7 -> {
				val p1 = (p1 as Composer)

				if (((p2 as Number).toInt() and 3) == 2 && p1.skipping) {
					p1.skipToGroupEnd()
				} else {
					// The button style wraps the content in WrappedContentLambda, not in a variant
					// of this class.
					TextKt.provideTextStyle(LabelFormatter3.typography(p1).button, ComposableLambdas.rememberLambda(-1567914264, WrappedContentLambda(content), p1), p1, 48)
				}
			}
		}
		return Unit
	}
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import host.ContentHost
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2

class ThemedContentLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
	override fun invoke(p1: Any?, p2: Any?): Any{
		when(variant){
			// Variants 2 and 9 never test p2 or the composer's skipping flag; they always call
			// through with fixed flags from ChangedFlags.update.
			2 -> {
				val p1 = (p1 as Composer)

				(p2 as Number).toInt()
				ContentHost.show(ChangedFlags.update(7), p1, content)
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
		}
	}
}
