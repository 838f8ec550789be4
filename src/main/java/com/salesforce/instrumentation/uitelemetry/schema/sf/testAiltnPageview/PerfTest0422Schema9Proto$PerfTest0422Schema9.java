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

public final class PerfTest0422Schema9Proto$PerfTest0422Schema9 extends GeneratedMessageLite implements PerfTest0422Schema9Proto$PerfTest0422Schema9OrBuilder {
  private PerfTest0422Schema9Proto$PerfTest0422Schema9() {}

  public static final int VISIBILITY_STATE_END_FIELD_NUMBER = 1;
  private boolean visibilityStateEnd_;
  /**
   * <code>bool visibilityStateEnd = 1;</code>
   * @return The visibilityStateEnd.
   */
  @Override
  public boolean getVisibilityStateEnd() {
    return visibilityStateEnd_;
  }
  /**
   * <code>bool visibilityStateEnd = 1;</code>
   * @param value The visibilityStateEnd to set.
   */
  private void setVisibilityStateEnd(boolean value) {

    visibilityStateEnd_ = value;
  }
  /**
   * <code>bool visibilityStateEnd = 1;</code>
   */
  private void clearVisibilityStateEnd() {

    visibilityStateEnd_ = false;
  }

  public static final int VISIBILITY_STATE_START_FIELD_NUMBER = 2;
  private boolean visibilityStateStart_;
  /**
   * <code>bool visibilityStateStart = 2;</code>
   * @return The visibilityStateStart.
   */
  @Override
  public boolean getVisibilityStateStart() {
    return visibilityStateStart_;
  }
  /**
   * <code>bool visibilityStateStart = 2;</code>
   * @param value The visibilityStateStart to set.
   */
  private void setVisibilityStateStart(boolean value) {

    visibilityStateStart_ = value;
  }
  /**
   * <code>bool visibilityStateStart = 2;</code>
   */
  private void clearVisibilityStateStart() {

    visibilityStateStart_ = false;
  }

  public static final int COLLECTED_FIELD_NUMBER = 3;
  private double collected_;
  /**
   * <code>double collected = 3;</code>
   * @return The collected.
   */
  @Override
  public double getCollected() {
    return collected_;
  }
  /**
   * <code>double collected = 3;</code>
   * @param value The collected to set.
   */
  private void setCollected(double value) {

    collected_ = value;
  }
  /**
   * <code>double collected = 3;</code>
   */
  private void clearCollected() {

    collected_ = 0D;
  }

  public static final int ELAPSED_FIELD_NUMBER = 4;
  private double elapsed_;
  /**
   * <code>double elapsed = 4;</code>
   * @return The elapsed.
   */
  @Override
  public double getElapsed() {
    return elapsed_;
  }
  /**
   * <code>double elapsed = 4;</code>
   * @param value The elapsed to set.
   */
  private void setElapsed(double value) {

    elapsed_ = value;
  }
  /**
   * <code>double elapsed = 4;</code>
   */
  private void clearElapsed() {

    elapsed_ = 0D;
  }

  public static final int STORABLES_FIELD_NUMBER = 5;
  private double storables_;
  /**
   * <code>double storables = 5;</code>
   * @return The storables.
   */
  @Override
  public double getStorables() {
    return storables_;
  }
  /**
   * <code>double storables = 5;</code>
   * @param value The storables to set.
   */
  private void setStorables(double value) {

    storables_ = value;
  }
  /**
   * <code>double storables = 5;</code>
   */
  private void clearStorables() {

    storables_ = 0D;
  }

  public static final int EVENT_SOURCE_FIELD_NUMBER = 6;
  private String eventSource_ = "";
  /**
   * <code>string eventSource = 6;</code>
   * @return The eventSource.
   */
  @Override
  public String getEventSource() {
    return eventSource_;
  }
  /**
   * <code>string eventSource = 6;</code>
   * @return The bytes for eventSource.
   */
  @Override
  public ByteString
      getEventSourceBytes() {
    return ByteString.copyFromUtf8(eventSource_);
  }
  /**
   * <code>string eventSource = 6;</code>
   * @param value The eventSource to set.
   */
  private void setEventSource(
      String value) {
    value.getClass();
    
    eventSource_ = value;
  }
  /**
   * <code>string eventSource = 6;</code>
   */
  private void clearEventSource() {

    eventSource_ = getDefaultInstance().getEventSource();
  }
  /**
   * <code>string eventSource = 6;</code>
   * @param value The bytes for eventSource to set.
   */
  private void setEventSourceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    eventSource_ = value.toStringUtf8();
  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 7;
  private String eventType_ = "";
  /**
   * <code>string eventType = 7;</code>
   * @return The eventType.
   */
  @Override
  public String getEventType() {
    return eventType_;
  }
  /**
   * <code>string eventType = 7;</code>
   * @return The bytes for eventType.
   */
  @Override
  public ByteString
      getEventTypeBytes() {
    return ByteString.copyFromUtf8(eventType_);
  }
  /**
   * <code>string eventType = 7;</code>
   * @param value The eventType to set.
   */
  private void setEventType(
      String value) {
    value.getClass();
    
    eventType_ = value;
  }
  /**
   * <code>string eventType = 7;</code>
   */
  private void clearEventType() {

    eventType_ = getDefaultInstance().getEventType();
  }
  /**
   * <code>string eventType = 7;</code>
   * @param value The bytes for eventType to set.
   */
  private void setEventTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    eventType_ = value.toStringUtf8();
  }

  public static final int FIRST_KEY_FIELD_NUMBER = 8;
  private String firstKey_ = "";
  /**
   * <code>string firstKey = 8;</code>
   * @return The firstKey.
   */
  @Override
  public String getFirstKey() {
    return firstKey_;
  }
  /**
   * <code>string firstKey = 8;</code>
   * @return The bytes for firstKey.
   */
  @Override
  public ByteString
      getFirstKeyBytes() {
    return ByteString.copyFromUtf8(firstKey_);
  }
  /**
   * <code>string firstKey = 8;</code>
   * @param value The firstKey to set.
   */
  private void setFirstKey(
      String value) {
    value.getClass();
    
    firstKey_ = value;
  }
  /**
   * <code>string firstKey = 8;</code>
   */
  private void clearFirstKey() {

    firstKey_ = getDefaultInstance().getFirstKey();
  }
  /**
   * <code>string firstKey = 8;</code>
   * @param value The bytes for firstKey to set.
   */
  private void setFirstKeyBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    firstKey_ = value.toStringUtf8();
  }

  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema9Proto$PerfTest0422Schema9 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema9Proto$PerfTest0422Schema9 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for PerfTest0422Schema9 messages.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder implements
      PerfTest0422Schema9Proto$PerfTest0422Schema9OrBuilder {
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(PerfTest0422Schema9Proto$PerfTest0422Schema9.defaultInstance());
    }


    /**
     * <code>bool visibilityStateEnd = 1;</code>
     * @return The visibilityStateEnd.
     */
    @Override
    public final boolean getVisibilityStateEnd() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getVisibilityStateEnd();
    }

    /**
     * <code>bool visibilityStateStart = 2;</code>
     * @return The visibilityStateStart.
     */
    @Override
    public final boolean getVisibilityStateStart() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getVisibilityStateStart();
    }

    /**
     * <code>double collected = 3;</code>
     * @return The collected.
     */
    @Override
    public final double getCollected() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getCollected();
    }

    /**
     * <code>double elapsed = 4;</code>
     * @return The elapsed.
     */
    @Override
    public final double getElapsed() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getElapsed();
    }

    /**
     * <code>double storables = 5;</code>
     * @return The storables.
     */
    @Override
    public final double getStorables() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getStorables();
    }

    /**
     * <code>string eventSource = 6;</code>
     * @return The eventSource.
     */
    @Override
    public final String getEventSource() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getEventSource();
    }
    /**
     * <code>string eventSource = 6;</code>
     * @return The bytes for eventSource.
     */
    @Override
    public final ByteString
        getEventSourceBytes() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getEventSourceBytes();
    }

    /**
     * <code>string eventType = 7;</code>
     * @return The eventType.
     */
    @Override
    public final String getEventType() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getEventType();
    }
    /**
     * <code>string eventType = 7;</code>
     * @return The bytes for eventType.
     */
    @Override
    public final ByteString
        getEventTypeBytes() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getEventTypeBytes();
    }

    /**
     * <code>string firstKey = 8;</code>
     * @return The firstKey.
     */
    @Override
    public final String getFirstKey() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getFirstKey();
    }
    /**
     * <code>string firstKey = 8;</code>
     * @return The bytes for firstKey.
     */
    @Override
    public final ByteString
        getFirstKeyBytes() {
      return ((PerfTest0422Schema9Proto$PerfTest0422Schema9) instance).getFirstKeyBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema9Proto$PerfTest0422Schema9();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "visibilityStateEnd_",
            "visibilityStateStart_",
            "collected_",
            "elapsed_",
            "storables_",
            "eventSource_",
            "eventType_",
            "firstKey_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0000" +
              "\u0004\u0000\u0005\u0000\u0006\u0208\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema9Proto$PerfTest0422Schema9> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema9Proto$PerfTest0422Schema9.class) {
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
    }
    throw null;
  }


    private static final PerfTest0422Schema9Proto$PerfTest0422Schema9 DEFAULT_INSTANCE;
    static {
      PerfTest0422Schema9Proto$PerfTest0422Schema9 defaultInstance = new PerfTest0422Schema9Proto$PerfTest0422Schema9();
      GeneratedMessageLite.registerDefaultInstance(
          PerfTest0422Schema9Proto$PerfTest0422Schema9.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static PerfTest0422Schema9Proto$PerfTest0422Schema9 defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema9Proto$PerfTest0422Schema9 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PerfTest0422Schema9Proto$PerfTest0422Schema9> PARSER;

    public static Parser<PerfTest0422Schema9Proto$PerfTest0422Schema9> parser() {
      return (Parser<PerfTest0422Schema9Proto$PerfTest0422Schema9>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
