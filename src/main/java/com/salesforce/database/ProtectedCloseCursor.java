package com.salesforce.database;

/**
 * Cursor whose close() can be turned into a no-op so several holders can share it.
 */
public interface ProtectedCloseCursor {

    public boolean getAllowClose();

	/** Really closes the underlying cursor */
    public void reallyClose();

    /** Sets if the underlying cursor can be closed when the caller invokes close(). */
	public void setAllowClose(boolean allowClose);
}
