/*
 * Read-only accessors shared by the reorder message and its builder: four int counts plus a
 * card-type string, also readable as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.automation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ExplorerReorderProto$ExplorerReorderOrBuilder extends MessageLiteOrBuilder {
    int getActiveCount();

    String getCardType();

    ByteString getCardTypeBytes();

    int getManualCount();

    int getOlderVersionCount();

    int getTotalCount();
}
