package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentationTest;

/**
 * Read-only view shared by the message and its Builder, so callers can read the four string fields
 * without caring which one they hold. Field number 3 is absent; getters return an empty string,
 * never null, when a field is unset.
 */
public interface TestTokenizePayloadProto$TestTokenizePayloadOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string short_term_tok = 1;</code>
   * @return The shortTermTok.
   */
  String getShortTermTok();
  /**
   * <code>string short_term_tok = 1;</code>
   * @return The bytes for shortTermTok.
   */
  com.google.protobuf.ByteString
      getShortTermTokBytes();

  /**
   * <code>string long_term_tok = 2;</code>
   * @return The longTermTok.
   */
  String getLongTermTok();
  /**
   * <code>string long_term_tok = 2;</code>
   * @return The bytes for longTermTok.
   */
  com.google.protobuf.ByteString
      getLongTermTokBytes();

  /**
   * <code>string url = 4;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 4;</code>
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <code>string user_id = 5;</code>
   * @return The userId.
   */
  String getUserId();
  /**
   * <code>string user_id = 5;</code>
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString
      getUserIdBytes();
}
