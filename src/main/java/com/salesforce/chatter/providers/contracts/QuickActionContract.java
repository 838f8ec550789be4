package com.salesforce.chatter.providers.contracts;

/**
 * Column keys for quick actions. SOBJECTTYPE is the targeted record's entity; TARGETSOBJECTTYPE is
 * the child entity being created.
 */
public abstract class QuickActionContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.QuickAction";

    public static final String TYPE = "type";
    public static final String LABEL = "label";
    public static final String SOBJECTTYPE = "sObjectType"; // the entity of the record targeted
    public static final String TARGETSOBJECTTYPE = "targetSobjectType"; // the child entity that is created
    public static final String QUICKACTIONNAME = "quickActionName";
    public static final String RECORDTYPE = "recordType";

    // The links table for this sobject
    public static final String URLS = "urls";

    // The icon url and mini icon url
    public static final String ICONS = "icons";
    public static final String ICONURL = "iconUrl";
    public static final String MINIICONURL = "miniIconUrl";
}
