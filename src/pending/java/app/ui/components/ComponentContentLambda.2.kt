// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.m0_2
import androidx.compose.material3.o0
import dates.DateModel
import kotlin.ranges.IntRange

/**
 * A two-parameter composable body that packs one composable call's arguments into seven untyped
 * slots and picks the call by kind. The secondary constructor fixes the kind and the slot order,
 * and invoke must read the slots back in that same order.
 */
class ComponentContentLambda internal constructor(
    val kind: Int,
    val modifier: Any?,
    val state: Any?,
    val action: Any?,
    val label: Any?,
    val item: Any?,
    val style: Any?,
    val callback: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * For kind 1, the slots hold, in order, the selected date, the change callback, the date
     * model, the year range, the formatter, the selectable dates and the colors.
     */
    constructor(
        selectedDate: Long?,
        onDateChange: Function1<*, *>,
        dateModel: DateModel,
        yearRange: IntRange,
        formatter: DatePickerFormatter,
        selectableDates: SelectableDates,
        colors: o0,
        changed: Int
    ) : this(1, selectedDate, onDateChange, dateModel, yearRange, formatter, selectableDates, colors)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            1 -> {
                // Passes the value from ChangedFlags.changedFlags(1) instead of the incoming
                // flags.
                m0_2.a(
                    modifier as Long?,
                    state as (Long?) -> Unit,
                    action as DateModel,
                    label as IntRange,
                    item as DatePickerFormatter,
                    style as SelectableDates,
                    callback as o0,
                    composer,
                    ChangedFlags.changedFlags(1)
                )
            }

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.android.sharedui.components.BadgeComposables
import com.salesforce.android.sharedui.components.BadgeStyle
import com.salesforce.android.sharedui.components.MaxCountStyle
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import app.compose.lambdas4.ComposableLambda as ComposableContent
import copilot.ui.RecordInfoScreen

/**
 * Uses the same slot layout, but the slot names do not match their contents. Each constructor
 * stores its arguments in its own order; for example, kind 0 puts onDismiss in label and
 * actionItem in callback.
 */
class ComponentContentLambda internal constructor(
    val kind: Int,
    val modifier: Any?,
    val state: Any?,
    val action: Any?,
    val label: Any?,
    val item: Any?,
    val style: Any?,
    val callback: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 0 stores modifier, content, onClick, onDismiss, style, maxCountStyle and actionItem in
     * that order. invoke therefore reads onDismiss back from label and the badge style from item.
     */
    constructor(
        modifier: Modifier,
        content: ComposableContent,
        onClick: Function0<*>,
        style: BadgeStyle,
        maxCountStyle: MaxCountStyle.Unbounded,
        actionItem: ActionItem,
        onDismiss: Function0<*>,
        changed: Int
    ) : this(0, modifier, content, onClick, onDismiss, style, maxCountStyle, actionItem)

    /**
     * Kind 2 stores fields first and puts the ObjectRepresentation in style. invoke takes only its
     * apiName.
     */
    constructor(
        api: PlatformAPI,
        representation: ObjectRepresentation,
        recordId: String,
        title: String,
        subtitle: String,
        fields: Map<*, *>,
        onClose: Function0<*>
    ) : this(2, fields, api, onClose, recordId, title, representation, subtitle)

    /**
     * Kind 3 is kind 2 with the object API name already given as a string, so invoke passes style
     * through unchanged.
     */
    constructor(
        fields: Map<*, *>,
        api: PlatformAPI,
        recordId: String,
        title: String,
        objectApiName: String,
        subtitle: String,
        onClose: Function0<*>,
        changed: Int
    ) : this(3, fields, api, onClose, recordId, title, objectApiName, subtitle)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                BadgeComposables.bottomBar(
                    modifier as Modifier,
                    state as ComposableContent,
                    action as Function0<Unit>,
                    item as BadgeStyle,
                    style as MaxCountStyle.Unbounded,
                    callback as ActionItem,
                    label as Function0<Unit>,
                    composer,
                    ChangedFlags.changedFlags(49)
                )
            }
            2 -> {
                // Composes when the masked flag bits differ from 2 or the composer cannot skip,
                // and otherwise skips the group. Of the kinds shown, only kind 2 makes this check;
                // kinds 0 and 3 always call through.
                if ((flags and 0b1011) != 0b0010 || !composer.skipping) {
                    // The arguments go out as fields, api, recordId, title, apiName, subtitle,
                    // onClose, matching the slots that the kind 2 constructor fills.
                    RecordInfoScreen.renderRecordList(
                        modifier as Map<*, *>,
                        state as PlatformAPI,
                        label as String,
                        item as String,
                        (style as ObjectRepresentation).apiName,
                        callback as String,
                        action as Function0<Unit>,
                        composer,
                        72
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                RecordInfoScreen.renderRecordList(
                    modifier as Map<*, *>,
                    state as PlatformAPI,
                    label as String,
                    item as String,
                    style as String,
                    callback as String,
                    action as Function0<Unit>,
                    composer,
                    ChangedFlags.changedFlags(73)
                )
            }
        }
    }
}
