package com.salesforce.chatter.offline;

import com.salesforce.android.common.logging.LogFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OfflineSyncJsonParserImpl parses a status JSONObject
 */
public class OfflineSyncJsonParserImpl implements OfflineSyncJsonParser {

	private static final Logger LOGGER = LogFactory.getLogger(OfflineSyncJsonParserImpl.class);
	private static final String TAG = OfflineSyncJsonParserImpl.class.getSimpleName();

	public static final String STR_PARSING_JSON_FAILED = "Parsing the JSON failed:";

	protected JSONObject getStatusData(JSONObject statusData) {
		JSONObject data = null;
		try {
			// A missing "data" key is logged and gives null instead of throwing.
			data = statusData.getJSONObject("data");
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusData", STR_PARSING_JSON_FAILED, e);
		}
		return data;
	}

	protected JSONObject getStatusDetails(JSONObject statusData) {
		JSONObject details = null;
		try {
			JSONObject data = getStatusData(statusData);
			if (data != null) {
				// getJSONObject throws rather than returning null, so a missing "details" key ends
				// up in the catch below.
				details = data.getJSONObject("details");
			}
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusDetails", STR_PARSING_JSON_FAILED, e);
		}
		return details;
	}

	/**
	 * Get the sync status message from status data
	 *
	 * @param statusData status data json
	 * @return sync status message
	 */
	@Override
	public String getStatusMessage(JSONObject statusData) {
		String statusMsg = null;
		try {
			statusMsg = statusData.getString("message");
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusMessage", STR_PARSING_JSON_FAILED, e);
		}
		return statusMsg;
	}

	/**
	 * Get the sync state from status data
	 *
	 * @param statusData status data json
	 * @return sync state
	 */
	@Override
	public String getStatusState(JSONObject statusData) {
		String state = null;
		try {
			state = statusData.getString("state");
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusState", STR_PARSING_JSON_FAILED, e);
		}
		return state;
	}

	/**
	 * Get the status summary (contains stepLabel, stepNumber, stepTotal, stepReason) from status data
	 *
	 * @param statusData status data json
	 * @return OfflineSyncStatusSummary
	 */
	@Override
	public OfflineSyncStatusSummary getStatusSummary(JSONObject statusData) {

		OfflineSyncStatusSummary summary = null;
		try {
			JSONObject data = getStatusData(statusData);
			if (data != null) {
				JSONObject summaryJson = data.getJSONObject("summary");
				// Always true, since getJSONObject throws on a missing key; a missing "summary"
				// gives a null result.
				if (summaryJson != null) {
					summary = new OfflineSyncStatusSummary();
					// Each field is read on its own: a missing step or stepTotal gives 0 and a
					// missing label or reason gives null, without discarding the rest.
					summary.stepNumber = getStatusSummaryStep(summaryJson);
					summary.stepLabel = getStatusSummaryStepLabel(summaryJson);
					summary.stepReason = getStatusSummaryStepReason(summaryJson);
					summary.stepTotal = getStatusSummaryStepTotal(summaryJson);
				}
			}
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusSummary", STR_PARSING_JSON_FAILED, e);
		}
		return summary;
	}

	/**
	 * Get the sync status step from summary data
	 * 
	 * @param summary cached application sync step summary
	 * @return the current step of the sync
	 */
	private int getStatusSummaryStep(JSONObject summary) {
	    int step = 0;
		try {
			// getInt also accepts numeric strings such as "3", per org.json.
			step = summary.getInt("step");
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusSummaryStep", STR_PARSING_JSON_FAILED, e);
		}
		return step;
	}

	/**
	 * Get the sync status step label from summary data
	 *
	 * @param summary cached application sync step summary
	 * @return the current step label
	 */
	private String getStatusSummaryStepLabel(JSONObject summary) {
		String stepLabel = null;
		try {
			stepLabel = summary.getString("stepLabel");
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusSummaryStepLabel", STR_PARSING_JSON_FAILED, e);
		}
		return stepLabel;
	}

	/**
	 * Get the sync status step reason from summary data
	 *
	 * @param summary cached application sync step summary
	 * @return the current step reason
	 */
	private String getStatusSummaryStepReason(JSONObject summary) {
		String stepReason = null;
		try {
			stepReason = summary.getString("stepReason");
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusSummaryStepReason", STR_PARSING_JSON_FAILED, e);
		}
		return stepReason;
	}

	/**
	 * Get the sync status total from summary data
	 * 
	 * @param summary cached application sync step summary
	 * @return the current step total
	 */
	private int getStatusSummaryStepTotal(JSONObject summary) {
	    int stepTotal = 0;
		try {
			stepTotal = summary.getInt("stepTotal");
		} catch (JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "getStatusSummaryStepTotal", STR_PARSING_JSON_FAILED, e);
		}
		return stepTotal;
	}
}
