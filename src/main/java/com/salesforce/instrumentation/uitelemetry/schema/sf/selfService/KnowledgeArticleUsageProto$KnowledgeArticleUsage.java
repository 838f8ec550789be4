package com.salesforce.instrumentation.uitelemetry.schema.sf.selfService;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class KnowledgeArticleUsageProto$KnowledgeArticleUsage extends
    GeneratedMessageLite<
        KnowledgeArticleUsageProto$KnowledgeArticleUsage, KnowledgeArticleUsageProto$KnowledgeArticleUsage.KnowledgeArticleUsageBuilder> implements
    KnowledgeArticleUsageProto$KnowledgeArticleUsageOrBuilder {
  private KnowledgeArticleUsageProto$KnowledgeArticleUsage() {
  }
  public static final int HAS_LABEL_FIELD_NUMBER = 1;
  private boolean hasLabel_;
  /**
   * <code>bool has_label = 1;</code>
   * @return The hasLabel.
   */
  @Override
  public boolean getHasLabel() {
    return hasLabel_;
  }
  /**
   * <code>bool has_label = 1;</code>
   * @param value The hasLabel to set.
   */
  private void setHasLabel(
boolean value) {
    hasLabel_ = value;
  }
  /**
   * <code>bool has_label = 1;</code>
   */
  private void clearHasLabel() {

    hasLabel_ = false;
  }

  public static final int HAS_SECTION_FIELD_NUMBER = 2;
  private boolean hasSection_;
  /**
   * <code>bool has_section = 2;</code>
   * @return The hasSection.
   */
  @Override
  public boolean getHasSection() {
    return hasSection_;
  }
  /**
   * <code>bool has_section = 2;</code>
   * @param value The hasSection to set.
   */
  private void setHasSection(
boolean value) {
    hasSection_ = value;
  }
  /**
   * <code>bool has_section = 2;</code>
   */
  private void clearHasSection() {

    hasSection_ = false;
  }

  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static KnowledgeArticleUsageBuilder newBuilder() {
    return (KnowledgeArticleUsageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static KnowledgeArticleUsageBuilder newBuilder(KnowledgeArticleUsageProto$KnowledgeArticleUsage prototype) {
    return (KnowledgeArticleUsageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public Object dynamicMethod(
GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KnowledgeArticleUsageProto$KnowledgeArticleUsage();
      }
      case NEW_BUILDER: {
        return new KnowledgeArticleUsageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "hasLabel_",
            "hasSection_",
          };
          String info =
              "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<KnowledgeArticleUsageProto$KnowledgeArticleUsage> parser = PARSER;
        if (parser == null) {
          synchronized (KnowledgeArticleUsageProto$KnowledgeArticleUsage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final KnowledgeArticleUsageProto$KnowledgeArticleUsage DEFAULT_INSTANCE;
  static {
    KnowledgeArticleUsageProto$KnowledgeArticleUsage defaultInstance = new KnowledgeArticleUsageProto$KnowledgeArticleUsage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KnowledgeArticleUsageProto$KnowledgeArticleUsage.class, defaultInstance);
  }

  public static KnowledgeArticleUsageProto$KnowledgeArticleUsage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<KnowledgeArticleUsageProto$KnowledgeArticleUsage> PARSER;

  public static Parser<KnowledgeArticleUsageProto$KnowledgeArticleUsage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class KnowledgeArticleUsageBuilder extends
      GeneratedMessageLite.Builder<
          KnowledgeArticleUsageProto$KnowledgeArticleUsage, KnowledgeArticleUsageBuilder> implements
      KnowledgeArticleUsageProto$KnowledgeArticleUsageOrBuilder {
    private KnowledgeArticleUsageBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool has_label = 1;</code>
     * @return The hasLabel.
     */
    @Override
    public boolean getHasLabel() {
      return ((KnowledgeArticleUsageProto$KnowledgeArticleUsage) this.instance).getHasLabel();
    }

    /**
     * <code>bool has_section = 2;</code>
     * @return The hasSection.
     */
    @Override
    public boolean getHasSection() {
      return ((KnowledgeArticleUsageProto$KnowledgeArticleUsage) this.instance).getHasSection();
    }

  }


}
