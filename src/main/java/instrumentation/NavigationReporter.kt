/*
 * Times one navigation instrumentation activity for the hybrid container and attaches a navigation
 * message built from a JSON page reference. processing() must run first. It picks the activity
 * name from the event's type, starts that activity on the session's MobileHybridContainer
 * instrumentation and stores the route's page reference. signal() then reports error if one was
 * set, and stops the activity. Both calls rebuild the message from the stored reference.
 */
package instrumentation

import android.util.Log
import com.google.protobuf.GeneratedMessageLite
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`NavigationProto$Navigation` as Navigation
import com.salesforce.lmr.observability.interfaces.Activity
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.mobilehybridcontainer.instrumentation.InstrumentationReporting
import com.salesforce.mobilehybridcontainer.navigation.PageRefRoute
import navigation.route.InstrumentationEvent2 as InstrumentationEvent
import navigation.route.RouteDestination
import navigation.route.RouteTarget
import org.json.JSONException
import org.json.JSONObject

class NavigationReporter(
    val event: InstrumentationEvent,
    val instrumentedSession: InstrumentedSession,
    val instrumentationContext: InstrumentationContext?
) : InstrumentationReporting {

    /**
     * This stays null before processing() and for unsupported events, and signal() then reports
     * nothing.
     */
    var activity: Activity? = null
    private var pageReference: String? = null
    override var error: Error? = null

    override fun processing() {

        //Enrich Activity
        val instrumentation = instrumentedSession.getInstrumentation("MobileHybridContainer")
        //get Enrichment context
        val context = instrumentationContext
        val event = event
        // For RouteDestination and RouteTarget, the route must be a PageRefRoute because of the
        // casts below. BootstrapEvent leaves pageReference null, so its message is null.
        when (event) {
            is RouteDestination -> {
               pageReference =  (event.route as PageRefRoute).pageReference
               activity = instrumentation.startActivity("MHCNavigationRoute", context)
            }
            is InstrumentationEvent.BootstrapEvent -> {
                activity = instrumentation.startActivity("MHCWebRuntimeBootstrap",context)
            }
            is RouteTarget->{
                pageReference =  (event.route as PageRefRoute).pageReference
                activity = instrumentation.startActivity("MHCScreenshotDisplayed",context)
            }
            else -> {
                //Not Supported
                Log.w(TAG," InstrumentationEvent not Supported ")
            }

        }
    }

    override fun signal() {
       //Stop Activity as success or failure
        error?.let { error ->
            activity?.error(error,buildNavigationMessage(pageReference))
        }
        activity?.stop(buildNavigationMessage(pageReference))
    }


    companion object {
        private val TAG = NavigationReporter::class.java.name
        /**
         * Reads action name, record id and type from the JSON into a Navigation message. It
         * returns null for a null reference or for JSON that fails to parse. For example,
         * {"type":"t","state":{"recordId":"r"}} gives type t, record id r and an empty action
         * name, because attributes is missing.
         */
        private fun buildNavigationMessage(pageReference: String?): GeneratedMessageLite<*, *>? {
           try{
               pageReference?.let {
                   val navigationJson = JSONObject(it)
                   val attributes = navigationJson.optJSONObject("attributes")
                   val state = navigationJson.optJSONObject("state")
                   val pageType = navigationJson.optString("type")

                   //Use PR name
                   val prActionName = attributes?.optString("actionName")?: ""
                   //Use RecordId
                   val platformRecordId = state?.optString("recordId")?: ""

                   return Navigation.newBuilder()
                       .setPrQaName(prActionName)
                       .setPrRecordId(platformRecordId)
                       .setPrType(pageType)
                       .build()
               }
           }catch (e:JSONException){
               val msg = " Failed to set Instrumentation Activity Message $e"
               Log.e(TAG,msg)
           }
            // Reached only when the reference is null or parsing threw, because the let block
            // returns from the function.
            return null
        }
    }
}
