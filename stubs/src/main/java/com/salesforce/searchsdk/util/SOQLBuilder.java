/*
 * Stand-in for the platform's search SDK class SOQLBuilder: puts a SOQL query together from its
 * clauses (SELECT fields FROM object WHERE ... ORDER BY ... LIMIT n).
 */
package com.salesforce.searchsdk.util;

public class SOQLBuilder {

    private final String fields;
    private String from;
    private String where;
    private String orderBy;
    private Integer limit;

    private SOQLBuilder(String fields) {
        this.fields = fields;
    }

    public static SOQLBuilder getInstanceWithFields(String fields) {
        return new SOQLBuilder(fields);
    }

    public SOQLBuilder from(String from) {
        this.from = from;
        return this;
    }

    public SOQLBuilder where(String where) {
        this.where = where;
        return this;
    }

    public SOQLBuilder orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public SOQLBuilder limit(int limit) {
        this.limit = limit;
        return this;
    }

    /** The query; null without the fields or the object to select from. */
    public String build() {
        if (isBlank(fields) || isBlank(from)) {
            return null;
        }
        StringBuilder query = new StringBuilder("SELECT ").append(fields).append(" FROM ").append(from);
        if (!isBlank(where)) {
            query.append(" WHERE ").append(where);
        }
        if (!isBlank(orderBy)) {
            query.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null && limit > 0) {
            query.append(" LIMIT ").append(limit);
        }
        return query.toString();
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
