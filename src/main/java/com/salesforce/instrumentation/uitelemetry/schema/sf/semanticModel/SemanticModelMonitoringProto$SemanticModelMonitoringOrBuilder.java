/*
 * Read-only accessors implemented by both the monitoring message and its Builder, so either can be
 * read the same way; the Builder answers each call by delegating to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.semanticModel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SemanticModelMonitoringProto$SemanticModelMonitoringOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    ByteString getActionBytes();

    String getEntity();

    ByteString getEntityBytes();

    String getHttpStatusCode();

    ByteString getHttpStatusCodeBytes();

    boolean getIsCustomer();

    boolean getIsReadOnly();

    boolean getIsScuba();

    /**
     * Indexed getters read straight from the message's list, so an index outside 0 to
     * getKeysCount() minus one throws.
     */
    String getKeys(int i);

    ByteString getKeysBytes(int i);

    int getKeysCount();

    /**
     * The Builder returns this list wrapped as unmodifiable; the message returns its own list.
     */
    List<String> getKeysList();

    int getModelCount();

    String getOrgEdition();

    ByteString getOrgEditionBytes();

    String getOrigin();

    ByteString getOriginBytes();

    String getPlatform();

    ByteString getPlatformBytes();

    String getProductArea();

    ByteString getProductAreaBytes();

    String getProductFeature();

    ByteString getProductFeatureBytes();

    String getSdmId();

    ByteString getSdmIdBytes();

    String getSelectedModel();

    ByteString getSelectedModelBytes();

    String getTypes(int i);

    ByteString getTypesBytes(int i);

    int getTypesCount();

    List<String> getTypesList();

    String getValues(int i);

    ByteString getValuesBytes(int i);

    int getValuesCount();

    List<String> getValuesList();

    /**
     * Presence checks exist only for fields tracked in the message's bit mask; action, origin,
     * platform, product area and product feature have none.
     */
    boolean hasEntity();

    boolean hasHttpStatusCode();

    boolean hasIsCustomer();

    boolean hasIsReadOnly();

    boolean hasIsScuba();

    boolean hasModelCount();

    boolean hasOrgEdition();

    boolean hasSdmId();

    boolean hasSelectedModel();
}
