package com.salesforce.chatterbox.lib.offline;

/**
 * Built by FileJobService before it stores the upload notification's intent (job 2013) and before
 * it broadcasts a file's progress; neither keeps or reads it. Nothing in the tree shows more of it
 * than that no-argument constructor, so that is all it has.
 */
public class ChatterAuthService {
    public ChatterAuthService() {
    }
}
