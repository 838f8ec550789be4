/*
 * Read-only view of nine session fields, shared by the message and its builder; the builder's
 * getters forward to the message it is building.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfiguratorSessionProto$ConfiguratorSessionOrBuilder extends MessageLiteOrBuilder {

    String getConfigurationType();

    /**
     * Each Bytes getter returns a new UTF-8 copy of its string field.
     */
    ByteString getConfigurationTypeBytes();

    int getEndBundleSize();

    String getInteractionName();

    ByteString getInteractionNameBytes();

    boolean getIsPriceRampEnabled();

    String getObjectName();

    ByteString getObjectNameBytes();

    String getOrigin();

    ByteString getOriginBytes();

    int getSearchResultClickCount();

    int getStartBundleSize();

    int getTabSwitchCount();
}
