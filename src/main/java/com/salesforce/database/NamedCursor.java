/*
 * Lets a cursor report a name string, which may be null.
 */
package com.salesforce.database;

public interface NamedCursor {

    public String getName();
}
