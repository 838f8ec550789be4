/*
 * Holds captured arguments for one of three composable bodies and runs the body chosen by
 * caseIndex when Compose calls it as a restart lambda. Each public constructor fixes the case: the
 * first passes its caseIndex through, the second sets 4 for RecordSelectorList and the third sets
 * 5 for melroNor. invoke casts the generic fields first, second, third and flag back to concrete
 * types, so each constructor must store its arguments in the order its branch expects.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.handlers.RecordNavigationCallback as RecordCallback
import app.copilot.ui.RecordSelectorItemData
import app.copilot.ui.RecordSelectorList
import app.encoders.ChangedFlags
import app.encoders.ComposableRowHost
import app.ui.actions.ActionLambda
import app.ui.components2.melroNor
import com.salesforce.android.salescloudmobile.components.ListItemModel
import com.salesforce.android.salescloudmobile.model.SearchObjectRepresentation
import copilot.ui.RecordSelectionHandler
import kotlin.jvm.internal.Lambda

/**
 * Composable lambdas shared by several screens; [caseIndex] selects which body runs.
 */
class SectionLambda private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val third: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * changed is accepted but not stored. The flag and function arguments are swapped into the
     * primary constructor's order. ListItem uses caseIndex 0.
     */
    constructor(
        changed: Int,
        caseIndex: Int,
        first: Any?,
        second: Any?,
        third: Function<*>,
        flag: Boolean,
    ) : this(caseIndex, first, second, flag, third)

    /**
     * The items become first, the selected string becomes second and the handler becomes third.
     */
    constructor(
        items: ArrayList<*>,
        flag: Boolean,
        selected: String,
        handler: RecordSelectionHandler,
        changed: Int,
    ) : this(4, items, selected, flag, handler)

    constructor(
        flag: Boolean,
        representation: SearchObjectRepresentation,
        actionLambda: ActionLambda,
        recordCallback: RecordCallback,
        changed: Int,
    ) : this(5, representation, actionLambda, flag, recordCallback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 and 4 have their own branches; 5 and any other value run the melroNor body.
        when (caseIndex) {
            // restart of ListItem
            0 -> {
                // The changed argument of invoke is not used. Each branch passes a fixed value
                // through ChangedFlags.update, here 9.
                val updatedChanged = ChangedFlags.update(9)
                ListItem(
                    first as ListItemModel,
                    second as CardStyle,
                    flag,
                    third as Function0<Unit>,
                    composer,
                    updatedChanged,
                )
            }

            4 -> {
                val updatedChanged = ChangedFlags.update(9)
                val handler = third as RecordSelectionHandler
                (@Composable { RecordSelectorList(
                    first as ArrayList<RecordSelectorItemData>,
                    flag,
                    second as String,
                    handler,
                ) } as (Composer, Int) -> Unit)(composer, updatedChanged)
            }

            else -> {
                // This branch passes a fixed value of 1 instead of 9.
                val updatedChanged = ChangedFlags.update(1)
                val actionLambda = second as ActionLambda
                val recordCallback = third as RecordCallback
                (@Composable { melroNor(
                    flag,
                    first as SearchObjectRepresentation,
                    actionLambda,
                    recordCallback,
                ) } as (Composer, Int) -> Unit)(composer, updatedChanged)
            }
        }
    }
}
