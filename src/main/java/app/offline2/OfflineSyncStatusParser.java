package app.offline2;

import com.salesforce.offline.interfaces.OfflineSyncJsonParser;

import offline.sync.SyncProgress;

import org.json.JSONObject;

/**
 * An implementation of the <code>OfflineSyncJsonParser</code> interface for custom progress
 * updates from sync tasks, etc.
 *
 */
public final class OfflineSyncStatusParser
        implements OfflineSyncJsonParser {

    static {
        // Runs once when the class loads; the created holder is not kept.
        new ParserHolder(0);
    }

    public static final class ParserHolder {
        public ParserHolder(int i) {
            this();
        }

        private ParserHolder() {
        }
    }

    /**
     * Returns the `message` field from the supplied JSON payload
     *
     * @param jsonObject JSON payload which may contain
     *                   a progress message
     * @return The `message` entry in the supplied JSON object
     */
    @Override
    public final String getStatusMessage(final JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing key gives an empty string, not null; only a null payload returns null.
            return jsonObject.optString("message");
        }
        return null;
    }

    /**
     * Returns the `state` field from the supplied JSON payload
     *
     * @param jsonObject JSON payload which may contain
     *                   a progress state keyword
     * @return The `state` entry in the supplied JSON object
     */
    @Override
    public final String getStatusState(final JSONObject jsonObject) {
        if (jsonObject != null) {
            return jsonObject.optString("state");
        }
        return null;
    }

    /**
     * Returns a `SyncProgress` instance with data filled from the supplied JSON payload, if
     * applicable.   Clients should interpret results.
     *
     * @param jsonObject JSON payload which may contain
     *                   additional progress keys/values
     * @return A POJO wrapping supplied JSON fields
     */
    @Override
    public final SyncProgress getStatusSummary(final JSONObject jsonObject) {
        // Null is returned unless both "data" and "data.summary" are JSON objects.
        JSONObject data = jsonObject != null ? jsonObject.optJSONObject("data") : null;
        if (data != null) {
            JSONObject aSummary = data.optJSONObject("summary");
            if (aSummary != null) {
                SyncProgress syncProgress = new SyncProgress();
                // Missing numeric keys read as 0 and missing text keys as empty strings.
                syncProgress.stepNumber = aSummary.optInt("step");
                syncProgress.stepLabel = aSummary.optString("stepLabel");
                syncProgress.stepReason = aSummary.optString("stepReason");
                syncProgress.stepTotal = aSummary.optInt("stepTotal");
                // Read from "data", not "summary"; stays null when absent or not an array.
                syncProgress.details = data.optJSONArray("details");
                return syncProgress;
            }
        }
        return null;
    }
}
