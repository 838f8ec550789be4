/*
 * Handles an analytics message from the web layer: it drops oversized payloads, tags local
 * analytics sessions from the message contents and forwards the message to the instrumentation
 * SDK. call checks the size, reads the message "key" and, unless the key is "ailtn", runs
 * parseDataForAnalytics before routing. The nested "data.jsonData" field is a JSON document
 * carried as a string, so both call and parseDataForAnalytics parse it separately. Messages whose
 * action eventDef starts with "__PRF" go to the performance logger, and all others go to
 * logAuraEvent. A JSONException raised while reading the key or parsing the nested string
 * propagates out of call.
 */
package com.salesforce.chatter.aura;

import android.text.TextUtils;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.SalesforceInstrumentation;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.util.AnalyticsHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rule that processes and sends the logs to Salesforce Instrumentation SDK.
 */
public class SendAnalyticsRule extends AuraCallable {
  	// Related list strings
    public static final String JSON_DATA = "jsonData";
    private static final String KEY_ACTION = "action";
    private static final String KEY_KEY = "key";
    private static final String KEY_JSON_DATA = "jsonData";
    private static final String KEY_DATA = "data";
    private static final String KEY_EVENT_DEF = "eventDef";
    public static final String ACTION = "action";
    public static final String EVENT_DEF = "eventDef";
    public static final String EVENT_PARAMS = "eventParams";
    public static final String COMPONENT_ATTRIBUTES = "componentAttributes";
    public static final String COMPONENT_DEF = "componentDef";
    public static final String RELATED_LIST_ID = "relatedListId";

    // Record Creation strings
    public static final String RECORD_ACTION = "recordAction";
    public static final String RECORD_CREATE = "CREATE";

    // My Day sf analytics strings
    public static final String DASHBOARD_COMPONENT_VIEW = "dashboards:dashboardSingleComponentView";
    public static final String DASHBOARD_REFRESH = "DashboardRefresh";
    public static final String MY_TASKS = "My Tasks";
    public static final String TASK_COMPLETED = "Completed";
    public static final String TASK_DELEGATED = "Delegated";
    public static final String TASK_TODAY = "Today";
    public static final String TASK_STATUS_CLOSE_ACTION = "taskAuraClient:taskStatusClose";
    public static final String MY_DAY_COMPONENT = "myday:myDay";
    public static final String CURRENT_LOCATION = "currentLocation";
    public static final String CREATE_STRING = "create";
       
    //Detail screen/record
    public static final String PERFMETRICS = "perfmetrics";
    public static final String ID = "id";
    public static final String TRANSACTION = "transaction";
    public static final String CONTEXT = "context";
    public static final String SOBJECTTYPE = "sobjectType";
    public static final String FORCE_RELATED_LIST = "force:relatedList";
    public static final String LOADRECORDHOMEFROMAURA = "loadRecordHomeFromAura";
  	
    /** Logger */
    private static final Logger LOGGER = LogFactory.getLogger(SendAnalyticsRule.class);
    private static final String TAG = SendAnalyticsRule.class.getSimpleName();
    /**
     * A message with this key skips session tagging and is logged as is.
     */
    private static final String AILTN = "ailtn";
    /**
     * Action eventDefs with this prefix are routed to SalesforcePerfEvent instead of logAuraEvent.
     */
    private static final String PREFIX_PRF = "__PRF";
    /**
     * Constructor to hold controller and arguments to {@link AuraRule}.
     * 
     * @param con
     *         {@link CordovaController}
     * @param args
     *         {@link AuraResult}
     */
    public SendAnalyticsRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public Void call() throws JSONException {
        // With no data, nothing is tagged or logged.
        if (getArguments().data != null) {
            final int msgLength = getArguments().data.toString().length();

            // The limit counts characters of the serialized JSON. The reported size uses integer
            // division, so 1,234,567 characters are reported as "1234 Kb".
            if (msgLength > 1000000) {
                // the message is too large, we dont want to trim the event so instead drop the whole thing.
                String errorMsg = "aura message too large to log: " + msgLength / 1000 + " Kb";
                SalesforceEvent.logError(Level.WARNING, TAG, errorMsg);
                LOGGER.logp(Level.WARNING, TAG, "call", errorMsg);
            } else {
                final JSONObject data = getArguments().data;
                // getString throws JSONException when "key" is absent, which ends call before any
                // tagging or logging.
                final String key = data.getString(KEY_KEY);
	            if(!AILTN.equals(key)){
	            	parseDataForAnalytics(data);
	            	//checking if the action's eventDef starts with the prf prefix.
	                JSONObject dataObject = data.optJSONObject(KEY_DATA);
	                // Missing "data" or "jsonData" yields an empty string, which the next line
	                // maps to no action, so the message goes to logAuraEvent.
	                String jsonDataString = dataObject != null ? dataObject.optString(JSON_DATA) : "";
	                // The nested string is parsed again here, and malformed text throws
	                // JSONException out of call.
	                JSONObject actionData = TextUtils.isEmpty(jsonDataString) ? null : new JSONObject(jsonDataString).optJSONObject(KEY_ACTION);
	                // optString yields an empty string when eventDef is absent, so such actions
	                // never match the prefix.
	                if (actionData != null && actionData.optString(KEY_EVENT_DEF).startsWith(PREFIX_PRF)) {
	                	//send prf event to salesforce sdk
	                	SalesforcePerfEvent.logAura(data);
	                } else {
	                	logAuraEvent(data);
	                }
	            } else {
	            	   //send ailtn events straight to salesforce sdk
	            		logAuraEvent(data);
	            }
            }
        }
        return null;
    }
    
    public static final String DATA = "data";
    
    /* Reads aura's JSON message and tags the matching analytics sessions. */
    public void parseDataForAnalytics(JSONObject data) throws JSONException {
        // Every lookup below uses opt accessors, so a missing branch only skips the tags that
        // depend on it.
        JSONObject dataObject = data.optJSONObject(DATA);
        String eventDef = null;
        String actionEventDef = null;
        String componentDef = null;
        if (dataObject != null) {
            String jsonData = dataObject.optString(JSON_DATA);
            if (!TextUtils.isEmpty(jsonData)) {
                JSONObject json = new JSONObject(jsonData);
                if (json != null) {
                    JSONObject action = json.optJSONObject(KEY_ACTION);
                    if (action != null) {
                        // actionEventDef stays null when there is no action object, and becomes an
                        // empty string when the action lacks an eventDef.
                        actionEventDef = action.optString(EVENT_DEF);
                        JSONObject actionEventParams = action.optJSONObject(EVENT_PARAMS);
                        if (actionEventParams != null) {
                            componentDef = actionEventParams.optString(COMPONENT_DEF);
                            // Only related-list components record the related list id.
                            if (FORCE_RELATED_LIST.equals(componentDef)) {
                                JSONObject componentAttributes = actionEventParams.optJSONObject(COMPONENT_ATTRIBUTES);
                                if (componentAttributes != null) {
                                    String id = componentAttributes.optString(RELATED_LIST_ID);
                                    AnalyticsHelper.tagViewedRelatedList(id);
                                }
                            }
                        }
                    }
                    // The current location's component definition decides below whether the My Day
                    // tags apply.
                    JSONObject currentLocationObject = json.optJSONObject(CURRENT_LOCATION);
                    if (currentLocationObject != null) {
                        eventDef = currentLocationObject.optString(COMPONENT_DEF);
                    }
                }
                // These checks search the raw JSON text rather than a field, and the first match
                // wins. For example, text containing both "Completed" and "Today" sets only the
                // 'Completed' view and the Completed Tasks flag.
                if (jsonData.contains("sfa:taskList")) {
                    if (jsonData.contains(MY_TASKS)) {
                        AnalyticsHelper.TASK_LIST_SESSION.setAttribute("Viewed 'My Tasks'", true);
                    } else if (jsonData.contains(TASK_COMPLETED)) {
                        AnalyticsHelper.TASK_LIST_SESSION.setAttribute("Viewed 'Completed'", true);
                        AnalyticsHelper.TODAY_SESSION.setAttribute("Completed Tasks", true);
                    } else if (jsonData.contains(TASK_DELEGATED)) {
                        AnalyticsHelper.TASK_LIST_SESSION.setAttribute("Viewed 'Delegated'", true);
                    } else if (jsonData.contains(TASK_TODAY)) {
                        AnalyticsHelper.TASK_LIST_SESSION.setAttribute("Viewed 'Today'", true);
                    }
                }
                // On the My Day screen, a task status close counts as completing a task, and any
                // other action eventDef containing "create" counts as creating one.
                if (MY_DAY_COMPONENT.equals(eventDef)) {
                    if (TASK_STATUS_CLOSE_ACTION.equals(actionEventDef)) {
                        AnalyticsHelper.TODAY_SESSION.setAttribute("Completed Tasks", true);
                    } else if (actionEventDef != null && actionEventDef.contains(CREATE_STRING)) {
                        AnalyticsHelper.TODAY_SESSION.setAttribute("Created Tasks", true);
                    }
                }
                // componentDef comes from action.eventParams, so these dashboard tags need that
                // path to be present.
                if (DASHBOARD_REFRESH.equals(componentDef)) {
                    AnalyticsHelper.DASHBOARD_SESSION.setAttribute("Used Refresh", true);
                } else if (DASHBOARD_COMPONENT_VIEW.equals(componentDef)) {
                        AnalyticsHelper.DASHBOARD_SESSION.setAttribute("Viewed Dashboard Component", true);
                }
                // Both conditions must hold: an action eventDef of "recordAction" together with a
                // componentDef of "CREATE".
                if (RECORD_ACTION.equals(actionEventDef) && RECORD_CREATE.equals(componentDef)) {
                		AnalyticsHelper.tagRecordCreated(null);
                }
                // The record-type tag follows the path data, perfmetrics, transaction, context and
                // sobjectType, and only when the perfmetrics id contains "loadRecordHomeFromAura".
                JSONObject subData = json.optJSONObject(KEY_DATA);
                if(subData != null){
            		JSONObject perfmetrics = subData.optJSONObject(PERFMETRICS);
            		if(perfmetrics != null){
                		String id = perfmetrics.optString(ID);
                		if(id != null && id.contains(LOADRECORDHOMEFROMAURA)){
                    		JSONObject transaction = perfmetrics.optJSONObject(TRANSACTION);
                    		if(transaction != null){
                        		JSONObject context = transaction.optJSONObject(CONTEXT);
                        		if(context != null){
                            		String sobjectType = context.optString(SOBJECTTYPE);
                            		// optString gives an empty string for a missing sobjectType,
                            		// so this check passes and an empty record type is tagged.
                            		if(sobjectType != null){
                            			//tag the type of record opened
                            			AnalyticsHelper.RECORD_SESSION.setAttribute("Record Type", sobjectType);
                            			//tag entity on trunk
                                		AnalyticsHelper.tagDetailsScreenFromEntity(sobjectType);
                            		}
                        		}
                    		}
                		}
            		}
                }
            }
        }
    }
    
    /**
     * Uses aura's log api to pass aura state data.
     * @param event
     */
    public void logAuraEvent(JSONObject event) {
    	// Forwards the whole message object unchanged to the SDK's instrumentation singleton.
    	SalesforceInstrumentation.on().logAuraEvent(event);
    }
}
