package com.salesforce.instrumentation.uitelemetry.schema.sf.enhancedConversation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both the message and its builder, so callers can read fields from
 * either. String getters never return null: fields start as "" and setters reject null. Each Bytes
 * getter re-encodes the string as UTF-8 on every call, and fileSize and duration default to 0.
 */
public interface InteractionEventProto$InteractionEventOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string feature_name = 1;</code>
   * @return The featureName.
   */
  String getFeatureName();
  /**
   * <code>string feature_name = 1;</code>
   * @return The bytes for featureName.
   */
  ByteString
      getFeatureNameBytes();

  /**
   * <code>string operation = 2;</code>
   * @return The operation.
   */
  String getOperation();
  /**
   * <code>string operation = 2;</code>
   * @return The bytes for operation.
   */
  ByteString
      getOperationBytes();

  /**
   * <code>string record_id = 3;</code>
   * @return The recordId.
   */
  String getRecordId();
  /**
   * <code>string record_id = 3;</code>
   * @return The bytes for recordId.
   */
  ByteString
      getRecordIdBytes();

  /**
   * <code>string channel = 4;</code>
   * @return The channel.
   */
  String getChannel();
  /**
   * <code>string channel = 4;</code>
   * @return The bytes for channel.
   */
  ByteString
      getChannelBytes();

  /**
   * <code>string sender_type = 5;</code>
   * @return The senderType.
   */
  String getSenderType();
  /**
   * <code>string sender_type = 5;</code>
   * @return The bytes for senderType.
   */
  ByteString
      getSenderTypeBytes();

  /**
   * <code>string rich_content_type = 6;</code>
   * @return The richContentType.
   */
  String getRichContentType();
  /**
   * <code>string rich_content_type = 6;</code>
   * @return The bytes for richContentType.
   */
  ByteString
      getRichContentTypeBytes();

  /**
   * @return The fileSize.
   */
  int getFileSize();

  /**
   * @return The duration.
   */
  int getDuration();
}
