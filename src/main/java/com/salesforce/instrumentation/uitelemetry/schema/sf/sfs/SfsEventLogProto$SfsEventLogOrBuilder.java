/*
 * Read-only accessors shared by the event log message and its builder; text fields pair a String
 * getter with a UTF-8 bytes getter.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SfsEventLogProto$SfsEventLogOrBuilder extends MessageLiteOrBuilder {
    String getAttributes();

    ByteString getAttributesBytes();

    String getFilename();

    ByteString getFilenameBytes();

    String getFunctionName();

    ByteString getFunctionNameBytes();

    /**
     * Level and line number are plain ints without a bytes form.
     */
    int getLevel();

    int getLineNumber();

    String getMessage();

    ByteString getMessageBytes();

    String getName();

    ByteString getNameBytes();

    String getTag();

    ByteString getTagBytes();
}
