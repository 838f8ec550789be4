package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code PerfTest0422Schema18}
 */
public  final class PerfTest0422Schema18Proto$PerfTest0422Schema18 extends
    GeneratedMessageLite<
        PerfTest0422Schema18Proto$PerfTest0422Schema18,
    PerfTest0422Schema18Proto$PerfTest0422Schema18.Builder> implements
    PerfTest0422Schema18Proto$PerfTest0422Schema18OrBuilder {
  private PerfTest0422Schema18Proto$PerfTest0422Schema18() {
    clientType_ = "";
    event_ = "";
  }
  public static final int CLIENT_TYPE_FIELD_NUMBER = 1;
  private String clientType_;
  /**
   * string client_type = 1;
   * @return The clientType.
   */
  @Override
  public String getClientType() {
    return clientType_;
  }
  /**
   * string client_type = 1;
   * @return The bytes for clientType.
   */
  @Override
  public ByteString
      getClientTypeBytes() {
    return ByteString.copyFromUtf8(clientType_);
  }
  /**
   * string client_type = 1;
   * @param value The clientType to set.
   */
  private void setClientType(
      String value) {
    value.getClass();

    clientType_ = value;
  }
  /**
   * string client_type = 1;
   */
  private void clearClientType() {

    clientType_ = getDefaultInstance().getClientType();
  }
  /**
   * string client_type = 1;
   * @param value The bytes for clientType to set.
   */
  private void setClientTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    clientType_ = value.toStringUtf8();
  }

  public static final int EVENT_FIELD_NUMBER = 2;
  private String event_;
  /**
   * string event = 2;
   * @return The event.
   */
  @Override
  public String getEvent() {
    return event_;
  }
  /**
   * string event = 2;
   * @return The bytes for event.
   */
  @Override
  public ByteString
      getEventBytes() {
    return ByteString.copyFromUtf8(event_);
  }
  /**
   * string event = 2;
   * @param value The event to set.
   */
  private void setEvent(
      String value) {
    value.getClass();

    event_ = value;
  }
  /**
   * string event = 2;
   */
  private void clearEvent() {

    event_ = getDefaultInstance().getEvent();
  }
  /**
   * string event = 2;
   * @param value The bytes for event to set.
   */
  private void setEventBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    event_ = value.toStringUtf8();
  }

  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema18Proto$PerfTest0422Schema18 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code PerfTest0422Schema18}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          PerfTest0422Schema18Proto$PerfTest0422Schema18, Builder> implements
      PerfTest0422Schema18Proto$PerfTest0422Schema18OrBuilder {
    // Construct using PerfTest0422Schema18Proto$PerfTest0422Schema18.newBuilder()
    private Builder() {
      super(getDefaultInstanceForBuilder());
    }


    /**
     * string client_type = 1;
     * @return The clientType.
     */
    @Override
    public String getClientType() {
      return ((PerfTest0422Schema18Proto$PerfTest0422Schema18) instance).getClientType();
    }
    /**
     * string client_type = 1;
     * @return The bytes for clientType.
     */
    @Override
    public ByteString
        getClientTypeBytes() {
      return ((PerfTest0422Schema18Proto$PerfTest0422Schema18) instance).getClientTypeBytes();
    }

    /**
     * string event = 2;
     * @return The event.
     */
    @Override
    public String getEvent() {
      return ((PerfTest0422Schema18Proto$PerfTest0422Schema18) instance).getEvent();
    }
    /**
     * string event = 2;
     * @return The bytes for event.
     */
    @Override
    public ByteString
        getEventBytes() {
      return ((PerfTest0422Schema18Proto$PerfTest0422Schema18) instance).getEventBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema18Proto$PerfTest0422Schema18();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "clientType_",
            "event_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema18Proto$PerfTest0422Schema18> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema18Proto$PerfTest0422Schema18.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PerfTest0422Schema18Proto$PerfTest0422Schema18>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }

  private static final PerfTest0422Schema18Proto$PerfTest0422Schema18 DEFAULT_INSTANCE;
  static {
    PerfTest0422Schema18Proto$PerfTest0422Schema18 defaultInstance = new PerfTest0422Schema18Proto$PerfTest0422Schema18();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        PerfTest0422Schema18Proto$PerfTest0422Schema18.class, defaultInstance);
  }

  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PerfTest0422Schema18Proto$PerfTest0422Schema18> PARSER;

  /**
   * Returns the shared default instance, used to seed new builders.
   */
  public static PerfTest0422Schema18Proto$PerfTest0422Schema18 getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
  public static Parser<PerfTest0422Schema18Proto$PerfTest0422Schema18> parser() {
    return (Parser)
        DEFAULT_INSTANCE.getParserForType();
  }
}
