/*
 * Stand-in for the platform's search SDK class SOSLReturningBuilder: one object of a SOSL
 * query's RETURNING clause, Object(fields WHERE ... LIMIT n).
 */
package com.salesforce.searchsdk.util;

public class SOSLReturningBuilder {

    private final String objectName;
    private String fields;
    private String where;
    private Integer limit;
    String network;

    private SOSLReturningBuilder(String objectName) {
        this.objectName = objectName;
    }

    public static SOSLReturningBuilder getInstanceWithObjectName(String objectName) {
        return new SOSLReturningBuilder(objectName);
    }

    public SOSLReturningBuilder fields(String fields) {
        this.fields = fields;
        return this;
    }

    public SOSLReturningBuilder where(String where) {
        this.where = where;
        return this;
    }

    public SOSLReturningBuilder limit(int limit) {
        this.limit = limit;
        return this;
    }

    /** Limits the query to one community (network) id. */
    public SOSLReturningBuilder withNetwork(String networkId) {
        this.network = networkId;
        return this;
    }

    /** The object's RETURNING entry; the WHERE and LIMIT parts only with fields to return. */
    public String build() {
        StringBuilder entry = new StringBuilder(objectName);
        if (!SOQLBuilder.isBlank(fields)) {
            entry.append('(').append(fields);
            if (!SOQLBuilder.isBlank(where)) {
                entry.append(" WHERE ").append(where);
            }
            if (limit != null && limit > 0) {
                entry.append(" LIMIT ").append(limit);
            }
            entry.append(')');
        }
        return entry.toString();
    }
}
