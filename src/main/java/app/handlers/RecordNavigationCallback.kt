/*
 * Routes a one-argument callback to one of many behaviours chosen by kind, casting target and
 * value to the types that branch needs. Most branches act on target, such as resuming a
 * continuation, updating view-model state, navigating, setting semantics or adding lazy list
 * items, and then return Unit. Kinds 12, 13, 24 and 26 return a computed value instead. A caller
 * must pair each kind with a target and argument of the expected types, because a mismatch throws
 * ClassCastException at the cast. Any kind not listed falls into the else branch.
 */
package app.handlers

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.ui2.DraggableSheetState
import app.compose.semantics.SemanticsHelper
import app.ui.compose2.ListItemSingletons
import app.calendar6.LocalDateHolder
import app.contacts.CacheTarget
import app.contacts.LoadedResult
import app.contacts.importing.ContactListResultHandler
import app.decomposition.types.CreateUvmViewAction
import app.decomposition.types.UvmViewMapper
import app.encoders.MessageHelper
import app.layoutinfo.MatchField
import app.sobject.SObject
import app.status.StatusLevel
import app.ui.components2.SpanType
import app.ui.components2.TimelineItem
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.MapAction
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordSelectorViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesListViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.StackedTabsViewModel
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.androidsdk.ui.LoginActivity
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.recordhomeservice.StackedTabModel
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import copilot.ui.SheetSemantics
import copilot.ui.UvmComposeLambda
import app.platform.NavigationTarget
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import app.text.NonEmptyFilter
import contacts.ui.NoOpDisposable

/**
 * target is the object the chosen branch acts on, and kind selects the branch. The arity of 1
 * passed to Lambda matches invoke's single parameter.
 */
class RecordNavigationCallback(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * What value must be, and what is returned, both depend on kind.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Resumes the suspended coroutine with Unit and ignores value.
            0 -> (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            2 -> {
                val receiver = value as SemanticsPropertyReceiver
                // The sheet's current value is read each time this semantics block runs and stored
                // under SheetSemantics.sheetValueKey.
                val sheetValue = (target as DraggableSheetState).currentValue
                receiver.set(SheetSemantics.sheetValueKey, sheetValue)
            }
            4 -> {
                // value is a character offset into the subtitle. Only the first annotation
                // covering that offset is used, so an offset of 7 inside an annotation spanning 5
                // to 12 selects that annotation.
                val intValue = (value as Number).toInt()
                val timelineItem = target as TimelineItem
                val span = timelineItem.subtitle.getStringAnnotations(intValue, intValue).firstOrNull()
                if (span != null) {
                    // valueOf throws IllegalArgumentException when the tag is not a SpanType
                    // constant name. On success, spanType.name equals the tag.
                    val spanType = SpanType.valueOf(span.tag)
                    timelineItem.onRecordClick.invoke(spanType.name, span.item)
                }
            }
            5 -> {
                val result = value as ActivityResult
                val viewModel = target as RecordHomeViewModel
                val contextHolder = viewModel.api.contextHolder
                val application = contextHolder?.context as Context
                // The status is shown only for RESULT_OK, and any other result code does nothing.
                // The plural resource is resolved for quantity 1 with 1 as its format argument.
                if (result.resultCode == Activity.RESULT_OK) {
                    val quantityString = application.resources.getQuantityString(R.plurals.sales_list_record_updated_toast, 1, 1)
                    MessageHelper.showStatus(viewModel.api, StatusLevel.SUCCESS, quantityString, 12)
                }
            }
            6 -> (target as SalesListViewModel<*>).applyListOptions(value as ListOptions)
            7 -> {
                val recentImport = value as RecentImport
                val viewModel = target as ImportContactsViewModel
                // minus removes only the first element equal to recentImport, so if it appears
                // twice, one copy remains.
                val list = viewModel.getRecentImports().minus(recentImport)
                viewModel.recentImports.value = list
                // The save runs after the assignment and reads getRecentImports() again instead of
                // using list.
                viewModel.saveImportedContacts(viewModel.getRecentImports(), viewModel.lastImportTimestamp.longValue)
            }
            8 -> (target as MelroNorViewModel).search(value as String)
            9 -> {
                val record = value as UIAPIRecord
                // A null target or null navigation makes the safe calls skip navigation.
                val api = target as PlatformAPI?
                api?.navigation?.goto(NavigationTarget(record.id, record.apiName))
            }
            10 -> (target as FocusManager).clearFocus()
            12 -> {
                val action = value as MapAction
                // Only a CreateUvmViewAction produces a view, and every other MapAction yields
                // null.
                return when (action) {
                    is CreateUvmViewAction -> {
                        val name = action.definition
                        // The mapper receives the component definition and the action's
                        // definition. Its result must be a String, or the cast throws.
                        val viewDefinition = (target as UvmViewMapper).uvmViewNameMapper.invoke(action.uemComponentDefinition, name) as String
                        val regions = UVMRegions(null)
                        UVMView(name, viewDefinition, action.properties as Map<String, Any>, regions)
                    }
                    else -> null
                }
            }
            // Delegates to the wrapped callback with the same argument and returns its result
            // unchanged.
            13 -> return (target as RecordNavigationCallback).invoke(value as MapAction)
            14 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Uses the LONG localized style of the JVM default locale, so the output format
                // varies with locale.
                val s = (target as LocalDateHolder).localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                SemanticsHelper.setContentDescription(receiver, s)
            }
            16 -> {
                val s = value as String
                val api = (target as GraphQLRecordHomeViewModel).api
                // The string becomes the only argument to NavigationTarget, and a null api skips
                // navigation.
                val destination = NavigationTarget(s)
                api?.navigation?.goto(destination)
            }
            18 -> {
                val tabs = value as List<StackedTabModel>
                val mapped = ArrayList<StackedTabModel>()
                for (model in tabs) {
                    // Both the singular and the plural related-list ids are dropped, so tabs
                    // [details, relatedListTab, activity] become [details, activity].
                    if (model.id != "relatedListTab" && model.id != "relatedListsTab") {
                        mapped.add(model)
                    }
                }
                // The filtered tabs are published as a LoadedResult marked with
                // CacheTarget.SERVER.
                val cacheTarget = CacheTarget.SERVER
                val loaded: LoadedResult = LoadedResult(mapped, cacheTarget)
                (target as StackedTabsViewModel).tabsState.value = loaded
            }
            22 -> {
                val scope = value as LazyListScope
                // Items are added in a fixed order: one leading item, one item per region
                // component, then one trailing item. With 3 components, the list gets 5 items.
                val component = ListItemSingletons.itemLambdaOne
                scope.item(null, null, component as @Composable LazyItemScope.() -> Unit)
                val uvmView = target as UVMView
                val components = uvmView.regions.components
                // If either the components holder or its inner list is null, only the two fixed
                // items are added.
                if (components != null) {
                    val list = components.components
                    if (list != null) {
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            // Each component is wrapped in a UvmComposeLambda with 1 as its second
                            // argument. Key and content type are null, so items are identified by
                            // position.
                            scope.item(null, null, UvmComposeLambda(next, 1) as @Composable LazyItemScope.() -> Unit)
                        }
                    }
                }
                val component2 = ListItemSingletons.itemLambdaTwo
                scope.item(null, null, component2 as @Composable LazyItemScope.() -> Unit)
            }
            24 -> {
                val list = value as List<SObject>
                val matchField = target as MatchField
                val filtered = ArrayList<SObject>()
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val sObject = iterator.next()
                    // matchField chooses which property is used both for filtering and as the map
                    // key: keyPrefix for RECORD_ID and name otherwise.
                    val matches = if (matchField == MatchField.RECORD_ID) {
                        NonEmptyFilter(sObject.keyPrefix)
                    } else {
                        NonEmptyFilter(sObject.name)
                    }
                    if (matches) {
                        filtered.add(sObject)
                    }
                }
                val mapSize = filtered.size
                // The list is presized to the filtered count because each surviving object yields
                // exactly one pair.
                val pairs = ArrayList<Pair<String, SObject>>(mapSize)
                val iterator2 = filtered.iterator()
                while (iterator2.hasNext()) {
                    val sObject = iterator2.next()
                    pairs.add(
                        if (matchField == MatchField.RECORD_ID) {
                            Pair<String, SObject>(sObject.keyPrefix, sObject)
                        } else {
                            Pair<String, SObject>(sObject.name, sObject)
                        }
                    )
                }
                // toMap keeps the last pair for a repeated key, so when two objects share a key,
                // only the later one remains.
                return pairs.toMap()
            }
            // Calls i() on the activity and ignores value.
            25 -> (target as LoginActivity).i()
            26 -> {
                (target as FocusRequester).requestFocus()
                // Focus is requested at once, and a NoOpDisposable instance is returned as the
                // result.
                return NoOpDisposable()
            }
            // value is passed through unchanged as the selected record id.
            27 -> (target as CopilotRecordSelectorViewModel).updateSelectedRecordId(value as String)
            // Kind 28 and every unlisted kind take this same path, casting value to a Result and
            // passing false as the second argument.
            28 -> (target as ContactListResultHandler).invoke(value as Result<List<Nothing>>, false)
            else -> (target as ContactListResultHandler).invoke(value as Result<List<Nothing>>, false)
        }
        // Every branch that does not return early reaches this Unit result.
        return Unit
    }
}
