/*
 * Read-only view of an adapter name and two string lists, implemented by both the message and its
 * Builder, which delegates to its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AdapterUnfulfilledErrorProto$AdapterUnfulfilledErrorOrBuilder extends MessageLiteOrBuilder {
    String getAdapter();

    ByteString getAdapterBytes();

    /**
     * Valid indexes run from zero to getMissingLinksCount() minus one; the Bytes variants return
     * UTF-8 copies.
     */
    String getMissingLinks(int i);

    ByteString getMissingLinksBytes(int i);

    int getMissingLinksCount();

    List<String> getMissingLinksList();

    String getMissingPaths(int i);

    ByteString getMissingPathsBytes(int i);

    int getMissingPathsCount();

    List<String> getMissingPathsList();
}
