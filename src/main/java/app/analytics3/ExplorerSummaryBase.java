/*
 * Holds the running state of an explorer summary analytics event: a mutable property map seeded
 * with defaults, plus the page type and entity id that feed its page marker. Callers update the
 * map and fields in place. getAttributes hands out that same map, and the event name comes from
 * getTitle, so a subclass that overrides getTitle renames the event.
 */
package app.analytics3;

import com.salesforce.easdk.api.provider.EaSdkEventProvider;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public class ExplorerSummaryBase extends DashboardSummary {
    public final String title;
    public final Map properties;
    public String pageType;
    /**
     * Not set here, so it stays null until a caller assigns it before buildEvent.
     */
    public String entityId;

    /**
     * Every tracked key starts at a neutral value such as "No", "Unknown" or "None". Time Spent
     * starts at the bucket for 0 ms, which is "< 1s". Page type defaults to "Lens".
     */
    public ExplorerSummaryBase() {
        Pair[] pairs = new Pair[15];
        pairs[0] = TuplesKt.to("Changed Visualization", "No");
        pairs[1] = TuplesKt.to("Chart: Made Selection", "No");
        pairs[2] = TuplesKt.to("Entry Point", "Unknown");
        pairs[3] = TuplesKt.to("Exploration Disabled", "No");
        pairs[4] = TuplesKt.to("Modified Data", "No");
        pairs[5] = TuplesKt.to("Modified Filters", "No");
        pairs[6] = TuplesKt.to("Share Action", "None");
        pairs[7] = TuplesKt.to("Sorted Measure", "No");
        pairs[8] = TuplesKt.to("Time Spent", DurationBuckets.durationBucket(0));
        pairs[9] = TuplesKt.to("Used Action Framework", "No");
        pairs[10] = TuplesKt.to("Used Details", "No");
        pairs[11] = TuplesKt.to("Used Drill In", "No");
        pairs[12] = TuplesKt.to("Used Undo/Redo", "No");
        pairs[13] = TuplesKt.to("Visualization Type", "Unknown");
        pairs[14] = TuplesKt.to("Viewed API Gap Error", "No");
        this.properties = MapsKt.mutableMapOf(pairs);
        this.pageType = "Lens";
        this.title = "Explorer Summary";
    }

    /**
     * Returns the live map rather than a snapshot, so later writes by anyone holding it change
     * what the event reports.
     */
    @Override
    public final Map getAttributes() {
        return this.properties;
    }

    @Override
    public final EaSdkEventProvider.Page buildEvent() {
        // Builds the marker from entityId and the current pageType at call time.
        return EaSdkEventProvider.Page.Companion.create(this.entityId, this.pageType);
    }

    /**
     * Goes through getTitle rather than the title field so that subclass overrides take effect.
     */
    @Override
    public String getEventName() { return getTitle(); }

    public String getTitle() { return this.title; }
}
