package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class PerfTest0422Schema10Proto$PerfTest0422Schema10 extends
    GeneratedMessageLite<
        PerfTest0422Schema10Proto$PerfTest0422Schema10, PerfTest0422Schema10Proto$PerfTest0422Schema10.Builder> implements
    PerfTest0422Schema10Proto$PerfTest0422Schema10OrBuilder {
  private PerfTest0422Schema10Proto$PerfTest0422Schema10() {
    eventSource_ = "";
    eventType_ = "";
  }
  public static final int VISIBILITY_STATE_END_FIELD_NUMBER = 1;
  private boolean visibilityStateEnd_;
  @Override
  public boolean getVisibilityStateEnd() {
    return visibilityStateEnd_;
  }
  private void setVisibilityStateEnd(boolean value) {

    visibilityStateEnd_ = value;
  }
  private void clearVisibilityStateEnd() {

    visibilityStateEnd_ = false;
  }

  public static final int VISIBILITY_STATE_START_FIELD_NUMBER = 2;
  private boolean visibilityStateStart_;
  @Override
  public boolean getVisibilityStateStart() {
    return visibilityStateStart_;
  }
  private void setVisibilityStateStart(boolean value) {

    visibilityStateStart_ = value;
  }
  private void clearVisibilityStateStart() {

    visibilityStateStart_ = false;
  }

  public static final int ELAPSED_FIELD_NUMBER = 3;
  private double elapsed_;
  @Override
  public double getElapsed() {
    return elapsed_;
  }
  private void setElapsed(double value) {

    elapsed_ = value;
  }
  private void clearElapsed() {

    elapsed_ = 0D;
  }

  public static final int SIZE_FIELD_NUMBER = 4;
  private double size_;
  @Override
  public double getSize() {
    return size_;
  }
  private void setSize(double value) {

    size_ = value;
  }
  private void clearSize() {

    size_ = 0D;
  }

  public static final int EVENT_SOURCE_FIELD_NUMBER = 5;
  private String eventSource_;
  @Override
  public String getEventSource() {
    return eventSource_;
  }
  @Override
  public ByteString
      getEventSourceBytes() {
    return ByteString.copyFromUtf8(eventSource_);
  }
  private void setEventSource(
      String value) {
    value.getClass();

    eventSource_ = value;
  }
  private void clearEventSource() {

    eventSource_ = getDefaultInstance().getEventSource();
  }
  private void setEventSourceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    eventSource_ = value.toStringUtf8();
  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 6;
  private String eventType_;
  @Override
  public String getEventType() {
    return eventType_;
  }
  @Override
  public ByteString
      getEventTypeBytes() {
    return ByteString.copyFromUtf8(eventType_);
  }
  private void setEventType(
      String value) {
    value.getClass();

    eventType_ = value;
  }
  private void clearEventType() {

    eventType_ = getDefaultInstance().getEventType();
  }
  private void setEventTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    eventType_ = value.toStringUtf8();
  }

  public static final int COUNT_FIELD_NUMBER = 7;
  private int count_;
  @Override
  public int getCount() {
    return count_;
  }
  private void setCount(int value) {

    count_ = value;
  }
  private void clearCount() {

    count_ = 0;
  }

  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema10Proto$PerfTest0422Schema10 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PerfTest0422Schema10Proto$PerfTest0422Schema10, Builder> implements
      PerfTest0422Schema10Proto$PerfTest0422Schema10OrBuilder {
    // Called from dynamicMethod for NEW_BUILDER; the argument is ignored.
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(PerfTest0422Schema10Proto$PerfTest0422Schema10.defaultInstance());
    }


    @Override
    public final boolean getVisibilityStateEnd() {
      return instance.getVisibilityStateEnd();
    }


    @Override
    public final boolean getVisibilityStateStart() {
      return instance.getVisibilityStateStart();
    }


    @Override
    public final double getElapsed() {
      return instance.getElapsed();
    }


    @Override
    public final double getSize() {
      return instance.getSize();
    }


    @Override
    public final String getEventSource() {
      return instance.getEventSource();
    }
    @Override
    public final ByteString
        getEventSourceBytes() {
      return instance.getEventSourceBytes();
    }


    @Override
    public final String getEventType() {
      return instance.getEventType();
    }
    @Override
    public final ByteString
        getEventTypeBytes() {
      return instance.getEventTypeBytes();
    }


    @Override
    public final int getCount() {
      return instance.getCount();
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema10Proto$PerfTest0422Schema10();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded schema info refers to them.
          Object[] objects = new Object[] {
            "visibilityStateEnd_",
            "visibilityStateStart_",
            "elapsed_",
            "size_",
            "eventSource_",
            "eventType_",
            "count_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002\u0007" +
              "\u0003\u0000\u0004\u0000\u0005\u0208\u0006\u0208\u0007\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema10Proto$PerfTest0422Schema10> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema10Proto$PerfTest0422Schema10.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PerfTest0422Schema10Proto$PerfTest0422Schema10>(DEFAULT_INSTANCE);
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

  private static final PerfTest0422Schema10Proto$PerfTest0422Schema10 DEFAULT_INSTANCE;
  static {
    PerfTest0422Schema10Proto$PerfTest0422Schema10 defaultInstance = new PerfTest0422Schema10Proto$PerfTest0422Schema10();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PerfTest0422Schema10Proto$PerfTest0422Schema10.class, defaultInstance);
  }

  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PerfTest0422Schema10Proto$PerfTest0422Schema10 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PerfTest0422Schema10Proto$PerfTest0422Schema10> PARSER;

  public static Parser<PerfTest0422Schema10Proto$PerfTest0422Schema10> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
