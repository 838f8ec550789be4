package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read the eight string
 * fields from either. Each field has a String getter and a ByteString getter; on the message the
 * bytes form is encoded as UTF-8 again on every call, so repeated calls on large values each
 * allocate.
 */
public interface RecordsSalesforceRecordViewProto$RecordsSalesforceRecordViewOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string chn_id = 1;</code>
     */
    java.lang.String getChnId();
    /**
     * <code>string chn_id = 1;</code>
     */
    com.google.protobuf.ByteString
    getChnIdBytes();

    /**
     * <code>string action = 2;</code>
     */
    java.lang.String getAction();
    /**
     * <code>string action = 2;</code>
     */
    com.google.protobuf.ByteString
    getActionBytes();

    /**
     * <code>string cmp_name = 3;</code>
     */
    java.lang.String getCmpName();
    /**
     * <code>string cmp_name = 3;</code>
     */
    com.google.protobuf.ByteString
    getCmpNameBytes();

    /**
     * <code>string cmp_variant = 4;</code>
     */
    java.lang.String getCmpVariant();
    /**
     * <code>string cmp_variant = 4;</code>
     */
    com.google.protobuf.ByteString
    getCmpVariantBytes();

    /**
     * <code>string element_name = 5;</code>
     */
    java.lang.String getElementName();
    /**
     * <code>string element_name = 5;</code>
     */
    com.google.protobuf.ByteString
    getElementNameBytes();

    /**
     * <code>string element_value = 6;</code>
     */
    java.lang.String getElementValue();
    /**
     * <code>string element_value = 6;</code>
     */
    com.google.protobuf.ByteString
    getElementValueBytes();

    /**
     * <code>string team_id = 7;</code>
     */
    java.lang.String getTeamId();
    /**
     * <code>string team_id = 7;</code>
     */
    com.google.protobuf.ByteString
    getTeamIdBytes();

    /**
     * <code>string user_id = 8;</code>
     */
    java.lang.String getUserId();
    /**
     * <code>string user_id = 8;</code>
     */
    com.google.protobuf.ByteString
    getUserIdBytes();
}
