/*
 * Holds the arguments for one of four composable calls and dispatches on kind when invoked. Kind 0
 * shows a modal sheet, kind 1 requests calendar permission, kind 3 shows a copilot record card,
 * and every other kind shows popup content. Three constructors fill the same four Any? slots; each
 * branch casts those slots to its own types.
 */
package app.ui.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.PopupPositionProvider
import app.encoders.ChangedFlags
import app.compose.lambdas4.ComposableLambda as ComposableContent
import copilot.ui.CopilotRecordCard
import kotlin.Function
import kotlin.jvm.internal.Lambda
import popup.PopupContent
import popup.PopupSettings

class MaterialComponentLambda private constructor(
    val kind: Int,
    val changed: Int,
    val changedNext: Int,
    val provider: Any?,
    val properties: Any?,
    val onDismiss: Any?,
    val content: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Popup form with kind 4. onDismiss and properties arrive in the reverse of the field order,
     * and this constructor puts them back into place.
     */
    constructor(
        provider: PopupPositionProvider,
        onDismiss: Function0<*>,
        properties: PopupSettings,
        content: ComposableContent,
        changed: Int,
        changedNext: Int
    ) : this(4, changed, changedNext, provider, properties, onDismiss, content)

    constructor(
        provider: Any?,
        properties: Any?,
        onDismiss: Any?,
        content: Function<*>,
        changed: Int,
        changedNext: Int,
        kind: Int
    ) : this(kind, changed, changedNext, provider, properties, onDismiss, content)

    /**
     * Record card form with kind 3. provider, properties and content are all strings here and
     * reach CopilotRecordCard unchanged.
     */
    constructor(
        properties: String,
        provider: String,
        onDismiss: Function0<*>,
        content: String,
        changed: Int,
        changedNext: Int
    ) : this(3, changed, changedNext, provider, properties, onDismiss, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlag: Int) {
        // Only changed is used here: it gets bit 0 set and goes through ChangedFlags.changedFlags.
        // changedNext is passed on as is, and the incoming changedFlag is ignored.
        val flags = ChangedFlags.changedFlags(changed or 1)

        when (kind) {
            0 -> {
                // Kind 0 reads provider as the SheetState and properties as the sheet title.
                SheetHeader.ModalSheet(
                    provider as SheetState,
                    properties as String,
                    onDismiss as Function0<Unit>,
                    content as ComposableContent,
                    composer,
                    flags,
                    changedNext
                )
            }

            1 -> {
                CalendarPermissionRequester.invoke(
                    properties as List<*>,
                    onDismiss as CalendarMode,
                    content as Function1<Any, Unit>,
                    composer,
                    flags,
                    changedNext
                )
            }

            3 -> {
                CopilotRecordCard.invoke(
                    properties as String,
                    provider as String,
                    onDismiss as Function0<Unit>,
                    content as String,
                    composer,
                    flags,
                    changedNext
                )
            }

            else -> {
                // Kind 4, and any unmatched kind such as 2, ends up here.
                PopupContent.invoke(
                    provider as PopupPositionProvider,
                    onDismiss as Function0<Unit>,
                    properties as PopupSettings,
                    content as ComposableContent,
                    composer,
                    flags,
                    changedNext
                )
            }
        }
    }
}
