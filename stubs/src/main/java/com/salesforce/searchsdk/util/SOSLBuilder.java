/*
 * Stand-in for the platform's search SDK class SOSLBuilder: puts a SOSL query together,
 * FIND {term} IN group RETURNING ... [WITH NETWORK IN (...)].
 */
package com.salesforce.searchsdk.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SOSLBuilder {

    /** The fields a SOSL search looks in. */
    public enum SearchGroup {
        NAME_FIELDS("NAME FIELDS"),
        PHONE_FIELDS("PHONE FIELDS");

        public final String value;

        SearchGroup(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private final String searchTerm;
    private String searchGroup;
    private final List<SOSLReturningBuilder> returning = new ArrayList<>();

    private SOSLBuilder(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public static SOSLBuilder getInstanceWithSearchTerm(String searchTerm) {
        return new SOSLBuilder(searchTerm);
    }

    public SOSLBuilder searchGroup(String searchGroup) {
        this.searchGroup = searchGroup;
        return this;
    }

    public SOSLBuilder returning(SOSLReturningBuilder builder) {
        returning.add(builder);
        return this;
    }

    /** The query; null without a search term or any object to return. */
    public String build() {
        if (SOQLBuilder.isBlank(searchTerm) || returning.isEmpty()) {
            return null;
        }
        StringBuilder query = new StringBuilder("FIND {").append(searchTerm).append('}');
        if (!SOQLBuilder.isBlank(searchGroup)) {
            query.append(" IN ").append(searchGroup);
        }
        query.append(" RETURNING ");
        Set<String> networks = new LinkedHashSet<>();
        for (int i = 0; i < returning.size(); i++) {
            SOSLReturningBuilder entry = returning.get(i);
            if (i > 0) {
                query.append(", ");
            }
            query.append(entry.build());
            if (!SOQLBuilder.isBlank(entry.network)) {
                networks.add(entry.network);
            }
        }
        if (!networks.isEmpty()) {
            query.append(" WITH NETWORK IN (");
            int i = 0;
            for (String network : networks) {
                query.append(i++ > 0 ? ", '" : "'").append(network).append('\'');
            }
            query.append(')');
        }
        return query.toString();
    }
}
