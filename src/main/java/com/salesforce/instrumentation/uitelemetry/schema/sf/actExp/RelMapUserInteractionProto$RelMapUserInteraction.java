package com.salesforce.instrumentation.uitelemetry.schema.sf.actExp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final  class RelMapUserInteractionProto$RelMapUserInteraction extends
    GeneratedMessageLite implements
    RelMapUserInteractionProto$RelMapUserInteractionOrBuilder {
  private RelMapUserInteractionProto$RelMapUserInteraction() {
    titleType_ = "";
    interaction_ = "";
    buyerAttrs_ = GeneratedMessageLite.emptyProtobufList();
    componentName_ = "";
    deptGroup_ = "";
    sobjectName_ = "";
  }
  public static final int TITLE_TYPE_FIELD_NUMBER = 5;
  private String titleType_;
  @Override
  public String getTitleType() {
    return titleType_;
  }
  @Override
  public ByteString
      getTitleTypeBytes() {
    return ByteString.copyFromUtf8(titleType_);
  }
  private void setTitleType(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    titleType_ = value;
  }
  private void clearTitleType() {

    titleType_ = getDefaultInstance().getTitleType();
  }
  private void setTitleTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.titleType_ = value.toStringUtf8();
  }

  public static final int INTERACTION_FIELD_NUMBER = 2;
  private String interaction_;
  @Override
  public String getInteraction() {
    return interaction_;
  }
  @Override
  public ByteString
      getInteractionBytes() {
    return ByteString.copyFromUtf8(interaction_);
  }
  private void setInteraction(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    interaction_ = value;
  }
  private void clearInteraction() {

    interaction_ = getDefaultInstance().getInteraction();
  }
  private void setInteractionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.interaction_ = value.toStringUtf8();
  }

  public static final int BUYER_ATTRS_FIELD_NUMBER = 6;
  private Internal.ProtobufList<String> buyerAttrs_;
  @Override
  public List<String>
      getBuyerAttrsList() {
    return buyerAttrs_;
  }
  @Override
  public int getBuyerAttrsCount() {
    return buyerAttrs_.size();
  }
  @Override
  public String getBuyerAttrs(int index) {
    return buyerAttrs_.get(index);
  }
  @Override
  public ByteString
      getBuyerAttrsBytes(int index) {
    return ByteString.copyFromUtf8(
        buyerAttrs_.get(index));
  }
  private void ensureBuyerAttrsIsMutable() {
    Internal.ProtobufList<String> tmp = buyerAttrs_;
    if (!tmp.isModifiable()) {
      buyerAttrs_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setBuyerAttrs(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBuyerAttrsIsMutable();
    buyerAttrs_.set(index, value);
  }
  private void addBuyerAttrs(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBuyerAttrsIsMutable();
    buyerAttrs_.add(value);
  }
  private void addAllBuyerAttrs(
      Iterable<String> values) {
    ensureBuyerAttrsIsMutable();
    AbstractMessageLite.addAll(
        values, buyerAttrs_);
  }
  private void clearBuyerAttrs() {
    buyerAttrs_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void addBuyerAttrsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureBuyerAttrsIsMutable();
    buyerAttrs_.add(value.toStringUtf8());
  }

  public static final int COMPONENT_NAME_FIELD_NUMBER = 3;
  private String componentName_;
  @Override
  public String getComponentName() {
    return componentName_;
  }
  @Override
  public ByteString
      getComponentNameBytes() {
    return ByteString.copyFromUtf8(componentName_);
  }
  private void setComponentName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    componentName_ = value;
  }
  private void clearComponentName() {

    componentName_ = getDefaultInstance().getComponentName();
  }
  private void setComponentNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.componentName_ = value.toStringUtf8();
  }

  public static final int DEPT_GROUP_FIELD_NUMBER = 4;
  private String deptGroup_;
  @Override
  public String getDeptGroup() {
    return deptGroup_;
  }
  @Override
  public ByteString
      getDeptGroupBytes() {
    return ByteString.copyFromUtf8(deptGroup_);
  }
  private void setDeptGroup(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    deptGroup_ = value;
  }
  private void clearDeptGroup() {

    deptGroup_ = getDefaultInstance().getDeptGroup();
  }
  private void setDeptGroupBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.deptGroup_ = value.toStringUtf8();
  }

  public static final int SOBJECT_NAME_FIELD_NUMBER = 1;
  private String sobjectName_;
  @Override
  public String getSobjectName() {
    return sobjectName_;
  }
  @Override
  public ByteString
      getSobjectNameBytes() {
    return ByteString.copyFromUtf8(sobjectName_);
  }
  private void setSobjectName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    sobjectName_ = value;
  }
  private void clearSobjectName() {

    sobjectName_ = getDefaultInstance().getSobjectName();
  }
  private void setSobjectNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.sobjectName_ = value.toStringUtf8();
  }

  public static RelMapUserInteractionProto$RelMapUserInteraction parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RelMapUserInteractionProto$RelMapUserInteraction parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(RelMapUserInteractionProto$RelMapUserInteraction prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder implements
       RelMapUserInteractionProto$RelMapUserInteractionOrBuilder {
    // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(defaultInstance());
    }

    @Override
    public final String getTitleType() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getTitleType();
    }

    @Override
    public final ByteString
        getTitleTypeBytes() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getTitleTypeBytes();
    }

    @Override
    public final String getInteraction() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getInteraction();
    }

    @Override
    public final ByteString
        getInteractionBytes() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getInteractionBytes();
    }

    @Override
    public final List<String>
        getBuyerAttrsList() {
      return Collections.unmodifiableList(
          ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getBuyerAttrsList());
    }
    @Override
    public final int getBuyerAttrsCount() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getBuyerAttrsCount();
    }
    @Override
    public final String getBuyerAttrs(int index) {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getBuyerAttrs(index);
    }
    @Override
    public final ByteString
        getBuyerAttrsBytes(int index) {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getBuyerAttrsBytes(index);
    }

    @Override
    public final String getComponentName() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getComponentName();
    }

    @Override
    public final ByteString
        getComponentNameBytes() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getComponentNameBytes();
    }

    @Override
    public final String getDeptGroup() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getDeptGroup();
    }

    @Override
    public final ByteString
        getDeptGroupBytes() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getDeptGroupBytes();
    }

    @Override
    public final String getSobjectName() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getSobjectName();
    }

    @Override
    public final ByteString
        getSobjectNameBytes() {
      return ((RelMapUserInteractionProto$RelMapUserInteraction) instance).getSobjectNameBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RelMapUserInteractionProto$RelMapUserInteraction();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "sobjectName_",
            "interaction_",
            "componentName_",
            "deptGroup_",
            "titleType_",
            "buyerAttrs_",
          };
          String info =
              "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u021a";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RelMapUserInteractionProto$RelMapUserInteraction> parser = PARSER;
        if (parser == null) {
          synchronized (RelMapUserInteractionProto$RelMapUserInteraction.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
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

  private static final RelMapUserInteractionProto$RelMapUserInteraction DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RelMapUserInteractionProto$RelMapUserInteraction();
    GeneratedMessageLite.registerDefaultInstance(RelMapUserInteractionProto$RelMapUserInteraction.class, DEFAULT_INSTANCE);
  }

  public static RelMapUserInteractionProto$RelMapUserInteraction defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RelMapUserInteractionProto$RelMapUserInteraction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RelMapUserInteractionProto$RelMapUserInteraction> PARSER;

  public static Parser<RelMapUserInteractionProto$RelMapUserInteraction> parser() {
    return (Parser<RelMapUserInteractionProto$RelMapUserInteraction>) (Parser) DEFAULT_INSTANCE.getParserForType();
  }
}
