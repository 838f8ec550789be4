/*
 * Extends the shared file item keys with the authority and the columns specific to external files:
 * repository, file reference, version and external content URL.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Contract for the ExternalFileItem model.
 */
public final class ExternalFileItemContract extends BaseFileItemContract  {
    /**
     * Hides the inherited AUTHORITY, so ExternalFileItemContract.AUTHORITY names this table while
     * the base class keeps its own.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.ExternalFileItem";
    public static final String REPOSITORYID = "repositoryId";
    public static final String FILEREFERENCEID = "fileReferenceId";
    public static final String VERSIONID = "versionId";
    public static final String EXTERNALCONTENTURL = "externalContentUrl";

    private ExternalFileItemContract() {
        assert false : "Do not construct me!";
    }
}
