/*
 * Contract for a cursor that carries an allow-close flag and offers reallyClose as a separate
 * close method.
 */
package com.salesforce.contentproviders.database;

public interface ProtectedCloseCursor {
	public boolean getAllowClose();
	public void setAllowClose(boolean allowClose);
	public void reallyClose();
}
