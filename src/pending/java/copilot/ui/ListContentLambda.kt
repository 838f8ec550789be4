/*
 * Packages the arguments of one of two list composables into a composer callback, and the
 * constructor used fixes kind and so which one runs. The first constructor (intValue before
 * content) leads to ListContainer2.ListContent, and the second leads to RecordActionsUi.render.
 * invoke forwards the stored modifier, items and content to the chosen one.
 */
package copilot.ui

import app.ui.components2.RecordActionsUi
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.ComposableLambda
import app.encoders.ChangedFlags

internal class ListContentLambda : Function2<Composer, Int, Unit> {
    private val kind: Int
    private val content: ComposableLambda
    private val modifier: Modifier
    private val items: List<*>
    private val intValue: Int

    constructor(
        modifier: Modifier,
        items: List<*>,
        intValue: Int,
        content: ComposableLambda,
        changed: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.items = items
        this.intValue = intValue
        this.content = content
    }

    constructor(
        modifier: Modifier,
        items: List<*>,
        content: ComposableLambda,
        intValue: Int
    ) {
        this.kind = 1
        this.modifier = modifier
        this.items = items
        this.content = content
        this.intValue = intValue
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Here intValue reaches ListContent as an argument, and the flags come from a
                // constant.
                val composerChanged = ChangedFlags.update(3137)
                ListContainer2.ListContent(
                    modifier,
                    items,
                    intValue,
                    content,
                    composer,
                    composerChanged
                )
            }
            else -> {
                // Here intValue only serves as flags, with the lowest bit forced on, e.g. 6
                // becomes 7 and 7 stays 7.
                val composerWithChanges = ChangedFlags.update(intValue or 1)
                RecordActionsUi.render(
                    modifier,
                    items,
                    content,
                    composer,
                    composerWithChanges
                )
            }
        }
    }
}
