package com.salesforce.chatter.aura.lightning;

/**
 * Builder state for a RecordPageReference.
 */
public final class AutoRecordPageReferenceBuilder extends RecordPageRequest.Builder {
    // The unique identifier of the standard/custom object record.
    public String recordId;
    // The action to perform on this record.
    public String actionName;
    // Optional target.
    public String target;
}
