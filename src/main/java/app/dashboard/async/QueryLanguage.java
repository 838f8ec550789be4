package app.dashboard.async;

/**
 * The language of a query that the dashboard query cache runs (DashboardCache.eventBus.runQuery);
 * the global filters query their values and ranges in SAQL.
 */
public enum QueryLanguage {
    SAQL
}
