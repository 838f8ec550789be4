package com.salesforce.instrumentation.uitelemetry.schema.sf.lists;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. All four string fields start as empty
 * strings, and setters reject null, so getters never return null; is_success defaults to false.
 */
public interface ListViewControlProto$ListViewControlOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string op_name = 1;</code>
     */
    String getOpName();
    /**
     * <code>string op_name = 1;</code>
     */
    ByteString
    getOpNameBytes();

    /**
     * <code>string object_name = 2;</code>
     */
    String getObjectName();
    /**
     * <code>string object_name = 2;</code>
     */
    ByteString
    getObjectNameBytes();

    /**
     * <code>bool is_success = 3;</code>
     */
    boolean getIsSuccess();

    /**
     * <code>string op_detail = 4;</code>
     */
    String getOpDetail();
    /**
     * <code>string op_detail = 4;</code>
     */
    ByteString
    getOpDetailBytes();

    /**
     * <code>string err_msg = 5;</code>
     */
    String getErrMsg();
    /**
     * <code>string err_msg = 5;</code>
     */
    ByteString
    getErrMsgBytes();
}
