package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder; cmpUsed setters reject null.
 */
public interface AssetHierarchyAdoptionProto$AssetHierarchyAdoptionOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The cmpUsed.
     */
    
    String getCmpUsed();
    /**
     * @return The bytes for cmpUsed.
     */
    
    com.google.protobuf.ByteString
            getCmpUsedBytes();
}
