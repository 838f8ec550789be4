package com.salesforce.instrumentation.uitelemetry.schema.sf.lwc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LwcRuntimeFeaturesProto$LwcRuntimeFeatures extends
    GeneratedMessageLite<
        LwcRuntimeFeaturesProto$LwcRuntimeFeatures, 
        LwcRuntimeFeaturesProto$LwcRuntimeFeatures.Builder> implements
    LwcRuntimeFeaturesProto$LwcRuntimeFeaturesOrBuilder {
  private LwcRuntimeFeaturesProto$LwcRuntimeFeatures() {
    eventName_ = "";
    tagName_ = "";
    attributeName_ = "";
    propertyName_ = "";
    compilerVersion_ = "";
    runtimeVersion_ = "";
    setValueType_ = "";
    mode_ = "";
  }
  public static final int EVENT_NAME_FIELD_NUMBER = 1;
  private String eventName_;
  /**
   * <code>string event_name = 1;</code>
   * @return The eventName.
   */
  @Override
  public String getEventName() {
    return eventName_;
  }
  /**
   * <code>string event_name = 1;</code>
   * @return The bytes for eventName.
   */
  @Override
  public ByteString
      getEventNameBytes() {
    return ByteString.copyFromUtf8(eventName_);
  }
  /**
   * <code>string event_name = 1;</code>
   * @param value The eventName to set.
   */
  private void setEventName(
      String value) {
    value.getClass();
  
    eventName_ = value;
  }
  /**
   * <code>string event_name = 1;</code>
   */
  private void clearEventName() {
    
    eventName_ = getDefaultInstance().getEventName();
  }
  /**
   * <code>string event_name = 1;</code>
   * @param value The bytes for eventName to set.
   */
  private void setEventNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    eventName_ = value.toStringUtf8();
  }

  public static final int TAG_NAME_FIELD_NUMBER = 2;
  private String tagName_;
  /**
   * <code>string tag_name = 2;</code>
   * @return The tagName.
   */
  @Override
  public String getTagName() {
    return tagName_;
  }
  /**
   * <code>string tag_name = 2;</code>
   * @return The bytes for tagName.
   */
  @Override
  public ByteString
      getTagNameBytes() {
    return ByteString.copyFromUtf8(tagName_);
  }
  /**
   * <code>string tag_name = 2;</code>
   * @param value The tagName to set.
   */
  private void setTagName(
      String value) {
    value.getClass();
  
    tagName_ = value;
  }
  /**
   * <code>string tag_name = 2;</code>
   */
  private void clearTagName() {
    
    tagName_ = getDefaultInstance().getTagName();
  }
  /**
   * <code>string tag_name = 2;</code>
   * @param value The bytes for tagName to set.
   */
  private void setTagNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    tagName_ = value.toStringUtf8();
  }

  public static final int ATTRIBUTE_NAME_FIELD_NUMBER = 3;
  private String attributeName_;
  /**
   * <code>string attribute_name = 3;</code>
   * @return The attributeName.
   */
  @Override
  public String getAttributeName() {
    return attributeName_;
  }
  /**
   * <code>string attribute_name = 3;</code>
   * @return The bytes for attributeName.
   */
  @Override
  public ByteString
      getAttributeNameBytes() {
    return ByteString.copyFromUtf8(attributeName_);
  }
  /**
   * <code>string attribute_name = 3;</code>
   * @param value The attributeName to set.
   */
  private void setAttributeName(
      String value) {
    value.getClass();
  
    attributeName_ = value;
  }
  /**
   * <code>string attribute_name = 3;</code>
   */
  private void clearAttributeName() {
    
    attributeName_ = getDefaultInstance().getAttributeName();
  }
  /**
   * <code>string attribute_name = 3;</code>
   * @param value The bytes for attributeName to set.
   */
  private void setAttributeNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    attributeName_ = value.toStringUtf8();
  }

  public static final int PROPERTY_NAME_FIELD_NUMBER = 4;
  private String propertyName_;
  /**
   * <code>string property_name = 4;</code>
   * @return The propertyName.
   */
  @Override
  public String getPropertyName() {
    return propertyName_;
  }
  /**
   * <code>string property_name = 4;</code>
   * @return The bytes for propertyName.
   */
  @Override
  public ByteString
      getPropertyNameBytes() {
    return ByteString.copyFromUtf8(propertyName_);
  }
  /**
   * <code>string property_name = 4;</code>
   * @param value The propertyName to set.
   */
  private void setPropertyName(
      String value) {
    value.getClass();
  
    propertyName_ = value;
  }
  /**
   * <code>string property_name = 4;</code>
   */
  private void clearPropertyName() {
    
    propertyName_ = getDefaultInstance().getPropertyName();
  }
  /**
   * <code>string property_name = 4;</code>
   * @param value The bytes for propertyName to set.
   */
  private void setPropertyNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    propertyName_ = value.toStringUtf8();
  }

  public static final int COMPILER_VERSION_FIELD_NUMBER = 5;
  private String compilerVersion_;
  /**
   * <code>string compiler_version = 5;</code>
   * @return The compilerVersion.
   */
  @Override
  public String getCompilerVersion() {
    return compilerVersion_;
  }
  /**
   * <code>string compiler_version = 5;</code>
   * @return The bytes for compilerVersion.
   */
  @Override
  public ByteString
      getCompilerVersionBytes() {
    return ByteString.copyFromUtf8(compilerVersion_);
  }
  /**
   * <code>string compiler_version = 5;</code>
   * @param value The compilerVersion to set.
   */
  private void setCompilerVersion(
      String value) {
    value.getClass();
  
    compilerVersion_ = value;
  }
  /**
   * <code>string compiler_version = 5;</code>
   */
  private void clearCompilerVersion() {
    
    compilerVersion_ = getDefaultInstance().getCompilerVersion();
  }
  /**
   * <code>string compiler_version = 5;</code>
   * @param value The bytes for compilerVersion to set.
   */
  private void setCompilerVersionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    compilerVersion_ = value.toStringUtf8();
  }

  public static final int RUNTIME_VERSION_FIELD_NUMBER = 6;
  private String runtimeVersion_;
  /**
   * <code>string runtime_version = 6;</code>
   * @return The runtimeVersion.
   */
  @Override
  public String getRuntimeVersion() {
    return runtimeVersion_;
  }
  /**
   * <code>string runtime_version = 6;</code>
   * @return The bytes for runtimeVersion.
   */
  @Override
  public ByteString
      getRuntimeVersionBytes() {
    return ByteString.copyFromUtf8(runtimeVersion_);
  }
  /**
   * <code>string runtime_version = 6;</code>
   * @param value The runtimeVersion to set.
   */
  private void setRuntimeVersion(
      String value) {
    value.getClass();
  
    runtimeVersion_ = value;
  }
  /**
   * <code>string runtime_version = 6;</code>
   */
  private void clearRuntimeVersion() {
    
    runtimeVersion_ = getDefaultInstance().getRuntimeVersion();
  }
  /**
   * <code>string runtime_version = 6;</code>
   * @param value The bytes for runtimeVersion to set.
   */
  private void setRuntimeVersionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    runtimeVersion_ = value.toStringUtf8();
  }

  public static final int IS_SETTER_FIELD_NUMBER = 7;
  private boolean isSetter_;
  /**
   * <code>bool is_setter = 7;</code>
   * @return The isSetter.
   */
  @Override
  public boolean getIsSetter() {
    return isSetter_;
  }
  /**
   * <code>bool is_setter = 7;</code>
   * @param value The isSetter to set.
   */
  private void setIsSetter(boolean value) {
    
    isSetter_ = value;
  }
  /**
   * <code>bool is_setter = 7;</code>
   */
  private void clearIsSetter() {
    
    isSetter_ = false;
  }

  public static final int SET_VALUE_TYPE_FIELD_NUMBER = 8;
  private String setValueType_;
  /**
   * <code>string set_value_type = 8;</code>
   * @return The setValueType.
   */
  @Override
  public String getSetValueType() {
    return setValueType_;
  }
  /**
   * <code>string set_value_type = 8;</code>
   * @return The bytes for setValueType.
   */
  @Override
  public ByteString
      getSetValueTypeBytes() {
    return ByteString.copyFromUtf8(setValueType_);
  }
  /**
   * <code>string set_value_type = 8;</code>
   * @param value The setValueType to set.
   */
  private void setSetValueType(
      String value) {
    value.getClass();
  
    setValueType_ = value;
  }
  /**
   * <code>string set_value_type = 8;</code>
   */
  private void clearSetValueType() {
    
    setValueType_ = getDefaultInstance().getSetValueType();
  }
  /**
   * <code>string set_value_type = 8;</code>
   * @param value The bytes for setValueType to set.
   */
  private void setSetValueTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    setValueType_ = value.toStringUtf8();
  }

  public static final int MODE_FIELD_NUMBER = 9;
  private String mode_;
  /**
   * <code>string mode = 9;</code>
   * @return The mode.
   */
  @Override
  public String getMode() {
    return mode_;
  }
  /**
   * <code>string mode = 9;</code>
   * @return The bytes for mode.
   */
  @Override
  public ByteString
      getModeBytes() {
    return ByteString.copyFromUtf8(mode_);
  }
  /**
   * <code>string mode = 9;</code>
   * @param value The mode to set.
   */
  private void setMode(
      String value) {
    value.getClass();
  
    mode_ = value;
  }
  /**
   * <code>string mode = 9;</code>
   */
  private void clearMode() {
    
    mode_ = getDefaultInstance().getMode();
  }
  /**
   * <code>string mode = 9;</code>
   * @param value The bytes for mode to set.
   */
  private void setModeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    mode_ = value.toStringUtf8();
  }

  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LwcRuntimeFeaturesProto$LwcRuntimeFeatures prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          LwcRuntimeFeaturesProto$LwcRuntimeFeatures, Builder> implements
      LwcRuntimeFeaturesProto$LwcRuntimeFeaturesOrBuilder {
    public Builder(int ignored) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string event_name = 1;</code>
     * @return The eventName.
     */
    @Override
    public String getEventName() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getEventName();
    }

    /**
     * <code>string event_name = 1;</code>
     * @return The bytes for eventName.
     */
    @Override
    public ByteString
        getEventNameBytes() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getEventNameBytes();
    }

    /**
     * <code>string tag_name = 2;</code>
     * @return The tagName.
     */
    @Override
    public String getTagName() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getTagName();
    }

    /**
     * <code>string tag_name = 2;</code>
     * @return The bytes for tagName.
     */
    @Override
    public ByteString
        getTagNameBytes() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getTagNameBytes();
    }

    /**
     * <code>string attribute_name = 3;</code>
     * @return The attributeName.
     */
    @Override
    public String getAttributeName() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getAttributeName();
    }

    /**
     * <code>string attribute_name = 3;</code>
     * @return The bytes for attributeName.
     */
    @Override
    public ByteString
        getAttributeNameBytes() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getAttributeNameBytes();
    }

    /**
     * <code>string property_name = 4;</code>
     * @return The propertyName.
     */
    @Override
    public String getPropertyName() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getPropertyName();
    }

    /**
     * <code>string property_name = 4;</code>
     * @return The bytes for propertyName.
     */
    @Override
    public ByteString
        getPropertyNameBytes() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getPropertyNameBytes();
    }

    /**
     * <code>string compiler_version = 5;</code>
     * @return The compilerVersion.
     */
    @Override
    public String getCompilerVersion() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getCompilerVersion();
    }

    /**
     * <code>string compiler_version = 5;</code>
     * @return The bytes for compilerVersion.
     */
    @Override
    public ByteString
        getCompilerVersionBytes() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getCompilerVersionBytes();
    }

    /**
     * <code>string runtime_version = 6;</code>
     * @return The runtimeVersion.
     */
    @Override
    public String getRuntimeVersion() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getRuntimeVersion();
    }

    /**
     * <code>string runtime_version = 6;</code>
     * @return The bytes for runtimeVersion.
     */
    @Override
    public ByteString
        getRuntimeVersionBytes() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getRuntimeVersionBytes();
    }

    /**
     * <code>bool is_setter = 7;</code>
     * @return The isSetter.
     */
    @Override
    public boolean getIsSetter() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getIsSetter();
    }

    /**
     * <code>string set_value_type = 8;</code>
     * @return The setValueType.
     */
    @Override
    public String getSetValueType() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getSetValueType();
    }

    /**
     * <code>string set_value_type = 8;</code>
     * @return The bytes for setValueType.
     */
    @Override
    public ByteString
        getSetValueTypeBytes() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getSetValueTypeBytes();
    }

    /**
     * <code>string mode = 9;</code>
     * @return The mode.
     */
    @Override
    public String getMode() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getMode();
    }

    /**
     * <code>string mode = 9;</code>
     * @return The bytes for mode.
     */
    @Override
    public ByteString
        getModeBytes() {
      return ((LwcRuntimeFeaturesProto$LwcRuntimeFeatures)instance).getModeBytes();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LwcRuntimeFeaturesProto$LwcRuntimeFeatures();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eventName_",
            "tagName_",
            "attributeName_",
            "propertyName_",
            "compilerVersion_",
            "runtimeVersion_",
            "isSetter_",
            "setValueType_",
            "mode_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0208\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LwcRuntimeFeaturesProto$LwcRuntimeFeatures> parser = PARSER;
        if (parser == null) {
          synchronized (LwcRuntimeFeaturesProto$LwcRuntimeFeatures.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<LwcRuntimeFeaturesProto$LwcRuntimeFeatures>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default: {
      throw null;
    }
    }
  }


  private static final LwcRuntimeFeaturesProto$LwcRuntimeFeatures DEFAULT_INSTANCE;
  static {
    LwcRuntimeFeaturesProto$LwcRuntimeFeatures defaultInstance = new LwcRuntimeFeaturesProto$LwcRuntimeFeatures();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LwcRuntimeFeaturesProto$LwcRuntimeFeatures.class, defaultInstance);
  }

  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static LwcRuntimeFeaturesProto$LwcRuntimeFeatures getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LwcRuntimeFeaturesProto$LwcRuntimeFeatures> PARSER;

  public static Parser<LwcRuntimeFeaturesProto$LwcRuntimeFeatures> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
