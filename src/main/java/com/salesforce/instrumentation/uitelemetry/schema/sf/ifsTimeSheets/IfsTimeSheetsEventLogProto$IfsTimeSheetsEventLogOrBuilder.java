/*
 * Declares read access to six text fields of the event log; the message class and its Builder both
 * implement it, so callers can read either one the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder extends MessageLiteOrBuilder {
    String getActionName();

    /**
     * Gives the same field as UTF-8 bytes; the shown implementations encode a new copy on each
     * call.
     */
    ByteString getActionNameBytes();

    String getMethodName();

    ByteString getMethodNameBytes();

    String getName();

    ByteString getNameBytes();

    String getNamespace();

    ByteString getNamespaceBytes();

    String getRecordId();

    ByteString getRecordIdBytes();

    String getRecordType();

    ByteString getRecordTypeBytes();
}
