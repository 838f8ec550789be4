package com.salesforce.instrumentation.uitelemetry.schema.sf.genAiIntelligenceUsage;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GenAiIntelligenceUsageProto$GenAiIntelligenceUsage extends
    GeneratedMessageLite<GenAiIntelligenceUsageProto$GenAiIntelligenceUsage, GenAiIntelligenceUsageProto$GenAiIntelligenceUsage.Builder> implements
    GenAiIntelligenceUsageProto$GenAiIntelligenceUsageOrBuilder {
  private GenAiIntelligenceUsageProto$GenAiIntelligenceUsage() {
    orgStatus_ = "";
    flow_ = "";
    flowStage_ = "";
    flowStatus_ = "";
  }
  public static final int ORG_STATUS_FIELD_NUMBER = 1;
  private String orgStatus_;
  /**
   * <code>string org_status = 1;</code>
   * @return The orgStatus.
   */
  @Override
  public String getOrgStatus() {
    return orgStatus_;
  }
  /**
   * <code>string org_status = 1;</code>
   * @return The bytes for orgStatus.
   */
  @Override
  public ByteString
      getOrgStatusBytes() {
    return ByteString.copyFromUtf8(orgStatus_);
  }
  /**
   * <code>string org_status = 1;</code>
   * @param value The orgStatus to set.
   */
  private void setOrgStatus(
      String value) {
    value.getClass();
    orgStatus_ = value;
  }
  /**
   * <code>string org_status = 1;</code>
   */
  private void clearOrgStatus() {
    orgStatus_ = getDefaultInstance().getOrgStatus();
  }
  /**
   * <code>string org_status = 1;</code>
   * @param value The bytes for orgStatus to set.
   */
  private void setOrgStatusBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    orgStatus_ = value.toStringUtf8();
  }

  public static final int FLOW_FIELD_NUMBER = 2;
  private String flow_;
  /**
   * <code>string flow = 2;</code>
   * @return The flow.
   */
  @Override
  public String getFlow() {
    return flow_;
  }
  /**
   * <code>string flow = 2;</code>
   * @return The bytes for flow.
   */
  @Override
  public ByteString
      getFlowBytes() {
    return ByteString.copyFromUtf8(flow_);
  }
  /**
   * <code>string flow = 2;</code>
   * @param value The flow to set.
   */
  private void setFlow(
      String value) {
    value.getClass();
    flow_ = value;
  }
  /**
   * <code>string flow = 2;</code>
   */
  private void clearFlow() {
    flow_ = getDefaultInstance().getFlow();
  }
  /**
   * <code>string flow = 2;</code>
   * @param value The bytes for flow to set.
   */
  private void setFlowBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    flow_ = value.toStringUtf8();
  }

  public static final int FLOW_STAGE_FIELD_NUMBER = 3;
  private String flowStage_;
  /**
   * <code>string flow_stage = 3;</code>
   * @return The flowStage.
   */
  @Override
  public String getFlowStage() {
    return flowStage_;
  }
  /**
   * <code>string flow_stage = 3;</code>
   * @return The bytes for flowStage.
   */
  @Override
  public ByteString
      getFlowStageBytes() {
    return ByteString.copyFromUtf8(flowStage_);
  }
  /**
   * <code>string flow_stage = 3;</code>
   * @param value The flowStage to set.
   */
  private void setFlowStage(
      String value) {
    value.getClass();
    flowStage_ = value;
  }
  /**
   * <code>string flow_stage = 3;</code>
   */
  private void clearFlowStage() {
    flowStage_ = getDefaultInstance().getFlowStage();
  }
  /**
   * <code>string flow_stage = 3;</code>
   * @param value The bytes for flowStage to set.
   */
  private void setFlowStageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    flowStage_ = value.toStringUtf8();
  }

  public static final int FLOW_STATUS_FIELD_NUMBER = 4;
  private String flowStatus_;
  /**
   * <code>string flow_status = 4;</code>
   * @return The flowStatus.
   */
  @Override
  public String getFlowStatus() {
    return flowStatus_;
  }
  /**
   * <code>string flow_status = 4;</code>
   * @return The bytes for flowStatus.
   */
  @Override
  public ByteString
      getFlowStatusBytes() {
    return ByteString.copyFromUtf8(flowStatus_);
  }
  /**
   * <code>string flow_status = 4;</code>
   * @param value The flowStatus to set.
   */
  private void setFlowStatus(
      String value) {
    value.getClass();
    flowStatus_ = value;
  }
  /**
   * <code>string flow_status = 4;</code>
   */
  private void clearFlowStatus() {
    flowStatus_ = getDefaultInstance().getFlowStatus();
  }
  /**
   * <code>string flow_status = 4;</code>
   * @param value The bytes for flowStatus to set.
   */
  private void setFlowStatusBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    flowStatus_ = value.toStringUtf8();
  }

  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GenAiIntelligenceUsageProto$GenAiIntelligenceUsage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GenAiIntelligenceUsageProto$GenAiIntelligenceUsage, Builder> implements
      GenAiIntelligenceUsageProto$GenAiIntelligenceUsageOrBuilder {
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string org_status = 1;</code>
     * @return The orgStatus.
     */
    @Override
    public String getOrgStatus() {
      return ((GenAiIntelligenceUsageProto$GenAiIntelligenceUsage) instance).getOrgStatus();
    }
    /**
     * <code>string org_status = 1;</code>
     * @return The bytes for orgStatus.
     */
    @Override
    public ByteString
        getOrgStatusBytes() {
      return ((GenAiIntelligenceUsageProto$GenAiIntelligenceUsage) instance).getOrgStatusBytes();
    }

    /**
     * <code>string flow = 2;</code>
     * @return The flow.
     */
    @Override
    public String getFlow() {
      return ((GenAiIntelligenceUsageProto$GenAiIntelligenceUsage) instance).getFlow();
    }
    /**
     * <code>string flow = 2;</code>
     * @return The bytes for flow.
     */
    @Override
    public ByteString
        getFlowBytes() {
      return ((GenAiIntelligenceUsageProto$GenAiIntelligenceUsage) instance).getFlowBytes();
    }

    /**
     * <code>string flow_stage = 3;</code>
     * @return The flowStage.
     */
    @Override
    public String getFlowStage() {
      return ((GenAiIntelligenceUsageProto$GenAiIntelligenceUsage) instance).getFlowStage();
    }
    /**
     * <code>string flow_stage = 3;</code>
     * @return The bytes for flowStage.
     */
    @Override
    public ByteString
        getFlowStageBytes() {
      return ((GenAiIntelligenceUsageProto$GenAiIntelligenceUsage) instance).getFlowStageBytes();
    }

    /**
     * <code>string flow_status = 4;</code>
     * @return The flowStatus.
     */
    @Override
    public String getFlowStatus() {
      return ((GenAiIntelligenceUsageProto$GenAiIntelligenceUsage) instance).getFlowStatus();
    }
    /**
     * <code>string flow_status = 4;</code>
     * @return The bytes for flowStatus.
     */
    @Override
    public ByteString
        getFlowStatusBytes() {
      return ((GenAiIntelligenceUsageProto$GenAiIntelligenceUsage) instance).getFlowStatusBytes();
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GenAiIntelligenceUsageProto$GenAiIntelligenceUsage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "orgStatus_",
            "flow_",
            "flowStage_",
            "flowStatus_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208\u0003\u0208\u0004\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GenAiIntelligenceUsageProto$GenAiIntelligenceUsage> parser = PARSER;
        if (parser == null) {
          synchronized (GenAiIntelligenceUsageProto$GenAiIntelligenceUsage.class) {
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


  private static final GenAiIntelligenceUsageProto$GenAiIntelligenceUsage DEFAULT_INSTANCE;
  static {
    GenAiIntelligenceUsageProto$GenAiIntelligenceUsage defaultInstance = new GenAiIntelligenceUsageProto$GenAiIntelligenceUsage();
    GeneratedMessageLite.registerDefaultInstance(GenAiIntelligenceUsageProto$GenAiIntelligenceUsage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static GenAiIntelligenceUsageProto$GenAiIntelligenceUsage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GenAiIntelligenceUsageProto$GenAiIntelligenceUsage> PARSER;

  public static Parser<GenAiIntelligenceUsageProto$GenAiIntelligenceUsage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
