package com.salesforce.chatter.aura.lightning;

/**
 * Builder state for a RecordRelationshipPageReference.
 */
public final class AutoRecordRelationshipPageReferenceBuilder extends RecordRelationshipPageReferenceBase.RecordRelationshipPageReferenceBuilder {
    // The unique identifier of the standard/custom object record.
    public String recordId;
    // The action to perform on this record.
    public String actionName;
    // Optional: the field that defines the one to many relationship between the parent record and its child records.
    public String relationshipApiName;
}
