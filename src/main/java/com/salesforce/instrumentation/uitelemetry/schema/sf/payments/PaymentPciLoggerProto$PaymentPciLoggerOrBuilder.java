package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view implemented by both the message and its builder, so callers can read either one. Unset
 * strings read as empty, never null, since setters reject null. The builder wraps getParamsList in
 * an unmodifiable list, and each bytes getter encodes the stored string as UTF-8 anew.
 */
public interface PaymentPciLoggerProto$PaymentPciLoggerOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string function = 1;</code>
     * @return The function.
     */
    String getFunction();
    /**
     * <code>string function = 1;</code>
     * @return The bytes for function.
     */
    ByteString
            getFunctionBytes();

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    ByteString
            getMsgBytes();

    /**
     * <code>repeated string params = 3;</code>
     * @return A list containing the params.
     */
    List<String>
            getParamsList();
    /**
     * <code>repeated string params = 3;</code>
     * @return The count of params.
     */
    int getParamsCount();
    /**
     * <code>repeated string params = 3;</code>
     * @param index The index of the element to return.
     * @return The params at the given index.
     */
    String getParams(int index);
    /**
     * <code>repeated string params = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the params at the given index.
     */
    ByteString
            getParamsBytes(int index);
}
