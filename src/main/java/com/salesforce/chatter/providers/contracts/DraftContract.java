/*
 * Names the provider authority and the three keys for draft rows: draft id, status and entity
 * type.
 */
package com.salesforce.chatter.providers.contracts;

public final class DraftContract {
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Draft";
    public static final String DRAFTID = "draftId";
    public static final String STATUS = "status";
    public static final String ENTITYTYPE = "entityType";

    private DraftContract() {
        assert false : "Do not construct me!";
    }
}
