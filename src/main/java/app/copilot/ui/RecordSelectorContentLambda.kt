/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a composer. Kind 0, set by the first constructor, renders RecordDetails from a record
 * label, id, position, field map, content and three callbacks. Kind 1 forwards seven untyped
 * arguments to the stored ComposableLambda. Both kinds keep their values in the same generic
 * slots, so what each slot holds depends on kind, and Content casts the slots back to match.
 */
package app.copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import composition.ComposableLambda
import app.encoders.ChangedFlags

class RecordSelectorContentLambda : Function2<Composer, Int, Unit> {
    private var flags: kotlin.Int = 0
    /**
     * Serves as the RecordDetails content slot in kind 0 and as the lambda that is called in kind
     * 1.
     */
    private var content: ComposableLambda
    private var kind: kotlin.Int = 0
    /**
     * param1 to param7 hold typed RecordDetails arguments for kind 0 and opaque pass-through
     * values for kind 1; if a slot's value does not match its kind, the cast in Content throws a
     * ClassCastException.
     */
    private var param1: kotlin.Any? = null
    private var param2: kotlin.Any? = null
    private var param3: kotlin.Any? = null
    private var param4: kotlin.Any? = null
    private var param5: kotlin.Any? = null
    private var param6: kotlin.Any? = null
    private var param7: kotlin.Any? = null

    /**
     * Renders RecordDetails with the captured arguments.
     */
    constructor(
        objectLabel: String,
        recordId: String,
        position: ItemPosition,
        data: Map<String, RecordField>,
        content: ComposableLambda,
        onConfirm: () -> Unit,
        onRetry: (String) -> Unit,
        onItemChanged: () -> Unit,
        flags: Int,
    ) {
        kind = 0
        this.content = content
        this.flags = flags
        param1 = objectLabel
        param2 = recordId
        param3 = position
        param4 = data
        param5 = onConfirm
        param6 = onRetry
        param7 = onItemChanged
    }

    /**
     * Invokes [content] with seven captured arguments.
     */
    constructor(
        content: ComposableLambda,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?,
        flags: Int,
    ) {
        kind = 1
        this.content = content
        param1 = arg1
        param2 = arg2
        param3 = arg3
        param4 = arg4
        param5 = arg5
        param6 = arg6
        param7 = arg7
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    fun Content(composer: Composer, changed: Int) {
        // The changed argument from the caller is not consulted here; the flags captured at
        // construction are what reach ChangedFlags.update.
        when (kind) {
            0 -> (@Composable { RecordDetails(
                param1 as String,
                param2 as String,
                param3 as ItemPosition,
                param4 as Map<kotlin.String, RecordField>,
                content as @Composable () -> Unit,
                param5 as Function0<Unit>,
                param6 as Function1<String?, Unit>,
                param7 as Function0<Unit>,
            ) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(flags or 1))

            else -> content.invoke(
                param1,
                param2,
                param3,
                param4,
                param5,
                param6,
                param7,
                composer,
                ChangedFlags.update(flags) or 1,
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) = Content(composer, changed)
}
