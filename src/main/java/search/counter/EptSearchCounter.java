/*
 * Counts search result rows by entity name during one search and reports the counts with timing
 * when the search ends. A cycle begins with start or restart, which fixes the allowed entity names
 * and starts a performance timer. Next, add tallies cursor rows any number of times. Finally, end
 * builds per-entity counts, stops the timer, logs analytics for global or scoped searches and
 * moves to ENDED. The state field gates every step, and activity events are dispatched at the
 * start and end of the cycle.
 */
package search.counter;

import analytics.events.HomeAnalytics;
import app.analytics4.PerformanceTimer;
import analytics2.AnalyticsTracker;
import analytics.InstrumentationLogger;
import app.log.AppLogger;
import diagnostics.memory.SearchPayloadFactory;
import app.text2.StringHelper;

import android.database.Cursor;

import com.google.common.collect.ConcurrentHashMultiset;
import com.google.common.collect.Multiset;
import com.salesforce.chatter.ActivityEventsNotifier;
import com.salesforce.chatter.ChatterActivityEvent;
import com.salesforce.chatter.ept.SearchResultCounter;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EptSearchCounter implements SearchResultCounter {
    /**
     * Only HAS_RESULTS counts as started; isStarted, startCounting and end all test membership
     * here.
     */
    public final EnumSet<CounterState> activeStates;
    public final HashSet<String> allowedEntities;
    /**
     * Tallies the entity name of every matching row, allowed or not; filtering by allowedEntities
     * happens only when counts are read.
     */
    public final ConcurrentHashMultiset<String> counts;
    public final JSONObject jsonContext;
    public final String logSource;
    /**
     * Set to the wall-clock start by startCounting and reset to zero by end.
     */
    public long searchStartMilliseconds;
    public CounterState state;

    public EptSearchCounter(String str, JSONObject jSONObject) {
        this.logSource = str;
        this.jsonContext = jSONObject;
        this.activeStates = EnumSet.of(CounterState.HAS_RESULTS);
        this.counts = ConcurrentHashMultiset.create();
        this.allowedEntities = new HashSet<>();
        this.state = CounterState.NOT_STARTED;
    }

    /**
     * Emits one key per allowed entity, with 0 when none were counted, plus the elapsed time. A
     * cycle started at 1000 and ended at 1250 gives ThisBatchSearchTime 250.
     */
    public final JSONObject buildResultJson(long j) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        Iterator<String> it = this.allowedEntities.iterator();
        while (it.hasNext()) {
            String next = it.next();
            int count = this.counts.count(next);
            jSONObject.put(next, count);
            AppLogger.logDebug(String.format("Counted %d in a bucket", count));
        }
        AppLogger.logDebug("--- end ---");
        return new JSONObject().put("CountByEntity", jSONObject).put("ThisBatchSearchTime", j - this.searchStartMilliseconds);
    }

    /**
     * Throws while in HAS_RESULTS. Otherwise it discards prior counts and allowed names, so each
     * cycle starts empty; blank names are skipped.
     */
    public final void startCounting(String... strArr) {
        if (!this.activeStates.contains(this.state)) {
            this.counts.clear();
            this.allowedEntities.clear();
            for (String str : strArr) {
                if (!StringHelper.isBlank(str)) {
                    this.allowedEntities.add(str);
                }
            }
            this.searchStartMilliseconds = System.currentTimeMillis();
            PerformanceTimer.startTimerAt(this.logSource, this.jsonContext, HomeAnalytics.emptyContext, this.searchStartMilliseconds);
            this.state = CounterState.HAS_RESULTS;
            ActivityEventsNotifier.instance.dispatchActivityEvent(ChatterActivityEvent.EptStarted);
            return;
        }
        throw new IllegalStateException("The counter has already started");
    }

    @Override
    public SearchResultCounter add(Cursor cursor) {
        switch (state) {
            case NOT_STARTED:
            case ENDED:
                throw new IllegalStateException("The counter has not started");
            case HAS_RESULTS:
                if (cursor == null) {
                    return this;
                }
                // The scan always starts from the first row, and the saved position is restored
                // afterwards, so the caller's cursor position is unchanged.
                int position = cursor.getPosition();
                // The entityName column index is looked up once. The rowtype index is looked up on
                // every row, and rows are skipped when that column is absent.
                int columnIndex = cursor.getColumnIndex("entityName");
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    int columnIndex2 = cursor.getColumnIndex("rowtype");
                    if (columnIndex2 != -1) {
                        String string = cursor.getString(columnIndex2);
                        // Only these five row types are tallied; rows of any other type are
                        // ignored.
                        if ("File".equals(string) || "User".equals(string) || "Group".equals(string) || "ListView".equals(string) || "Search".equals(string)) {
                            String string2 = cursor.getString(columnIndex);
                            this.counts.add(string2, 1);
                        }
                    }
                }
                cursor.moveToPosition(position);
                return this;
            default:
                throw new IllegalStateException("Invalid state");
        }
    }

    @Override
    public Set getAllowedEntitySet() {
        return Collections.unmodifiableSet(this.allowedEntities);
    }

    /**
     * Sums counts of allowed entities only. For example, Account 3 and Contact 2 with allowed
     * {Account} give 3.
     */
    @Override
    public int getEntityCount() {
        int sum = 0;
        for (Multiset.Entry<String> entry : this.counts.entrySet()) {
            if (this.allowedEntities.contains(entry.getElement())) {
                sum += entry.getCount();
            }
        }
        return sum;
    }

    @Override
    public boolean isStarted() {
        return this.activeStates.contains(this.state);
    }

    /**
     * Forcing NOT_STARTED lets startCounting proceed from any state. The current cycle is dropped
     * without end, so no timer stop or EptEnded event is issued for it.
     */
    @Override
    public SearchResultCounter restart(String[] strArr) {
        AppLogger.logDebug("--- restart ---");
        this.state = CounterState.NOT_STARTED;
        startCounting(strArr);
        return this;
    }

    @Override
    public SearchResultCounter start(String[] strArr) {
        AppLogger.logDebug("--- start ---");
        startCounting(strArr);
        return this;
    }

    @Override
    public JSONObject end() {
        JSONObject context = this.jsonContext;
        String logSource = this.logSource;
        if (this.activeStates.contains(this.state)) {
            try {
                long now = System.currentTimeMillis();
                JSONArray batches = new JSONArray().put(buildResultJson(now));
                JSONObject metrics = new JSONObject();
                metrics.put("data", InstrumentationLogger.keyValue(batches, "Search info per batch"));
                if ("Search.Global".equals(logSource)) {
                    InstrumentationLogger.endTimer(now, "GlobalSearch");
                    AnalyticsTracker.getInstance().logEvent("Search.Global", null, null, null, "performance");
                } else if ("Search.Scoped".equals(logSource)) {
                    InstrumentationLogger.endTimer(now, "ListViewSearch");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    // Scoped searches need sObjectType in jsonContext; without it getString throws
                    // JSONException, and end returns null.
                    String scopedEventName = "Search.Scoped" + context.getString("sObjectType");
                    String string = context.getString("sObjectType");
                    tracker.logEvent(scopedEventName, SearchPayloadFactory.entityTypeJson(string), null, null, "performance");
                }
                // Log sources other than the two searches skip both analytics branches but still
                // stop the timer.
                return PerformanceTimer.stopTimer(logSource, metrics, HomeAnalytics.emptyContext, now);
            } catch (JSONException e) {
                AppLogger.logErrorWithCause("end", e);
                return null;
            } finally {
                // This block runs after success and after a JSONException alike, so the counter
                // leaves HAS_RESULTS and EptEnded is dispatched even when null is returned.
                this.searchStartMilliseconds = 0;
                this.state = CounterState.ENDED;
                ActivityEventsNotifier.instance.dispatchActivityEvent(ChatterActivityEvent.EptEnded);
            }
        } else {
            throw new IllegalStateException("The counter has not started");
        }
    }
}
