/*
 * Stand-in for the platform's mobile SDK class QuerySpec: a query of the on-device document store
 * (exact, range, like, match on an indexed path, or "smart" SQL with {soup:path} references).
 */
package com.salesforce.androidsdk.selbedex.store;

public class QuerySpec {

    public enum QueryType {
        exact,
        range,
        like,
        match,
        smart
    }

    public enum Order {
        ascending("ASC"),
        descending("DESC");

        public final String sql;

        Order(String sql) {
            this.sql = sql;
        }
    }

    /** Query type. */
    public final QueryType a;
    /** Page size. */
    public final int b;
    public final String soupName;
    public final String[] selectPaths;
    public final String matchKey;
    public final String beginKey;
    public final String endKey;
    public final String likeKey;
    public final String orderPath;
    public final Order order;
    public final String indexPath;
    public final String smartSql;

    public QuerySpec(String soupName, String[] selectPaths, QueryType queryType, String matchKey,
                     String beginKey, String endKey, String likeKey, String orderPath, Order order,
                     int pageSize, String indexPath) {
        this.a = queryType;
        this.b = pageSize;
        this.soupName = soupName;
        this.selectPaths = selectPaths;
        this.matchKey = matchKey;
        this.beginKey = beginKey;
        this.endKey = endKey;
        this.likeKey = likeKey;
        this.orderPath = orderPath;
        this.order = order == null ? Order.ascending : order;
        this.indexPath = indexPath;
        this.smartSql = null;
    }

    /**
     * A smart SQL query when the text is a SELECT, else all entries of the soup of that name
     * (the app's code builds both kinds with this one constructor).
     */
    public QuerySpec(String smartSqlOrSoupName, int pageSize) {
        boolean smart = smartSqlOrSoupName != null
                && smartSqlOrSoupName.trim().regionMatches(true, 0, "SELECT", 0, 6);
        this.a = smart ? QueryType.smart : QueryType.range;
        this.b = pageSize;
        this.soupName = smart ? null : smartSqlOrSoupName;
        this.selectPaths = null;
        this.matchKey = null;
        this.beginKey = null;
        this.endKey = null;
        this.likeKey = null;
        this.orderPath = null;
        this.order = Order.ascending;
        this.indexPath = null;
        this.smartSql = smart ? smartSqlOrSoupName : null;
    }

    public static QuerySpec buildSmartQuerySpec(String smartSql, int pageSize) {
        return new QuerySpec(smartSql, pageSize);
    }

    public static QuerySpec buildExactQuerySpec(String soupName, String path, String exactMatchKey, int pageSize) {
        return new QuerySpec(soupName, null, QueryType.exact, exactMatchKey, null, null, null, path,
                Order.ascending, pageSize, path);
    }
}
