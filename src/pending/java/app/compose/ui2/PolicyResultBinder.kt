/*
 * Composable lambda whose behaviour is chosen by caseIndex. Cases 0 and 4 emit the optional first
 * lambda in a replace group and then the second. Case 1 picks SlotLayouts.contentOnly or
 * contentWithSlot depending on whether first is null. Cases 2, 3 and 5 each wrap a remembered
 * binder with a lower index, so case 3 nests case 2, which nests case 1, and case 5 nests case 4.
 * Any other index renders SlotScaffold.
 */
package app.compose.ui2

import androidx.compose.runtime.Composer
import app.composables.ComposableLambdaContent
import app.compose.lambdas4.ComposableLambdas
import app.encoders.ChangedFlags
import app.encoders.LocalProviders as LocalProvider
import app.layouts.SlotScaffold

class PolicyResultBinder : (Composer, Int) -> Unit {
    val caseIndex: Int
    val firstLambda: ComposableLambdaContent?
    val secondLambda: ComposableLambdaContent

    // the index argument is not used; this constructor always selects the default case
    constructor(firstLambda: ComposableLambdaContent?, secondLambda: ComposableLambdaContent, caseIndex: Int) {
        this.caseIndex = 6
        this.firstLambda = firstLambda
        this.secondLambda = secondLambda
    }

    /**
     * The trailing Byte only separates this overload from the three-argument one. This is the only
     * constructor that keeps the given caseIndex, and the nested binders below use it.
     */
    constructor(
        firstLambda: ComposableLambdaContent?,
        secondLambda: ComposableLambdaContent,
        caseIndex: Int,
        marker: Byte,
    ) {
        this.caseIndex = caseIndex
        this.firstLambda = firstLambda
        this.secondLambda = secondLambda
    }

    override fun invoke(composer: Composer, changed: Int) {
        val second = secondLambda
        val first = firstLambda
        when (caseIndex) {
            0 -> {
                // Low two bits equal to 2 mean the caller reported no change, so the group is
                // skipped when the composer is skipping. Every case except the default makes this
                // check.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (first == null) {
                        // Null and non-null first use different group keys, so switching between
                        // them replaces the group instead of reusing its slots. Both paths share
                        // the endReplaceGroup below.
                        composer.startReplaceGroup(-647993954)
                    } else {
                        composer.startReplaceGroup(1918759619)
                        first.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                    second.invoke(composer, 0)
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (first == null) {
                    composer.startReplaceGroup(1850967489)
                    // Argument order differs between the two layouts. contentOnly takes 0 and the
                    // composer before second, while contentWithSlot takes second, then first, then
                    // the composer.
                    SlotLayouts.contentOnly(0, composer, second)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1850971719)
                    SlotLayouts.contentWithSlot(second, first, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the theme's text style around a case-1 binder.
                    TextStyleProvider.provide(
                        ThemeTokens.current(composer).textStyle,
                        ComposableLambdas.rememberComposableLambda(
                            225114541,
                            PolicyResultBinder(first, second, 1, 0),
                            composer
                        ),
                        composer,
                        48
                    )
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val local = CompositionLocals.themeLocal
                    // Provides ThemeDefaults.current through themeLocal around a case-2 binder,
                    // which then applies the text style.
                    LocalProvider.provide(
                        local.provides(ThemeDefaults.current(composer)),
                        ComposableLambdas.rememberComposableLambda(
                            1939362236,
                            PolicyResultBinder(first, second, 2, 0),
                            composer
                        ),
                        composer,
                        56
                    )
                }
            }

            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-779485335)
                    // Unlike case 0, one group key covers both a null and a present first lambda.
                    first?.invoke(composer, 0)
                    composer.endReplaceGroup()
                    second.invoke(composer, 0)
                }
            }

            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    androidx.compose.material3.d_2.a(
                        androidx.compose.material3.u0_2.b,
                        androidx.compose.material3.u0_2.c,
                        ComposableLambdas.rememberComposableLambda(
                            1241707635,
                            PolicyResultBinder(first, second, 4, 0),
                            composer
                        ),
                        composer,
                        438
                    )
                }
            }

            else -> {
                // There is no skip check here: the changed argument is ignored and fixed flags
                // from updateChangedFlags(55) are passed to SlotScaffold.
                SlotScaffold.render(first, second, composer, ChangedFlags.updateChangedFlags(55))
            }
        }
    }
}
