package com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet;

/**
 * Read-only view shared by the message and its Builder, so code taking this type can read any of
 * the eight string fields without knowing which one it holds. Each field comes in two forms: the
 * String, and its UTF-8 bytes as a ByteString. An unset field reads as the empty string, never
 * null, since the message's fields start as "" and its setters reject null. Field numbers 1 to 8
 * are the wire tags, so changing one breaks already serialized events.
 */
public interface InteractionEventProto$InteractionEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string view_name = 1;</code>
   * @return The viewName.
   */
  java.lang.String getViewName();
  /**
   * <code>string view_name = 1;</code>
   * @return The bytes for viewName.
   */
  com.google.protobuf.ByteString
      getViewNameBytes();

  /**
   * <code>string cmp_name = 2;</code>
   * @return The cmpName.
   */
  java.lang.String getCmpName();
  /**
   * <code>string cmp_name = 2;</code>
   * @return The bytes for cmpName.
   */
  com.google.protobuf.ByteString
      getCmpNameBytes();

  /**
   * <code>string interaction = 3;</code>
   * @return The interaction.
   */
  java.lang.String getInteraction();
  /**
   * <code>string interaction = 3;</code>
   * @return The bytes for interaction.
   */
  com.google.protobuf.ByteString
      getInteractionBytes();

  /**
   * <code>string error = 4;</code>
   * @return The error.
   */
  java.lang.String getError();
  /**
   * <code>string error = 4;</code>
   * @return The bytes for error.
   */
  com.google.protobuf.ByteString
      getErrorBytes();

  /**
   * <code>string card_name = 5;</code>
   * @return The cardName.
   */
  java.lang.String getCardName();
  /**
   * <code>string card_name = 5;</code>
   * @return The bytes for cardName.
   */
  com.google.protobuf.ByteString
      getCardNameBytes();

  /**
   * <code>string tenant_id = 6;</code>
   * @return The tenantId.
   */
  java.lang.String getTenantId();
  /**
   * <code>string tenant_id = 6;</code>
   * @return The bytes for tenantId.
   */
  com.google.protobuf.ByteString
      getTenantIdBytes();

  /**
   * <code>string flex1 = 7;</code>
   * @return The flex1.
   */
  java.lang.String getFlex1();
  /**
   * <code>string flex1 = 7;</code>
   * @return The bytes for flex1.
   */
  com.google.protobuf.ByteString
      getFlex1Bytes();

  /**
   * <code>string flex2 = 8;</code>
   * @return The flex2.
   */
  java.lang.String getFlex2();
  /**
   * <code>string flex2 = 8;</code>
   * @return The bytes for flex2.
   */
  com.google.protobuf.ByteString
      getFlex2Bytes();
}
