/*
 * Ends one in-flight performance event and reports the result to the caller. It scans the started
 * events kept by SalesforcePerfEvent for the first key mentioning a new-record, log-a-call or
 * link-post flow. It ends that event through the inherited three-argument end, using the event's
 * own name and location and adding the caller's attributes.
 */
package com.salesforce.chatter.perf;

import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;

import javax.annotation.Nullable;

import org.json.JSONObject;

public class AuraToNativePerfEvent extends SalesforcePerfEvent {
	

	static final private String NEW = "New";
	static final private String LINK_POST = "LinkPost";
	static final private String LOG_A_CALL = "LogACall";
	
	AuraToNativePerfEvent(String event, JSONObject attributes, JSONObject from, long timestamp) {
		super(event, attributes, from, timestamp);
	}
	
	public static JSONObject end(@Nullable JSONObject attributesToAdd){
		JSONObject result = null;
		 for (String candidate : SalesforcePerfEvent.getStartedEventsMap().keySet()){
		    	SalesforcePerfEvent perfEvent = SalesforcePerfEvent.getStartedEventsMap().get(candidate);
		    	// This is a substring test, so a key such as "NewContact" matches NEW. Only the
		    	// first match in the map's iteration order is ended. When no key matches, the loop
		    	// finishes and null is returned.
		    	if (candidate.contains(NEW) || candidate.contains(LOG_A_CALL) || candidate.contains(LINK_POST)){
		    		 result = end(perfEvent.getEvent(), attributesToAdd, perfEvent.getFrom());
		    		 break;
		        }
			}
		 return result;
	}

}
