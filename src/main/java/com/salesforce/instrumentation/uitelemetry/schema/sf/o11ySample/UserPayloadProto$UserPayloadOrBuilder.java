/*
 * Declares the read accessors that both the message class and its Builder implement, so callers
 * can read fields from either a built message or one still being edited.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.o11ySample;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UserPayloadProto$UserPayloadOrBuilder extends MessageLiteOrBuilder {
    boolean getBool();

    double getDouble();

    int getInt32();

    long getInt64();

    String getIntf();

    /**
     * Each Bytes accessor returns a fresh UTF-8 encoding of its string field.
     */
    ByteString getIntfBytes();

    boolean getIsOptBool();

    double getOptDouble();

    int getOptInt32();

    long getOptInt64();

    String getOptString();

    ByteString getOptStringBytes();

    int getOptUint32();

    long getOptUint64();

    String getRecordIds(int i);

    ByteString getRecordIdsBytes(int i);

    int getRecordIdsCount();

    List<String> getRecordIdsList();

    String getString();

    ByteString getStringBytes();

    int getUint32();

    long getUint64();

    /**
     * Only optional fields have has methods; each tests one presence bit, since an unset field's
     * getter still returns its default.
     */
    boolean hasIsOptBool();

    boolean hasOptDouble();

    boolean hasOptInt32();

    boolean hasOptInt64();

    boolean hasOptString();

    boolean hasOptUint32();

    boolean hasOptUint64();
}
