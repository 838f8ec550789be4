package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code PerfTest0422Schema7}
 */
public  final class PerfTest0422Schema7Proto$PerfTest0422Schema7 extends
    GeneratedMessageLite<
        PerfTest0422Schema7Proto$PerfTest0422Schema7, PerfTest0422Schema7Proto$PerfTest0422Schema7.Builder> implements
    PerfTest0422Schema7Proto$PerfTest0422Schema7OrBuilder {
  private PerfTest0422Schema7Proto$PerfTest0422Schema7() {
    eventSource_ = "";
    eventType_ = "";
    recordId_ = "";
    recordType_ = "";
    scope_ = "";
    target_ = "";
  }
  public static final int RECORD_TYPE_SET_IN_CLIENT_FIELD_NUMBER = 1;
  private boolean recordTypeSetInClient_;
  /**
   * <code>bool recordTypeSetInClient = 1;</code>
   * @return The recordTypeSetInClient.
   */
  @Override
  public boolean getRecordTypeSetInClient() {
    return recordTypeSetInClient_;
  }
  /**
   * <code>bool recordTypeSetInClient = 1;</code>
   * @param value The recordTypeSetInClient to set.
   */
  private void setRecordTypeSetInClient(boolean value) {

    recordTypeSetInClient_ = value;
  }
  /**
   * <code>bool recordTypeSetInClient = 1;</code>
   */
  private void clearRecordTypeSetInClient() {

    recordTypeSetInClient_ = false;
  }

  public static final int EVENT_SOURCE_FIELD_NUMBER = 2;
  private String eventSource_;
  /**
   * <code>string eventSource = 2;</code>
   * @return The eventSource.
   */
  @Override
  public String getEventSource() {
    return eventSource_;
  }
  /**
   * <code>string eventSource = 2;</code>
   * @return The bytes for eventSource.
   */
  @Override
  public ByteString
      getEventSourceBytes() {
    return ByteString.copyFromUtf8(eventSource_);
  }
  /**
   * <code>string eventSource = 2;</code>
   * @param value The eventSource to set.
   */
  private void setEventSource(
      String value) {
    value.getClass();

    eventSource_ = value;
  }
  /**
   * <code>string eventSource = 2;</code>
   */
  private void clearEventSource() {

    eventSource_ = getDefaultInstance().getEventSource();
  }
  /**
   * <code>string eventSource = 2;</code>
   * @param value The bytes for eventSource to set.
   */
  private void setEventSourceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    eventSource_ = value.toStringUtf8();

  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 3;
  private String eventType_;
  /**
   * <code>string eventType = 3;</code>
   * @return The eventType.
   */
  @Override
  public String getEventType() {
    return eventType_;
  }
  /**
   * <code>string eventType = 3;</code>
   * @return The bytes for eventType.
   */
  @Override
  public ByteString
      getEventTypeBytes() {
    return ByteString.copyFromUtf8(eventType_);
  }
  /**
   * <code>string eventType = 3;</code>
   * @param value The eventType to set.
   */
  private void setEventType(
      String value) {
    value.getClass();

    eventType_ = value;
  }
  /**
   * <code>string eventType = 3;</code>
   */
  private void clearEventType() {

    eventType_ = getDefaultInstance().getEventType();
  }
  /**
   * <code>string eventType = 3;</code>
   * @param value The bytes for eventType to set.
   */
  private void setEventTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    eventType_ = value.toStringUtf8();

  }

  public static final int RECORD_ID_FIELD_NUMBER = 4;
  private String recordId_;
  /**
   * <code>string recordId = 4;</code>
   * @return The recordId.
   */
  @Override
  public String getRecordId() {
    return recordId_;
  }
  /**
   * <code>string recordId = 4;</code>
   * @return The bytes for recordId.
   */
  @Override
  public ByteString
      getRecordIdBytes() {
    return ByteString.copyFromUtf8(recordId_);
  }
  /**
   * <code>string recordId = 4;</code>
   * @param value The recordId to set.
   */
  private void setRecordId(
      String value) {
    value.getClass();

    recordId_ = value;
  }
  /**
   * <code>string recordId = 4;</code>
   */
  private void clearRecordId() {

    recordId_ = getDefaultInstance().getRecordId();
  }
  /**
   * <code>string recordId = 4;</code>
   * @param value The bytes for recordId to set.
   */
  private void setRecordIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    recordId_ = value.toStringUtf8();

  }

  public static final int RECORD_TYPE_FIELD_NUMBER = 5;
  private String recordType_;
  /**
   * <code>string recordType = 5;</code>
   * @return The recordType.
   */
  @Override
  public String getRecordType() {
    return recordType_;
  }
  /**
   * <code>string recordType = 5;</code>
   * @return The bytes for recordType.
   */
  @Override
  public ByteString
      getRecordTypeBytes() {
    return ByteString.copyFromUtf8(recordType_);
  }
  /**
   * <code>string recordType = 5;</code>
   * @param value The recordType to set.
   */
  private void setRecordType(
      String value) {
    value.getClass();

    recordType_ = value;
  }
  /**
   * <code>string recordType = 5;</code>
   */
  private void clearRecordType() {

    recordType_ = getDefaultInstance().getRecordType();
  }
  /**
   * <code>string recordType = 5;</code>
   * @param value The bytes for recordType to set.
   */
  private void setRecordTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    recordType_ = value.toStringUtf8();

  }

  public static final int SCOPE_FIELD_NUMBER = 6;
  private String scope_;
  /**
   * <code>string scope = 6;</code>
   * @return The scope.
   */
  @Override
  public String getScope() {
    return scope_;
  }
  /**
   * <code>string scope = 6;</code>
   * @return The bytes for scope.
   */
  @Override
  public ByteString
      getScopeBytes() {
    return ByteString.copyFromUtf8(scope_);
  }
  /**
   * <code>string scope = 6;</code>
   * @param value The scope to set.
   */
  private void setScope(
      String value) {
    value.getClass();

    scope_ = value;
  }
  /**
   * <code>string scope = 6;</code>
   */
  private void clearScope() {

    scope_ = getDefaultInstance().getScope();
  }
  /**
   * <code>string scope = 6;</code>
   * @param value The bytes for scope to set.
   */
  private void setScopeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    scope_ = value.toStringUtf8();

  }

  public static final int TARGET_FIELD_NUMBER = 7;
  private String target_;
  /**
   * <code>string target = 7;</code>
   * @return The target.
   */
  @Override
  public String getTarget() {
    return target_;
  }
  /**
   * <code>string target = 7;</code>
   * @return The bytes for target.
   */
  @Override
  public ByteString
      getTargetBytes() {
    return ByteString.copyFromUtf8(target_);
  }
  /**
   * <code>string target = 7;</code>
   * @param value The target to set.
   */
  private void setTarget(
      String value) {
    value.getClass();

    target_ = value;
  }
  /**
   * <code>string target = 7;</code>
   */
  private void clearTarget() {

    target_ = getDefaultInstance().getTarget();
  }
  /**
   * <code>string target = 7;</code>
   * @param value The bytes for target to set.
   */
  private void setTargetBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    target_ = value.toStringUtf8();

  }

  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema7Proto$PerfTest0422Schema7 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code PerfTest0422Schema7}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          PerfTest0422Schema7Proto$PerfTest0422Schema7, Builder> implements
      PerfTest0422Schema7Proto$PerfTest0422Schema7OrBuilder {
    // Used by dynamicMethod; the argument is ignored
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(defaultInstance());
    }


    /**
     * <code>bool recordTypeSetInClient = 1;</code>
     * @return The recordTypeSetInClient.
     */
    @Override
    public final boolean getRecordTypeSetInClient() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getRecordTypeSetInClient();
    }

    /**
     * <code>string eventSource = 2;</code>
     * @return The eventSource.
     */
    @Override
    public final String getEventSource() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getEventSource();
    }
    /**
     * <code>string eventSource = 2;</code>
     * @return The bytes for eventSource.
     */
    @Override
    public final ByteString
        getEventSourceBytes() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getEventSourceBytes();
    }

    /**
     * <code>string eventType = 3;</code>
     * @return The eventType.
     */
    @Override
    public final String getEventType() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getEventType();
    }
    /**
     * <code>string eventType = 3;</code>
     * @return The bytes for eventType.
     */
    @Override
    public final ByteString
        getEventTypeBytes() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getEventTypeBytes();
    }

    /**
     * <code>string recordId = 4;</code>
     * @return The recordId.
     */
    @Override
    public final String getRecordId() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getRecordId();
    }
    /**
     * <code>string recordId = 4;</code>
     * @return The bytes for recordId.
     */
    @Override
    public final ByteString
        getRecordIdBytes() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance)
          .getRecordIdBytes();
    }

    /**
     * <code>string recordType = 5;</code>
     * @return The recordType.
     */
    @Override
    public final String getRecordType() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getRecordType();
    }
    /**
     * <code>string recordType = 5;</code>
     * @return The bytes for recordType.
     */
    @Override
    public final ByteString
        getRecordTypeBytes() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance)
          .getRecordTypeBytes();
    }

    /**
     * <code>string scope = 6;</code>
     * @return The scope.
     */
    @Override
    public final String getScope() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getScope();
    }
    /**
     * <code>string scope = 6;</code>
     * @return The bytes for scope.
     */
    @Override
    public final ByteString
        getScopeBytes() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getScopeBytes();
    }

    /**
     * <code>string target = 7;</code>
     * @return The target.
     */
    @Override
    public final String getTarget() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getTarget();
    }
    /**
     * <code>string target = 7;</code>
     * @return The bytes for target.
     */
    @Override
    public final ByteString
        getTargetBytes() {
      return ((PerfTest0422Schema7Proto$PerfTest0422Schema7) instance).getTargetBytes();
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema7Proto$PerfTest0422Schema7();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "recordTypeSetInClient_",
            "eventSource_",
            "eventType_",
            "recordId_",
            "recordType_",
            "scope_",
            "target_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002\u0208"
              + "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema7Proto$PerfTest0422Schema7> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema7Proto$PerfTest0422Schema7.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return Byte.valueOf((byte)1);
    }
    }
    throw null;
  }


  private static final PerfTest0422Schema7Proto$PerfTest0422Schema7 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PerfTest0422Schema7Proto$PerfTest0422Schema7();
    GeneratedMessageLite.registerDefaultInstance(
      PerfTest0422Schema7Proto$PerfTest0422Schema7.class, DEFAULT_INSTANCE);
  }

  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PerfTest0422Schema7Proto$PerfTest0422Schema7 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PerfTest0422Schema7Proto$PerfTest0422Schema7> PARSER;

  public static Parser<PerfTest0422Schema7Proto$PerfTest0422Schema7> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
