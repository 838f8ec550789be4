/*
 * Declares the metrics screens' flags as one static list of five FeatureFlag entries, each built
 * from three strings and a boolean. The class is abstract and has no other members, so callers
 * read FEATURE_FLAGS directly and never need an instance.
 */
package app.metrics2;

import java.util.List;

import app.featureflag.FeatureFlag;

import kotlin.collections.CollectionsKt;

/**
 * Feature flags for the Tableau metrics screens.
 */
public abstract class MetricsFeatureFlags {

    /**
     * Raw-typed list built once at class initialization with the Kotlin listOf helper and kept in
     * array order; the first three flags pass true as their last argument and the last two pass
     * false.
     */
    public static final List FEATURE_FLAGS = CollectionsKt.listOf(new FeatureFlag[]{
            new FeatureFlag(
                    "Follow Metrics Enabled",
                    "userHasTableauFollowMetricsEnabled",
                    "Enable/disable ability to follow metrics",
                    true
            ),
            new FeatureFlag(
                    "Insights Summary Enabled",
                    "userHasTableauMetricInsightsSummaryEnabled",
                    "Enable/disable Einstein summary on landing page",
                    true
            ),
            new FeatureFlag(
                    "Unified Filters Enabled",
                    "userHasTableauUnifiedFiltersEnabled",
                    "When enabled, metric exploration and metric details page will use unified filters",
                    true
            ),
            new FeatureFlag(
                    "Use Monarch",
                    "useMonarch",
                    "When enabled, will use Monarch for charts",
                    false
            ),
            new FeatureFlag(
                    "Suggested Questions",
                    "suggestedQuestionsEnabled",
                    "When enabled, will show suggested questions prompts for Ixnolio",
                    false
            )
    });

}
