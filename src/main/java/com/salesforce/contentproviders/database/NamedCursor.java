/*
 * Contract for a cursor-like object that can report a name string.
 */
package com.salesforce.contentproviders.database;

public interface NamedCursor {
	public String getName();
}
