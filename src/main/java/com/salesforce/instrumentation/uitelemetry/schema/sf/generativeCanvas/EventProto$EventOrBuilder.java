/*
 * Read-only accessors for the event's text fields, implemented by both the message and its builder
 * so callers can read either; each field has a String getter and a UTF-8 ByteString getter.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.generativeCanvas;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EventProto$EventOrBuilder extends MessageLiteOrBuilder {
    String getContentKey();

    ByteString getContentKeyBytes();

    String getEventName();

    ByteString getEventNameBytes();

    String getFeatureCategory();

    ByteString getFeatureCategoryBytes();

    String getGroundEntities(int i);

    ByteString getGroundEntitiesBytes(int i);

    int getGroundEntitiesCount();

    List<String> getGroundEntitiesList();

    String getLlmModel();

    ByteString getLlmModelBytes();

    String getMode();

    ByteString getModeBytes();

    String getVariantId();

    ByteString getVariantIdBytes();

    String getWsOrFolderId();

    ByteString getWsOrFolderIdBytes();

    /**
     * Only content key and variant id report presence; other fields read as empty when unset.
     */
    boolean hasContentKey();

    boolean hasVariantId();
}
