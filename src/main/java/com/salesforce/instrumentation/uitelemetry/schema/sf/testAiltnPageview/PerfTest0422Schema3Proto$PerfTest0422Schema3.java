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
 * Protobuf type {@code sf.testAiltnPageview.PerfTest0422Schema3}
 */
public final  class PerfTest0422Schema3Proto$PerfTest0422Schema3 extends
    GeneratedMessageLite<
        PerfTest0422Schema3Proto$PerfTest0422Schema3, PerfTest0422Schema3Proto$PerfTest0422Schema3.Builder> implements
    PerfTest0422Schema3Proto$PerfTest0422Schema3OrBuilder {
  private PerfTest0422Schema3Proto$PerfTest0422Schema3() {
    eventSource_ = "";
    eventType_ = "";
    library_ = "";
  }
  public static final int EVENT_SOURCE_FIELD_NUMBER = 1;
  private String eventSource_;
  /**
   * <code>string event_source = 1;</code>
   */
  public String getEventSource() {
    return eventSource_;
  }
  /**
   * <code>string event_source = 1;</code>
   */
  public ByteString
      getEventSourceBytes() {
    return ByteString.copyFromUtf8(eventSource_);
  }
  /**
   * <code>string event_source = 1;</code>
   */
  private void setEventSource(
      String value) {
    if (value == null) {
    throw null;
  }

  eventSource_ = value;
  }
  /**
   * <code>string event_source = 1;</code>
   */
  private void clearEventSource() {

    eventSource_ = getDefaultInstance().getEventSource();
  }
  /**
   * <code>string event_source = 1;</code>
   */
  private void setEventSourceBytes(
      ByteString value) {
  AbstractMessageLite.checkByteStringIsUtf8(value);
    eventSource_ = value.toStringUtf8();
  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 2;
  private String eventType_;
  /**
   * <code>string event_type = 2;</code>
   */
  public String getEventType() {
    return eventType_;
  }
  /**
   * <code>string event_type = 2;</code>
   */
  public ByteString
      getEventTypeBytes() {
    return ByteString.copyFromUtf8(eventType_);
  }
  /**
   * <code>string event_type = 2;</code>
   */
  private void setEventType(
      String value) {
    if (value == null) {
    throw null;
  }

  eventType_ = value;
  }
  /**
   * <code>string event_type = 2;</code>
   */
  private void clearEventType() {

    eventType_ = getDefaultInstance().getEventType();
  }
  /**
   * <code>string event_type = 2;</code>
   */
  private void setEventTypeBytes(
      ByteString value) {
  AbstractMessageLite.checkByteStringIsUtf8(value);
    eventType_ = value.toStringUtf8();
  }

  public static final int LIBRARY_FIELD_NUMBER = 3;
  private String library_;
  /**
   * <code>string library = 3;</code>
   */
  public String getLibrary() {
    return library_;
  }
  /**
   * <code>string library = 3;</code>
   */
  public ByteString
      getLibraryBytes() {
    return ByteString.copyFromUtf8(library_);
  }
  /**
   * <code>string library = 3;</code>
   */
  private void setLibrary(
      String value) {
    if (value == null) {
    throw null;
  }

  library_ = value;
  }
  /**
   * <code>string library = 3;</code>
   */
  private void clearLibrary() {

    library_ = getDefaultInstance().getLibrary();
  }
  /**
   * <code>string library = 3;</code>
   */
  private void setLibraryBytes(
      ByteString value) {
  AbstractMessageLite.checkByteStringIsUtf8(value);
    library_ = value.toStringUtf8();
  }


  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(ByteBuffer buffer)
          throws InvalidProtocolBufferException {
    return (PerfTest0422Schema3Proto$PerfTest0422Schema3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }
  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (PerfTest0422Schema3Proto$PerfTest0422Schema3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema3Proto$PerfTest0422Schema3 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code sf.testAiltnPageview.PerfTest0422Schema3}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PerfTest0422Schema3Proto$PerfTest0422Schema3, Builder> implements
      PerfTest0422Schema3Proto$PerfTest0422Schema3OrBuilder {
    // Construct using sf.testAiltnPageview.PerfTest0422Schema3Proto.PerfTest0422Schema3.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string event_source = 1;</code>
     */
    public String getEventSource() {
      return ((PerfTest0422Schema3Proto$PerfTest0422Schema3) instance).getEventSource();
    }
    /**
     * <code>string event_source = 1;</code>
     */
    public ByteString
        getEventSourceBytes() {
      return ((PerfTest0422Schema3Proto$PerfTest0422Schema3) instance).getEventSourceBytes();
    }

    /**
     * <code>string event_type = 2;</code>
     */
    public String getEventType() {
      return ((PerfTest0422Schema3Proto$PerfTest0422Schema3) instance).getEventType();
    }
    /**
     * <code>string event_type = 2;</code>
     */
    public ByteString
        getEventTypeBytes() {
      return ((PerfTest0422Schema3Proto$PerfTest0422Schema3) instance).getEventTypeBytes();
    }

    /**
     * <code>string library = 3;</code>
     */
    public String getLibrary() {
      return ((PerfTest0422Schema3Proto$PerfTest0422Schema3) instance).getLibrary();
    }
    /**
     * <code>string library = 3;</code>
     */
    public ByteString
        getLibraryBytes() {
      return ((PerfTest0422Schema3Proto$PerfTest0422Schema3) instance).getLibraryBytes();
    }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema3Proto$PerfTest0422Schema3();
      }
      case NEW_BUILDER: {
        return new PerfTest0422Schema3Proto$PerfTest0422Schema3.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eventSource_",
            "eventType_",
            "library_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema3Proto$PerfTest0422Schema3> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema3Proto$PerfTest0422Schema3.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      PerfTest0422Schema3Proto$PerfTest0422Schema3>(DEFAULT_INSTANCE);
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

  private static final PerfTest0422Schema3Proto$PerfTest0422Schema3 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PerfTest0422Schema3Proto$PerfTest0422Schema3();
    GeneratedMessageLite.registerDefaultInstance(
      PerfTest0422Schema3Proto$PerfTest0422Schema3.class, DEFAULT_INSTANCE);
  }

  public static PerfTest0422Schema3Proto$PerfTest0422Schema3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PerfTest0422Schema3Proto$PerfTest0422Schema3> PARSER;

  public static Parser<PerfTest0422Schema3Proto$PerfTest0422Schema3> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
