/*
 * Stand-in for the platform's mobile SDK class QuerySpec under its older package name: the same
 * query (see com.salesforce.androidsdk.selbedex.store.QuerySpec).
 */
package com.salesforce.androidsdk.smartstore.store;

public class QuerySpec extends com.salesforce.androidsdk.selbedex.store.QuerySpec {

    public QuerySpec(String soupName, String[] selectPaths, QueryType queryType, String matchKey,
                     String beginKey, String endKey, String likeKey, String orderPath, Order order,
                     int pageSize, String indexPath) {
        super(soupName, selectPaths, queryType, matchKey, beginKey, endKey, likeKey, orderPath, order,
                pageSize, indexPath);
    }

    public static QuerySpec buildExactQuerySpec(String soupName, String path, String exactMatchKey, int pageSize) {
        return new QuerySpec(soupName, null, QueryType.exact, exactMatchKey, null, null, null, path,
                Order.ascending, pageSize, path);
    }
}
