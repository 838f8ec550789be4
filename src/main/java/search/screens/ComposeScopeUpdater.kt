/*
 * Runs one of several two-argument callbacks chosen by an integer kind, casting up to three
 * captured values to what that kind expects; every call returns Unit. Kinds 0, 1, 4, 5 and 6 treat
 * p1 as the Composer and draw a composable with a changed-flags value built from a fixed number.
 * Kind 2 takes a cached task list and then starts a network load. All other kinds treat p1 as a
 * mobile home network response, parse and cache it on success, and push one item to an Rx emitter
 * before completing it.
 */
package search.screens

import android.app.Activity
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ixnolio.CopilotContainer
import app.di5.RestComponentProvider
import app.http.NetworkResponse
import breakdown.ui.MetricInfoBottomSheet
import breakdown.ui.MetricInfoComposables
import app.mobilehome2.NetworkDataWrapper
import app.search6.SuggestionItem
import app.telemetry.O11yInstrumentation
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.android.lanmera.data.Suggestion
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilehome.data.MobileHomeApiDataSource
import com.salesforce.mobilehome.model.MobileHomeAPIObject
import com.salesforce.task.viewmodel.TaskSummaryViewModel
import com.salesforce.tesdk.data.model.MetricInfo
import com.salesforce.uemservice.UEMService
import io.reactivex.ObservableEmitter
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.task.model.TaskDataSource
import app.task.model.TaskDataState
import app.encoders.ChangedFlags as ComposerChangedFlags

// Recompose callbacks and result handlers, picked by kind.
class ComposeScopeUpdater : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; the meaning of first, second and third depends entirely on it.
     */
    @JvmField val kind: Int
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?

    constructor(first: Any?, second: Serializable?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same assignments as the first constructor, but second may be any type rather than a
     * Serializable.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Arguments are cast per kind, so a value of the wrong type throws ClassCastException;
     * composable kinds leave p2 unread.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Composer
                val flags = ComposerChangedFlags.updateChangedFlags(1)
                ZeroStateRoutes.showZeroState(first as UEMService, second as O11yInstrumentation, third as NavHostController, p1, flags)
                return Unit
            }
            1 -> {
                p1 as Composer
                // Kinds 1, 4 and 6 wrap the call in a composable lambda and invoke it directly
                // with the Composer and flags.
                val flags = ComposerChangedFlags.updateChangedFlags(49)
                (@Composable { (first as CopilotContainer).renderContent(second as Activity, third as @Composable () -> Unit) } as (Composer, Int) -> Unit)(p1, flags)
                return Unit
            }
            2 -> {
                val list = p1 as List<Any?>?
                p2 as Throwable?
                val model = first as TaskSummaryViewModel
                model.plugin.api.logger?.i("Task cache read successfully. Pull from the network next.")
                val userId = second as String
                val expirationString = third as String
                // Only a non-null list is posted, tagged as CACHE; loadTasks then runs with false
                // in every case, list or not.
                if (list != null) {
                    model.mutableTaskData.postValue(TaskDataState(list, TaskDataSource.CACHE))
                }
                model.loadTasks(userId, expirationString, false)
                return Unit
            }
            4 -> {
                p1 as Composer
                val flags = ComposerChangedFlags.updateChangedFlags(1)
                (@Composable { MetricInfoBottomSheet(first as MetricInfo, second as Function0<Unit>, third as SheetState) } as (Composer, Int) -> Unit)(p1, flags)
                return Unit
            }
            5 -> {
                p1 as Composer
                val flags = 9
                MetricInfoComposables.addMailtoLink(first as androidx.compose.ui.text.AnnotatedString.Builder, second as String, third as String, p1, ComposerChangedFlags.updateChangedFlags(flags))
                return Unit
            }
            6 -> {
                p1 as Composer
                val flags = ComposerChangedFlags.updateChangedFlags(1)
                (@Composable { SuggestionItem(first as Suggestion, second as Suggestions, third as Modifier) } as (Composer, Int) -> Unit)(p1, flags)
                return Unit
            }
            else -> {
                // Reached by kind 3 and any other kind not matched above.
                p1 as NetworkResponse
                p2 as Throwable?
                val ref = second as Ref.ObjectRef<Any?>
                // Only an error-free 200 response replaces ref.element; otherwise whatever it
                // already holds is emitted.
                if (p2 == null && p1.statusCode == 200) {
                    // The mapper comes from the REST component's new data service on each
                    // successful response.
                    val mapper: ObjectMapper = RestComponentProvider.getRestComponent().rest().newDataService().mapper
                    val source = first as MobileHomeApiDataSource
                    val node: JsonNode = mapper.readTree(p1.body)
                    // The payload is a JSON document encoded as a string inside "jsonResponse".
                    val homeObject: MobileHomeAPIObject = mapper.readValue(
                        mapper.treeAsTokens(mapper.readTree(node.path("jsonResponse").asText())),
                        object : TypeReference<MobileHomeAPIObject>() {
                        })
                    // The parsed object is saved to the source's cache before it is wrapped with
                    // the status code and stored in ref.
                    source.saveToCache(homeObject)
                    ref.element = NetworkDataWrapper(
                        homeObject,
                        p1.statusCode
                    )
                }
                val emitter = third as ObservableEmitter<Any?>
                // If ref.element is still null, the cast to Any throws and the emitter is neither
                // fed nor completed.
                emitter.onNext(ref.element as Any)
                emitter.onComplete()
                return Unit
            }
        }
    }
}
