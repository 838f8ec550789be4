/*
 * Names the provider authority and column keys for call entries: the number, date, name, related
 * record, logging time, match type, call type and account name.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Contract for the Call model.
 */
public abstract class CallContract {
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Call";
    public static final String NUMBER = "number";
    public static final String DATE = "date";
    public static final String NAME = "name";
    public static final String RELATEDID = "relatedId";
    public static final String LOGGEDAT = "loggedAt";
    public static final String MATCHTYPE = "matchType";
    public static final String TYPE = "type";
    public static final String ACCOUNTNAME = "accountName";
}
