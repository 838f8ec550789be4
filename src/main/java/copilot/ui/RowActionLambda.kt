/*
 * A three-argument function whose meaning is set by a kind that each constructor fixes. Two label
 * fields and three untyped slots (context, target, item) carry that kind's inputs. Kind 0 takes a
 * rating, a comment and a tag list, builds a feedback input and passes it to the stored submit
 * function. Kind 1 is called with a modifier, a composer and change flags, and draws a titled row
 * for a recent import. Kind 2 has no branch in invoke and returns Unit.
 */
package copilot.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposableLambdas
import app.contacts.PendingUpdate
import app.home3.TaskActionHandler
import app.model3.Rating
import ixnolio.typemapping.ConfigHolder
import app.ui.components.titledRow
import app.ui.components2.ImportNavigationLambda
import app.ui.components2.ImportedDisplayLambda
import app.ui.components2.TaskRow
import app.ui.components2.UtilityEditComposables
import app.ui.compose.MultiCaseLambda3
import com.google.android.gms.internal.mlkit_vision_barcode.K6_2
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 submits feedback, kind 1 renders a recently imported record row (kind 2, the task row that no
 * site builds, stands in the record).
 */
class RowActionLambda private constructor(
    val kind: Int,
    val label: String?,
    val secondaryLabel: String?,
    val context: Any?,
    val target: Any?,
    val item: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 slots: context holds the platform API, target the extra label and item the submit
     * function.
     */
    constructor(label: String?, function: Function2<*, *, *>, api: PlatformAPI, secondaryLabel: String?, extraLabel: String?) : this(0, label, secondaryLabel, api, extraLabel, function)

    /**
     * Kind 1 slots: context holds the platform API, target the recent import and item the
     * position.
     */
    constructor(recentImport: RecentImport, label: String?, secondaryLabel: String?, position: ItemPosition, api: PlatformAPI) : this(1, label, secondaryLabel, api, recentImport, position)

    /**
     * Kind 2 slots: context holds the Android context, target the task list view model and item
     * the record.
     */
    constructor(model: TaskListViewModel, record: UIAPIRecord, label: String?, secondaryLabel: String?, context: android.content.Context) : this(2, label, secondaryLabel, context, model, record)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val feedbackLocal = first as Rating
                // The second argument is the optional comment and the third the optional tag list;
                // these casts only check types.
                second as String?
                third as List<*>?
                val feedback = label?.let {
                    // A tag list is wrapped as a map under "tags", and no list becomes an empty
                    // map. A missing comment becomes an empty string.
                    val tags: Map<String, List<*>>? = if (third != null) mapOf("tags" to third) else null
                    CopilotFeedbackInput(
                        ConfigHolder.environment.get() as String, it, feedbackLocal,
                            second ?: "", tags ?: emptyMap(),
                    ) }?.let {
                    val d = context as PlatformAPI?
                    item as Function2<Any?, Any?, Any?>
                    // The submit function gets the feedback input plus a MultiCaseLambda3 built
                    // from 17, the platform API, the secondary label and the extra label.
                    item.invoke(it, MultiCaseLambda3(17, d, secondaryLabel, target as String?))
                    Unit
                }
                return feedback
            }
            1 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                var changed = (third as Number).toInt()
                // When the caller left the low bits open, this records 4 if composer.changed
                // reports a new modifier and 2 otherwise, so the skip test sees a settled value.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(modifier)) 4 else 2
                }
                // For example, with a third argument of 0 and an unchanged modifier, changed
                // becomes 2, and 2 and 0x5b is 2, not 18, so the row is drawn.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val recentImport = target as RecentImport
                    // The label strings serve as keys for the record's display values; a missing
                    // value shows as an empty string.
                    val title = recentImport.record.getDisplayValue(label) ?: ""
                    val subtitle = recentImport.record.getDisplayValue(secondaryLabel) ?: ""
                    val displayed = ComposableLambdas.rememberLambda(632279489, (@Composable { ImportedDisplayLambda(
                        recentImport,
                        label ?: "",
                    ) }) as (Composer, Int) -> Unit, composer)
                    // The edit slot always gets the shared utility edit content.
                    val edit = UtilityEditComposables.utilityEditContent
                    val d = context as PlatformAPI?
                    (@Composable { titledRow(
                        modifier, title, subtitle, true,
                        displayed as @Composable () -> Unit, edit as @Composable () -> Unit,
                        ImportNavigationLambda(recentImport, d),
                    ) } as (Composer, Int) -> Unit)(composer, 0x36000 or (changed and 0xe))
                }
            }
        }
        // Kinds 1 and 2, and kind 0 only through its own return, yield Unit here.
        return Unit
    }
}
