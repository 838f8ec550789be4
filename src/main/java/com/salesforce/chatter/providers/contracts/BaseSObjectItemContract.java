/*
 * Names the provider authority and the two keys, id and name, for a minimal object item.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Contract for the BaseSObjectItem model.
 */
public abstract class BaseSObjectItemContract {
    public static final String AUTHORITY = "com.salesforce.chatter.provider.BaseSObjectItem";
    public static final String ID = "id";
    public static final String NAME = "name";
}
