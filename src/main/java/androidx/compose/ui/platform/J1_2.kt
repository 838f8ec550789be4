package androidx.compose.ui.platform

import report.ui.ReceiverDispatcher

/**
 * App lambdas that the shrinker merged under this library name; [kind] selects the body for
 * [target]. (The library helpers the app calls statically as J1_2.a/J1_2.b are
 * androidx.compose.material3.J1_2.)
 *
 * Kind 24: ScreenLambda's recommended-action callback; the tapped action goes to the remembered
 * dispatcher.
 * Kind 13 (TextFieldLayoutLambda's semantics block over its coroutine scope) has no branch: nothing
 * in the tree shows its body.
 */
class J1_2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            24 -> (target as ReceiverDispatcher).invoke(p1)
            else -> {}
        }
        return Unit
    }
}
