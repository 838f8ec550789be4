/*
 * Read-only accessors implemented by both the notification message and its builder, so either can
 * be read the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TracerNotificationProto$TracerNotificationOrBuilder extends MessageLiteOrBuilder {
    double getEndTs();

    String getNotifId();

    ByteString getNotifIdBytes();

    double getStartTs();
}
