package com.salesforce.chatterbox.lib.ui.detail;

/**
 * Supplies the URL of a cloud repository file.
 */
public interface RepositoryFileCallback {
    /**
     * Implementations return the URL string of the current repository file.
     */
    String getRepositoryFileUrl();
}
