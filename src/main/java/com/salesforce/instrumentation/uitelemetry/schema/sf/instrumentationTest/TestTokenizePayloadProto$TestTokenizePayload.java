package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentationTest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class TestTokenizePayloadProto$TestTokenizePayload extends
    GeneratedMessageLite implements
    TestTokenizePayloadProto$TestTokenizePayloadOrBuilder {
private TestTokenizePayloadProto$TestTokenizePayload() {
  shortTermTok_ = "";
  longTermTok_ = "";
  url_ = "";
  userId_ = "";
}

/**
 * <code>string short_term_tok = 1;</code>
 * @return The shortTermTok.
 */
@java.lang.Override
public java.lang.String getShortTermTok() {
  return shortTermTok_;
}
/**
 * <code>string short_term_tok = 1;</code>
 * @return The bytes for shortTermTok.
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getShortTermTokBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(shortTermTok_);
}
/**
 * <code>string short_term_tok = 1;</code>
 * @param value The shortTermTok to set.
 */
private void setShortTermTok(
    java.lang.String value) {
  value.getClass();

  shortTermTok_ = value;
}
/**
 * <code>string short_term_tok = 1;</code>
 */
private void clearShortTermTok() {

  shortTermTok_ = getDefaultInstance().getShortTermTok();
}
/**
 * <code>string short_term_tok = 1;</code>
 * @param value The bytes for shortTermTok to set.
 */
private void setShortTermTokBytes(
    com.google.protobuf.ByteString value) {
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
  shortTermTok_ = value.toStringUtf8();
}

/**
 * <code>string long_term_tok = 2;</code>
 * @return The longTermTok.
 */
@java.lang.Override
public java.lang.String getLongTermTok() {
  return longTermTok_;
}
/**
 * <code>string long_term_tok = 2;</code>
 * @return The bytes for longTermTok.
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getLongTermTokBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(longTermTok_);
}
/**
 * <code>string long_term_tok = 2;</code>
 * @param value The longTermTok to set.
 */
private void setLongTermTok(
    java.lang.String value) {
  value.getClass();

  longTermTok_ = value;
}
/**
 * <code>string long_term_tok = 2;</code>
 */
private void clearLongTermTok() {

  longTermTok_ = getDefaultInstance().getLongTermTok();
}
/**
 * <code>string long_term_tok = 2;</code>
 * @param value The bytes for longTermTok to set.
 */
private void setLongTermTokBytes(
    com.google.protobuf.ByteString value) {
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
  longTermTok_ = value.toStringUtf8();
}

/**
 * <code>string url = 4;</code>
 * @return The url.
 */
@java.lang.Override
public java.lang.String getUrl() {
  return url_;
}
/**
 * <code>string url = 4;</code>
 * @return The bytes for url.
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getUrlBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(url_);
}
/**
 * <code>string url = 4;</code>
 * @param value The url to set.
 */
private void setUrl(
    java.lang.String value) {
  value.getClass();

  url_ = value;
}
/**
 * <code>string url = 4;</code>
 */
private void clearUrl() {

  url_ = getDefaultInstance().getUrl();
}
/**
 * <code>string url = 4;</code>
 * @param value The bytes for url to set.
 */
private void setUrlBytes(
    com.google.protobuf.ByteString value) {
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
  url_ = value.toStringUtf8();
}

/**
 * <code>string user_id = 5;</code>
 * @return The userId.
 */
@java.lang.Override
public java.lang.String getUserId() {
  return userId_;
}
/**
 * <code>string user_id = 5;</code>
 * @return The bytes for userId.
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getUserIdBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(userId_);
}
/**
 * <code>string user_id = 5;</code>
 * @param value The userId to set.
 */
private void setUserId(
    java.lang.String value) {
  value.getClass();

  userId_ = value;
}
/**
 * <code>string user_id = 5;</code>
 */
private void clearUserId() {

  userId_ = getDefaultInstance().getUserId();
}
/**
 * <code>string user_id = 5;</code>
 * @param value The bytes for userId to set.
 */
private void setUserIdBytes(
    com.google.protobuf.ByteString value) {
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
  userId_ = value.toStringUtf8();
}

public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(
    ByteBuffer data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(
    ByteBuffer data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(
    com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(
    com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(
    byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(java.io.InputStream input)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static TestTokenizePayloadProto$TestTokenizePayload parseDelimitedFrom(java.io.InputStream input)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseDelimitedFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(
    com.google.protobuf.CodedInputStream input)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static TestTokenizePayloadProto$TestTokenizePayload parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
}
public static Builder newBuilder(TestTokenizePayloadProto$TestTokenizePayload prototype) {
  return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
}
public static final class Builder extends
    GeneratedMessageLite.Builder implements
    TestTokenizePayloadProto$TestTokenizePayloadOrBuilder {
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(TestTokenizePayloadProto$TestTokenizePayload.defaultInstance());
    }

    /**
     * <code>string short_term_tok = 1;</code>
     * @return The shortTermTok.
     */
    @java.lang.Override
    public final java.lang.String getShortTermTok() {
      return ((TestTokenizePayloadProto$TestTokenizePayload) instance).getShortTermTok();
    }
    /**
     * <code>string short_term_tok = 1;</code>
     * @return The bytes for shortTermTok.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getShortTermTokBytes() {
      return ((TestTokenizePayloadProto$TestTokenizePayload) instance).getShortTermTokBytes();
    }
    /**
     * <code>string long_term_tok = 2;</code>
     * @return The longTermTok.
     */
    @java.lang.Override
    public final java.lang.String getLongTermTok() {
      return ((TestTokenizePayloadProto$TestTokenizePayload) instance).getLongTermTok();
    }
    /**
     * <code>string long_term_tok = 2;</code>
     * @return The bytes for longTermTok.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getLongTermTokBytes() {
      return ((TestTokenizePayloadProto$TestTokenizePayload) instance).getLongTermTokBytes();
    }
    /**
     * <code>string url = 4;</code>
     * @return The url.
     */
    @java.lang.Override
    public final java.lang.String getUrl() {
      return ((TestTokenizePayloadProto$TestTokenizePayload) instance).getUrl();
    }
    /**
     * <code>string url = 4;</code>
     * @return The bytes for url.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getUrlBytes() {
      return ((TestTokenizePayloadProto$TestTokenizePayload) instance).getUrlBytes();
    }
    /**
     * <code>string user_id = 5;</code>
     * @return The userId.
     */
    @java.lang.Override
    public final java.lang.String getUserId() {
      return ((TestTokenizePayloadProto$TestTokenizePayload) instance).getUserId();
    }
    /**
     * <code>string user_id = 5;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getUserIdBytes() {
      return ((TestTokenizePayloadProto$TestTokenizePayload) instance).getUserIdBytes();
    }
  }

@java.lang.Override
public final Object dynamicMethod(
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new TestTokenizePayloadProto$TestTokenizePayload();
    }
    case NEW_BUILDER: {
      return new Builder(0);
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "shortTermTok_",
          "longTermTok_",
          "url_",
          "userId_",
        };
        String info =
            "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
            + "\u0004\u0208\u0005\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      Parser<TestTokenizePayloadProto$TestTokenizePayload> parser = PARSER;
      if (parser == null) {
        synchronized (TestTokenizePayloadProto$TestTokenizePayload.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
      throw null;
  }
}


public static final int SHORT_TERM_TOK_FIELD_NUMBER = 1;
private String shortTermTok_;
public static final int LONG_TERM_TOK_FIELD_NUMBER = 2;
private String longTermTok_;
public static final int URL_FIELD_NUMBER = 4;
private String url_;
public static final int USER_ID_FIELD_NUMBER = 5;
private String userId_;


private static final TestTokenizePayloadProto$TestTokenizePayload DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new TestTokenizePayloadProto$TestTokenizePayload();
  GeneratedMessageLite.registerDefaultInstance(
      TestTokenizePayloadProto$TestTokenizePayload.class, DEFAULT_INSTANCE);
}

// Default instance handed to the builder's constructor.
public static TestTokenizePayloadProto$TestTokenizePayload defaultInstance() {
  return DEFAULT_INSTANCE;
}

public static TestTokenizePayloadProto$TestTokenizePayload getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static volatile Parser<TestTokenizePayloadProto$TestTokenizePayload> PARSER;

public static Parser<TestTokenizePayloadProto$TestTokenizePayload> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
}
