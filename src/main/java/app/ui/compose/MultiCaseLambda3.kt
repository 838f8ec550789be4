/*
 * Runs one of several small callbacks chosen by variant: list picks that dismiss a modal and
 * forward the item, text-field and picklist state updates, policy-result upserts, toast and
 * navigation actions, and a step that groups ML Kit entity annotations by the text they cover.
 * Each body casts the three captured values to the types it needs, so the variant and the captures
 * must be created together. The whole work happens in invoke, and only variant 6 returns something
 * other than Unit.
 */
package app.ui.compose

import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.compose.ui.text.input.TextFieldValue
import com.google.mlkit.vision.text.Text
import com.google.mlkit.nl.entityextraction.EntityAnnotation
import com.google.mlkit.nl.entityextraction.EntityExtractor
import com.google.mlkit.nl.entityextraction.EntityExtractorOptions
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.android.salescloudmobile.model.GlobalAction
import com.salesforce.android.salescloudmobile.model.SearchObjectRepresentation
import com.salesforce.lsdkplugin.ui.LsdkViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.PicklistValue
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.PolicyResultQueries
import app.ui.components.OptionItem
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.ProducerScope
import app.dalbeDex.FieldValueLoader
import logging.SecurityLogger
import app.ui.components2.ListOptionsUpdateLambda
import app.encoders.showToast
import app.security.results.PolicyResult2
import app.priming2.ActionsFlowData
import app.priming2.PrimeQuickActionsFlowData
import actions2.ActionFactory
import actions2.SalesListAction
import app.peltanix.StatusType
import theme.ThemedContentLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// One lambda class shared by several call sites; [variant] selects the body and the captured values are read per body.
class MultiCaseLambda3(
    val variant: Int,
    val `capturedFirst`: Any?,
    val `capturedSecond`: Any?,
    val `capturedThird`: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Stores the extractor, continuation and text in that order and fixes the variant at 29, which
     * no case names, so invoke runs the else body; options is not kept among the captured values.
     */
    constructor(
        extractor: EntityExtractor,
        continuation: Continuation<Any?>,
        options: EntityExtractorOptions,
        text: Text
    ) : this(29, extractor, continuation, text)

    /**
     * A variant used with captures of other types fails with ClassCastException at the first cast,
     * before any side effect of that body.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
        4 -> {
            // The index must lie within the captured list, or the lookup throws before either
            // callback runs.
            val index = (p1 as Number).toInt()
            val hoveredView = (capturedSecond as List<Any?>)[index]
            val mouseEnterJob = capturedFirst as (Any?) -> Unit
            val mouseLeaveJob = capturedThird as () -> Unit
            // The item callback always runs before the no-argument callback.
            mouseEnterJob(hoveredView)
            mouseLeaveJob()
            return Unit
        }
        6 -> {
            val factories = p1 as List<com.salesforce.lmr.priming.PageReference>
            // The incoming list is copied, so later changes to the caller's list do not reach the
            // emitted flow data.
            val action = ArrayList(factories)
            val flatMap = capturedSecond as ActionsFlowData
            val associatedCard = capturedThird as String
            val mouseHoverJob = PrimeQuickActionsFlowData(flatMap, action, associatedCard)
            val mouseEnterJob = capturedFirst as ProducerScope<Any?>
            // trySend does not suspend; the channel result is returned to the caller whether or
            // not the value was delivered.
            return mouseEnterJob.trySend(mouseHoverJob)
        }
        7 -> {
            val result = (capturedSecond as Session).id
            val mouseEnterJob = capturedThird as PolicyResult2
            val policyDevName = mouseEnterJob.devName
            // Looks up the stored result for this session id and policy dev name; null means none
            // exists yet and selects the insert path below.
            val policyResultWrapper = (capturedFirst as PolicyResultQueries).result(result, policyDevName).executeAsOneOrNull()
            val policyResultPassed = mouseEnterJob.passed
            if (policyResultWrapper == null) {
                val message = "Inserting " + policyDevName + " as " + policyResultPassed
                SecurityLogger.log(message)
                val status = (capturedSecond as Session).id
                val mousePosition = mouseEnterJob.action.name
                val errors = mouseEnterJob.passed
                val warnings = mouseEnterJob.actual
                val suggestion = mouseEnterJob.expected
                val orientation = mouseEnterJob.devName
                val currentOrientationHoverJob = mouseEnterJob.name
                val mouseInputJob = mouseEnterJob.description
                // The insert takes session id, dev name, name, description, mitigation, actual,
                // expected, action name and passed, in that order.
                val mouseMoveJob = (capturedFirst as PolicyResultQueries).insertResult(status, orientation, currentOrientationHoverJob, mouseInputJob, mouseEnterJob.mitigation, warnings, suggestion, mousePosition, errors)
                return Unit
            }
            val mousePosition = mouseEnterJob.passed
            val message = "Updating " + policyDevName + " from " + policyResultWrapper.passed + " to " + mousePosition
            SecurityLogger.log(message)
            val scrollState = mouseEnterJob.passed
            val forwards = mouseEnterJob.action.name
            // The update targets the existing row by its own id, not by session and dev name.
            val scrollStateAtScrollStateHoverJob = policyResultWrapper.id
            val scrollDirection = mouseEnterJob.name
            val hoverJob = mouseEnterJob.description
            val warnings = mouseEnterJob.actual
            val expectedValue = mouseEnterJob.expected
            val policyResultQueries = capturedFirst as PolicyResultQueries
            // Update arguments go as actual, passed, expected, name, action name, description and
            // row id.
            val userHint = policyResultQueries.updateResult(warnings, scrollState, expectedValue, scrollDirection, forwards, hoverJob, scrollStateAtScrollStateHoverJob)
            return Unit
        }
        8 -> {
            val value = p1 as TextFieldValue
            (capturedSecond as MutableState<TextFieldValue>).value = value
            val valueState = capturedThird as MutableState<String>
            // Compared before the string state is overwritten; a cursor move from "ab|" to "a|b"
            // keeps the text "ab", so the callback is skipped.
            val valueChanged = valueState.value != value.text
            valueState.value = value.text
            if (!valueChanged) {
                return Unit
            }
            (capturedFirst as (Any?) -> Unit)(value.text)
            return Unit
        }
        10 -> {
            val max = p1 as Result<*>
            val onTextLayout = capturedFirst as LsdkViewModel
            val minLines = onTextLayout.viewModelScope
            // Loading runs on the IO dispatcher inside the view model scope, so it is cancelled
            // with that scope; invoke returns right away and the returned job is not kept.
            val unboundedWidth = CoroutineLauncher.launch(minLines, Dispatchers.IO, null, { FieldValueLoader(max, capturedSecond as String, capturedThird as MutableLiveData<String>).load() }, 2)
            return Unit
        }
        17 -> {
            val success = p1 as Boolean
            val accumulator = capturedFirst as PlatformAPI?
            if (success) {
                val message = capturedSecond as String
                if (accumulator != null) {
                    accumulator.showToast(StatusType.INFO, message)
                    return Unit
                }
                return Unit
            }
            val errors = capturedThird as String
            if (accumulator != null) {
                accumulator.showToast(StatusType.ERROR, errors)
                return Unit
            }
            return Unit
        }
        18 -> {
            val action = p1 as OptionItem
            val flatMap = action.value as PicklistValue
            val mouseEnterJob = capturedFirst as ArrayList<OptionItem>
            // Stays null when no option holds an equal picklist value, which clears the
            // selected-option state.
            var mouseInputJob: OptionItem? = null
            val iterator = mouseEnterJob.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Uses equals on the picklist values, and the first match wins when several are
                // equal.
                if (next.value == flatMap) {
                    mouseInputJob = next
                    break
                }
            }
            (capturedSecond as MutableState<OptionItem?>).value = mouseInputJob
            val mouseMoveJob = flatMap.value
            (capturedThird as MutableState<String>).value = mouseMoveJob
            return Unit
        }
        19 -> {
            val index = (p1 as Number).toInt()
            (capturedFirst as ModalViewModel).dismiss()
            val mouseEnterJob = (capturedThird as List<Any>)[index]
            val mouseLeaveJob = capturedSecond as ListOptionsUpdateLambda
            mouseLeaveJob(mouseEnterJob)
            return Unit
        }
        20 -> {
            val composableLambda = capturedThird as app.compose.lambdas4.ComposableLambda
            val themedContentLambda = ThemedContentLambda(composableLambda, 12)
            // A fixed key lets Compose keep the same content identity across recompositions, and
            // tracked = true lets it recompose when the wrapped lambda changes.
            val composableLambda2 = composableLambdaInstance(block = themedContentLambda, key = 1040864165, tracked = true)
            (capturedFirst as ModalViewModel).show(capturedSecond as String, composableLambda2)
            return Unit
        }
        21 -> {
            val index = (p1 as Number).toInt()
            (capturedFirst as ModalViewModel).dismiss()
            val recordObject = (capturedSecond as List<Any?>)[index] as SearchObjectRepresentation
            val melroNorViewModel = capturedThird as MelroNorViewModel
            val selectedRecord = melroNorViewModel.selectedRecord
            // Only a different api name changes the selection and reloads data; picking the
            // current record just closes the modal.
            if (recordObject.apiName != selectedRecord.value) {
                selectedRecord.value = recordObject.apiName
                melroNorViewModel.loadInitialData()
                return Unit
            }
            return Unit
        }
        22 -> {
            val index = (p1 as Number).toInt()
            (capturedFirst as ModalViewModel).dismiss()
            // Here the list is the third capture and the callback the second, the reverse of
            // variant 4.
            val mouseOverJob = (capturedThird as List<Any?>)[index]
            val mouseOutJob = capturedSecond as (Any?) -> Unit
            mouseOutJob(mouseOverJob)
            return Unit
        }
        25 -> {
            val mouseEnterJob = ActionFactory
            val mouseLeaveJob = (capturedFirst as RecordActionsViewModel).api.navigation
            val mouseMoveJob = capturedSecond as SalesListAction
            // The contact intent gets the navigation API, the action's type and an optional string
            // that may be null.
            mouseEnterJob.launchContactIntent(mouseLeaveJob, mouseMoveJob.actionType, capturedThird as String?)
            return Unit
        }
        26 -> {
            val mSearchState = ActionFactory
            val mouseEnterJob = (capturedFirst as RecordActionsViewModel).api.navigation
            val mouseLeaveJob = capturedSecond as GlobalAction
            val mouseMoveJob = capturedThird as UIAPIRecord
            // Navigation uses the record's api name and id together with the chosen global action.
            mSearchState.navigateToGlobalAction(mouseEnterJob, mouseLeaveJob, mouseMoveJob.apiName, mouseMoveJob.id)
            return Unit
        }
        else -> {
            // Groups the annotations by the recognized block or line text they cover
            val optionItem = p1 as List<EntityAnnotation>
            val textRecognizerHolder = capturedFirst as EntityExtractor
            // The extractor is closed as soon as the annotations arrive, since nothing later in
            // this body needs it.
            textRecognizerHolder.close()
            val continuation = capturedSecond as Continuation<Any?>
            val text = capturedThird as Text
            val blocks = text.textBlocks
            // Whole block texts are checked first, then single line texts, and only then the
            // newline-counting fallback.
            val flatMap = blocks.map { it.text }.toSet()
            val blocks2 = text.textBlocks
            // Lines are flattened in block order, and the fallback indexes this list as if each
            // newline in the full text moves to the next entry.
            val lines = blocks2.flatMap { block -> block.lines.map { it.text } }
            val lineSet = lines.toSet()
            // A LinkedHashMap keeps keys in the order they are first matched, and one annotation
            // can sit under several line keys.
            val actionsList = LinkedHashMap<String, MutableList<EntityAnnotation>>()
            var lineCount = 0
            optionItem.forEach { c ->
                val substring = c.annotatedText
                if (flatMap.contains(substring)) {
                    actionsList.getOrPut(substring) { ArrayList() }.add(c)
                } else if (lineSet.contains(substring)) {
                    actionsList.getOrPut(substring) { ArrayList() }.add(c)
                } else {
                    val substring2 = text.text.substring(0, c.start)
                    for (i in 0 until substring2.length) {
                        if (substring2[i] == '\n') {
                            lineCount++
                        }
                    }
                    val substring3 = text.text.substring(c.start, c.end)
                    var count = 0
                    for (i in 0 until substring3.length) {
                        if (substring3[i] == '\n') {
                            count++
                        }
                    }
                    for (i in lineCount..count + lineCount) {
                        // An index past the end of lines throws, which ends this body before the
                        // continuation is resumed.
                        actionsList.getOrPut(lines[i]) { ArrayList() }.add(c)
                    }
                    // Reset so the next annotation counts from the start of the text again.
                    lineCount = 0
                }
            }
            // Resumes the suspended caller with the grouped map, which is empty when no
            // annotations came in.
            continuation.resumeWith(Result.success(actionsList))
            return Unit
        }
        }
    }
}
