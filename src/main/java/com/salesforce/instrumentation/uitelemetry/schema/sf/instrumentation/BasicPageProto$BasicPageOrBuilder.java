package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

/**
 * Read-only view shared by the message and its Builder; the Builder getters forward to the wrapped
 * instance. Unset string fields read back as "" rather than null, since the constructor
 * initializes all three.
 */
public interface BasicPageProto$BasicPageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  java.lang.String getUrl();
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <code>string entity_id = 2;</code>
   * @return The entityId.
   */
  java.lang.String getEntityId();
  /**
   * <code>string entity_id = 2;</code>
   * @return The bytes for entityId.
   */
  com.google.protobuf.ByteString
      getEntityIdBytes();

  /**
   * <code>string entity_type = 3;</code>
   * @return The entityType.
   */
  java.lang.String getEntityType();
  /**
   * <code>string entity_type = 3;</code>
   * @return The bytes for entityType.
   */
  com.google.protobuf.ByteString
      getEntityTypeBytes();
}
