/*
 * Turns a list of prime entries into the JSON start parameters: a jobs array, an initialTotal
 * count and a force flag taken from isManual. A null list yields "{}".
 */
package com.salesforce.chatter.offline;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.util.ListUtil;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation for OfflineSyncJsonSerializer
 */
public class OfflineSyncJsonSerializerImpl implements OfflineSyncJsonSerializer {

    private static final Logger LOGGER = LogFactory.getLogger(OfflineSyncJsonSerializerImpl.class);
    private static final String TAG = OfflineSyncJsonSerializerImpl.class.getSimpleName();

    /**
     * @see com.salesforce.chatter.offline.OfflineSyncJsonSerializer#serializePrimeStartParams(List, boolean)
     */
    @Override
    public String serializePrimeStartParams(List<OfflineSyncPrimeEntry> entriesToPrime, boolean isManual) {
        JSONObject json = new JSONObject();
        if (entriesToPrime == null) {
            LOGGER.logp(Level.INFO, TAG, "serializePrimeStartParams", "entriesToPrime was null");
        } else {
            try {
                JSONArray jobs = new JSONArray();
                int initialTotal = 0;
                for (OfflineSyncPrimeEntry entry : entriesToPrime) {
                    // Entries with a null entryType are skipped and not counted; the type itself
                    // is never written. For example, three entries where one has no type give two
                    // jobs and an initialTotal of 2.
                    if (entry.entryType != null) {
                        JSONObject job = new JSONObject();
                        // putOpt leaves out a key or label that is null instead of writing it.
                        job.putOpt("key", entry.key);
                        job.putOpt("label", entry.label);
                        // The records array is added only when the entry has at least one record
                        // id.
                        if (!ListUtil.isEmpty(entry.recordIds)) {
                            JSONArray records = new JSONArray(entry.recordIds);
                            job.put("records", records);
                        }
                        jobs.put(job);
                        initialTotal += 1;
                    }
                }
                json.put("jobs", jobs);
                json.put("initialTotal", initialTotal);
                json.put("force", isManual);
            } catch (JSONException e) {
                LOGGER.logp(Level.WARNING, TAG, "serializePrimeStartParams", "Serializing the JSON failed:", e);
            }
        }
        // A string is always returned, never null, even when the list is null or serializing
        // fails.
        return json.toString();
    }
}
