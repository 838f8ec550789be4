package com.salesforce.chatter.ept;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.google.common.collect.ConcurrentHashMultiset;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of the {@link SearchResultCounter}.
 */
public class RecordSearchListFragmentCounter implements SearchResultCounter {
    private static final Logger LOGGER = LogFactory.getLogger(RecordSearchListFragmentCounter.class);
    private static final String TAG = RecordSearchListFragmentCounter.class.getName();

    /**
     * The state of the counter
     */
    private enum State {
        /**
         * NOT_STARTED before the first start, HAS_RESULTS while counting, ENDED after end(). Only
         * HAS_RESULTS counts as started.
         */
        NOT_STARTED,
        HAS_RESULTS,
        ENDED
    }

    /**
     * State machine
     */
    private State mState = State.NOT_STARTED;

    /**
     * The collection of the states that indicates the counter has started.
     */
    private final EnumSet<State> mStartedStates = EnumSet.of(State.HAS_RESULTS);

    /**
     * The entity count for each allowed entity type.
     */
    private final Multiset<String> mEntityCounts = ConcurrentHashMultiset.create();

    /**
     * The collection of the allowed entity types.
     */
    private final Set<String> mEntityNames = Sets.newHashSet();

    private final String mEptTag;
    private final JSONObject mStartKeyValue;
    private long mStartTimeInMs;

    /**
     * Create a counter without starting it.
     *
     * @param eptTag The EPT tag.
     * @param startKeyValue The start attribute for EPT.
     */
    public RecordSearchListFragmentCounter(@NonNull String eptTag,
        @NonNull JSONObject startKeyValue) {
        mEptTag = eptTag;
        mStartKeyValue = startKeyValue;
    }

    /**
     * Start the counter with the specified entity names.
     * {@link #end()} will check the entity result with the allowed entity names collected in this method.
     *
     * @param allowedEntities The allowed entity names.
     */
    @Override
    public RecordSearchListFragmentCounter start(@NonNull String... allowedEntities) {
        LOGGER.logp(Level.INFO, TAG, "start", "--- start ---");
        startInternal(allowedEntities);
        return this;
    }

    /**
     * Restart the counter with the specified entity names.
     * {@link #end()} will check the entity result with the allowed entity names collected in this method.
     * This will forcefully update the state of the counter to {@link State#NOT_STARTED} and clear all the
     * added results.
     *
     * @param allowedEntities The allowed entity names.
     */
    @Override
    public RecordSearchListFragmentCounter restart(@NonNull String... allowedEntities) {
        LOGGER.logp(Level.INFO, TAG, "restart", "--- restart ---");
        // Forcing NOT_STARTED bypasses the already-started check, so a restart discards any
        // counting in progress without calling end().
        mState = State.NOT_STARTED;
        startInternal(allowedEntities);
        return this;
    }

    private void startInternal(@NonNull String... allowedEntities) {
        // Calling start() twice without end() throws; use restart() instead.
        if (mStartedStates.contains(mState)) {
            throw new IllegalStateException("The counter has already started");
        }

        mEntityCounts.clear();

        mEntityNames.clear();
        for (String item : allowedEntities) {
            // Blank names are dropped, so start("", "Account") allows only "Account".
            if (!TextUtil.isEmptyTrimmed(item)) {
                mEntityNames.add(item);
            }
        }

        mStartTimeInMs = System.currentTimeMillis();
        SalesforcePerfEvent.start(mEptTag, mStartKeyValue, ChatterPerfEvents.FROM_EMPTY, mStartTimeInMs);

        mState = State.HAS_RESULTS;
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.EptStarted);
    }

    /**
     * {@inheritDoc}
     * The implementation will sum up the result count of the allowed entities.
     * You will get a summary count of the allowed entities.
     * However, you should be aware of the behavior of this method on a per {@link #add(Cursor)} basis.
     */
    @Override
    public int getEntityCount() {
        int count = 0;
        // Counts are stored for every entity in data rows, but only allowed names are summed; with
        // counts Account=3 and Contact=2 and only "Account" allowed, this returns 3.
        for (Multiset.Entry<String> item : mEntityCounts.entrySet()) {
            if (mEntityNames.contains(item.getElement())) {
                count += item.getCount();
            }
        }
        return count;
    }


    @Override
    public Set<String> getAllowedEntitySet() {
        return Collections.unmodifiableSet(mEntityNames);
    }

    /**
     * The implementation will try to extract the result type from the incoming cursor rows.
     * This will sum up the result count of the allowed entities.
     * However, you should be aware of the behavior of this method on a per {@link #add(Cursor)} basis.
     *
     * @param result The cursor from which to load the result.
     */
    @Override
    public RecordSearchListFragmentCounter add(@NonNull final Cursor result) {
        switch (mState) {
            case NOT_STARTED:
            case ENDED:
                throw new IllegalStateException("The counter has not started");
            case HAS_RESULTS:
                countResults(result);
                break;
            default:
                throw new IllegalStateException("Invalid state");
        }
        return this;
    }

    @Override
    public boolean isStarted() {
        return mStartedStates.contains(mState);
    }

    @Override
    public JSONObject end() {
        // end() is valid only in HAS_RESULTS; a second end() without restart throws.
        if (!mStartedStates.contains(mState)) {
            throw new IllegalStateException("The counter has not started");
        }

        try {
            final long endTimeInMs = System.currentTimeMillis();
            final JSONArray arr = new JSONArray();
            arr.put(createBatch(endTimeInMs));

            final JSONObject data = new JSONObject();
            data.put("data", SalesforcePerfEvent.keyValue("Search info per batch", arr));
            if ("Search.Global".equals(mEptTag)) {
                SalesforceEvent.markEnd("GlobalSearch", endTimeInMs);
            } else if ("Search.Scoped".equals(mEptTag)) {
                SalesforceEvent.markEnd("ListViewSearch", endTimeInMs);
            }
            return SalesforcePerfEvent.end(mEptTag, data, ChatterPerfEvents.FROM_EMPTY, endTimeInMs);
        } catch (JSONException e) {
            LOGGER.logp(Level.SEVERE, TAG, "end", e.getMessage());
            return null;
        }
        finally {
            mStartTimeInMs = 0;
            mState = State.ENDED;
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.EptEnded);
        }
    }

    private JSONObject createBatch(long endTimeInMs) throws JSONException {

        final JSONObject focusPerEntity = new JSONObject();
        for (String item : mEntityNames) {
            final int original = mEntityCounts.count(item);
            focusPerEntity.put(item, original);
            LOGGER.logp(Level.INFO, TAG, "createBatch", String.format("Counted %d in a bucket", original));
        }

        LOGGER.logp(Level.INFO, TAG, "createBatch", "--- end ---");
        // Elapsed time since start; for example, a start at 1000 ms and an end at 1450 ms gives
        // 450.
        long searchTimeInMs = endTimeInMs - mStartTimeInMs;

        final JSONObject batch = new JSONObject()
                .put("CountByEntity", focusPerEntity)
                .put("ThisBatchSearchTime", searchTimeInMs);
        return batch;
    }

    private boolean isDataRow(@NonNull Cursor result) {
        boolean isDataRow = false;
        // Cursors without a "rowtype" column contribute no counts at all.
        final int mSearchTypeIndex = result.getColumnIndex("rowtype");
        if (mSearchTypeIndex != -1) {
            String type = result.getString(mSearchTypeIndex);
            if ("File".equals(type)
                    || "UserOrGroup".equals(type)
                    || "ListView".equals(type)
                    || "Search".equals(type)) {
                isDataRow = true;
            }
        }
        return isDataRow;
    }

    private void countResults(@NonNull Cursor cursor) {
        if (cursor != null) {

            // The caller's cursor position is saved and restored, so counting does not disturb an
            // adapter reading the same cursor.
            final int original = cursor.getPosition();
            final int idxEntityName = cursor.getColumnIndex("entityName");
            // Moving to -1 makes the first moveToNext() land on row 0.
            cursor.moveToPosition(-1);

            while (cursor.moveToNext()) {
                if (isDataRow(cursor)) {
                    final String entityName = cursor.getString(idxEntityName);
                    mEntityCounts.add(entityName);
                }
            }
            cursor.moveToPosition(original);
        }
    }
}
