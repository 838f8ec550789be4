/*
 * Maps one input to one output, with the integer passed at construction choosing which branch of
 * invoke runs. Each branch casts the input to the type it expects, so pairing a kind with the
 * wrong input fails with ClassCastException. Some branches pull a value out of a result, such as
 * the first settings row, a JSON body or parsed flow inputs. Others log a failure and return an
 * empty container or list as a fallback.
 */
package app.data.transform

import app.cache.source.DataSourceException
import com.salesforce.mocha.data.ActionBarItem
import app.log.AppLogger
import app.logging4.SfdcLogger as EventLogger
import app.bridge.AppInitializer
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.network.model.FlowVariableJson
import com.salesforce.nitro.data.model.AllListContainer
import com.salesforce.nitro.data.model.OrgSettings
import com.salesforce.nitro.data.model.RecentListContainer
import io.requery.reactivex.ReactiveResult as CursorResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher as i_2
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Single-argument adapters for data sources; [kind] selects the transform.
 */
internal class ResponseTransform(@JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? = when (kind) {
        0 -> {
            // An empty list is turned into a DataSourceException here, so callers never get a
            // NoSuchElementException from first(). Only the first element is used after this.
            val settings = (obj as List<OrgSettings>).ifEmpty {
                throw DataSourceException("Org Settings could not be determined from network")
            }
            val mySettings = settings.first()
            // Copies the id up from the nested user settings; it becomes null when userSettings is
            // null.
            mySettings.userId = mySettings.userSettings?.userId
            // isLoaded is only ever set to true here, never cleared, so settings without an orgId
            // keep whatever flag they already had.
            if (mySettings.orgId != null) {
                mySettings.isLoaded = true
            }
            mySettings
        }

        // A missing body becomes a DataSourceException; a present body is read once as text and
        // parsed into a JSONObject.
        1 -> {
            ((obj as Response<ResponseBody>).body()
                ?: throw DataSourceException("S1-settings could not be determined from network"))
                .string().let(::JSONObject)
        }

        2 -> {
            val (flow, inputs) = obj as Pair<FlowVariableJson, List<String>>
            val name = flow.name
            // For a collection, each input is parsed, so ["a","b"] yields name to [parse("a"),
            // parse("b")]. Otherwise only the first input is parsed, and an empty list throws
            // NoSuchElementException.
            name to when (flow.isCollection) {
                true -> inputs.map { flow.dataType.parse(it, name) }
                false -> flow.dataType.parse(inputs.first(), name)
            }
        }


        4 -> (obj as JsonNode).asText()

        5 -> (obj as ActionBarItem).apiName == "IS_COPILOT_COMPATIBLE"

        6 -> {
            // Yields true after logging, so the caller gets a value instead of the error.
            AppLogger.logWarning("Refresh aborted: " + (obj as Throwable).message); true
        }

        7 -> AppLogger.logWarning("Error fetching Object Info from network")

        // The safe cast yields null for anything that is not a dispatcher.
        8 -> obj as? CoroutineDispatcher

        9 -> obj as? i_2

        10, 11 -> AppLogger.logError("Error wiping user data: " + (obj as Throwable).message)

        12 -> AppLogger.logWarning("Error fetching branding from network")

        // For example, 4 becomes 5.
        13 -> (obj as Int) + 1

        14 -> (obj as JSONArray).length() > 0

        // An empty list yields a fresh Any() instead of null.
        15 -> (obj as List<*>).firstOrNull() ?: Any()

        16 -> Any()

        17, 18 -> EventLogger.logWarning("Network error", obj as Throwable)

        19 -> { "'" + (obj as String) + "'" }

        20 -> {
            EventLogger.logWarning("Failed to retrieve from cache", obj as Throwable)
            AllListContainer()
        }

        // firstOr supplies an empty container when the cursor has no rows.
        21 -> (obj as CursorResult<AllListContainer>).run { firstOr(AllListContainer()) }

        22 -> {
            AppLogger.logError("Error saving cached data " + (obj as Throwable).message)
        }

        23 -> {
            EventLogger.logWarning("Network error", obj as Throwable)
            AllListContainer()
        }

        24 -> (obj as CursorResult<RecentListContainer>).run { firstOr(RecentListContainer()) }

        25 -> {
            EventLogger.logError("Error retrieving from cache", obj as Throwable)
            RecentListContainer()
        }

        26 -> {
            EventLogger.logWarning("Network error", obj as Throwable)
            RecentListContainer()
        }

        27 -> {
            EventLogger.logWarning("Failed to retrieve from cache", obj as Throwable)
            RecentListContainer()
        }

        28 -> {
            AppLogger.logError("Error making network call for all listviews " + (obj as Throwable).message)
            ArrayList<Any>()
        }

        else -> (obj as List<RecentListContainer>).firstOrNull() ?: RecentListContainer()
    }

    companion object {
        /**
         * Companion init runs with the class's static initialization, so the initializer is
         * ensured before any transform is used.
         */
        init { AppInitializer.ensureInitialized() }
    }
}
