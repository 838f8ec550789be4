package com.salesforce.chatter.providers.contracts;

/**
 * Column names shared by the folder item models; the external folder contract adds its
 * repository's columns.
 */
public abstract class BaseFolderItemContract {
    public static final String AUTHORITY = "com.salesforce.chatter.provider.BaseFolderItem";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String PATH = "path";
}
