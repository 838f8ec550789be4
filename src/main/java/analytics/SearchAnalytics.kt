package analytics

import analytics2.AnalyticsTracker
import app.log.AppLogger
import com.salesforce.util.JsonAttributes
import com.salesforce.util.SearchEventTagger
import diagnostics.memory.SearchPayloadFactory
import org.json.JSONException
import org.json.JSONObject

/**
 * The parts of the scoped search's analytics events (object home, MRU, typeahead and global
 * search): the clicked element's locator, the page, the attributes and the performance
 * attributes. The search session id is the one SearchEventTagger keeps.
 */
object SearchAnalytics {

    /** The tracker the object home list tags its searches with. */
    var tracker: AnalyticsTracker? = null

    var searchId: String?
        get() = SearchEventTagger.searchId
        set(value) {
            SearchEventTagger.searchId = value
        }

    fun initialize(analyticsTracker: AnalyticsTracker) {
        tracker = analyticsTracker
    }

    /**
     * The locator of a click: target within scope, and a context naming the element
     * (devNameOrId) and the searched object (scopeName, left out when null). The context is always
     * there, so callers can add to it.
     */
    fun tagClick(scope: String, target: String, devNameOrId: String?, scopeName: String?): JSONObject {
        val contextJson = JSONObject()
        val targetJson = JSONObject()
        try {
            targetJson.put("context", contextJson)
            targetJson.put("target", target)
            targetJson.put("scope", scope)
            contextJson.put("devNameOrId", devNameOrId)
            scopeName?.let {
                contextJson.put("scopeName", it)
            }
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Unable to package event: tagClick", e)
        }
        return targetJson
    }

    fun buildEvent(scope: String, target: String, devNameOrId: String?, scopeName: String?): JSONObject =
        tagClick(scope, target, devNameOrId, scopeName)

    fun createEvent(scope: String, target: String, devNameOrId: String?, scopeName: String?): JSONObject =
        tagClick(scope, target, devNameOrId, scopeName)

    fun elementInfo(scope: String, target: String, devNameOrId: String?, scopeName: String?): JSONObject =
        tagClick(scope, target, devNameOrId, scopeName)

    fun setTarget(scope: String, target: String, devNameOrId: String?, scopeName: String?): JSONObject =
        tagClick(scope, target, devNameOrId, scopeName)

    fun buildContextItems(scope: String, target: String, devNameOrId: String?, scopeName: String?): JSONObject =
        tagClick(scope, target, devNameOrId, scopeName)

    /** The page of a search event: its context (such as "native:scopedSearch") and entity type. */
    fun getMruOrTypeAheadTag(entityType: String?, pageContext: String): JSONObject? =
        SearchPayloadFactory.pageJson(pageContext, entityType)

    fun pageContext(entityType: String?, pageContext: String): JSONObject? = getMruOrTypeAheadTag(entityType, pageContext)

    fun pageInfo(entityType: String?, pageContext: String): JSONObject? = getMruOrTypeAheadTag(entityType, pageContext)

    fun createPage(entityType: String?, pageContext: String): JSONObject? = getMruOrTypeAheadTag(entityType, pageContext)

    fun setSearchContext(entityType: String?, pageContext: String): JSONObject? = getMruOrTypeAheadTag(entityType, pageContext)

    fun buildPageContext(entityType: String?, pageContext: String): JSONObject? = getMruOrTypeAheadTag(entityType, pageContext)

    /** The tab bar attributes with the given search flag (such as "isScopedSearch") set. */
    fun getSearchTag(searchFlag: String): JSONObject {
        val attrs = JsonAttributes.tabBarJson()
        try {
            attrs.put(searchFlag, true)
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Unable to package event: getSearchTag", e)
        }
        return attrs
    }

    fun attributes(searchFlag: String): JSONObject = getSearchTag(searchFlag)

    fun createAttributes(searchFlag: String): JSONObject = getSearchTag(searchFlag)

    /** The attributes of a search performance event (MRU, typeahead or global search). */
    fun getMruOrTypeAheadIsNeededToInitializeTag(isNeededToInitialize: Boolean): JSONObject {
        val attrs = JsonAttributes.tabBarJson()
        try {
            attrs.put("isNeededToInitialize", isNeededToInitialize)
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Unable to package event: getMruOrTypeAheadIsNeededToInitializeTag", e)
        }
        return attrs
    }

    fun performanceAttributes(isNeededToInitialize: Boolean): JSONObject =
        getMruOrTypeAheadIsNeededToInitializeTag(isNeededToInitialize)

    fun performanceContext(isNeededToInitialize: Boolean): JSONObject =
        getMruOrTypeAheadIsNeededToInitializeTag(isNeededToInitialize)

    fun track(isNeededToInitialize: Boolean): JSONObject = getMruOrTypeAheadIsNeededToInitializeTag(isNeededToInitialize)

    fun createTiming(isNeededToInitialize: Boolean): JSONObject = getMruOrTypeAheadIsNeededToInitializeTag(isNeededToInitialize)

    /** The payload of a search page view: the tab bar attributes. */
    fun getPageViewTag(): JSONObject = JsonAttributes.tabBarJson()

    fun createPayload(): JSONObject = getPageViewTag()

    fun buildAttributes(): JSONObject = getPageViewTag()
}
