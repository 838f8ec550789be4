/*
 * Read access to the repeated extras strings, shared by the message and its Builder, whose list
 * getter returns an unmodifiable view.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PayloadDiagsProto$PayloadDiagsOrBuilder extends MessageLiteOrBuilder {
    List<String> getExtrasList();

    int getExtrasCount();

    String getExtras(int index);

    ByteString getExtrasBytes(int index);
}
