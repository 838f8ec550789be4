package com.salesforce.instrumentation.uitelemetry.schema.sf.bfwk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ActionProto$Action extends GeneratedMessageLite<ActionProto$Action, ActionProto$Action.Builder> implements ActionProto$ActionOrBuilder {
   public static final int BUILDER_CONTEXT_FIELD_NUMBER = 2;
   public static final int CMP_FQN_FIELD_NUMBER = 8;
   private static final ActionProto$Action DEFAULT_INSTANCE;
   public static final int ID_FIELD_NUMBER = 3;
   public static final int IS_VALID_FIELD_NUMBER = 5;
   public static final int MODE_FIELD_NUMBER = 4;
   public static final int NAME_FIELD_NUMBER = 1;
   private static volatile Parser<ActionProto$Action> PARSER;
   public static final int SOURCE_FIELD_NUMBER = 6;
   public static final int TARGET_FIELD_NUMBER = 7;
   private String builderContext_;
   private String cmpFqn_;
   private String id_;
   private boolean isValid_;
   private String mode_;
   private String name_;
   private String source_;
   private String target_;

   static {
      ActionProto$Action defaultInstance = new ActionProto$Action();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ActionProto$Action.class, defaultInstance);
   }

   private ActionProto$Action() {
      this.name_ = "";
      this.builderContext_ = "";
      this.id_ = "";
      this.mode_ = "";
      this.source_ = "";
      this.target_ = "";
      this.cmpFqn_ = "";
   }

   private void clearBuilderContext() {
      this.builderContext_ = getDefaultInstance().getBuilderContext();
   }

   private void clearCmpFqn() {
      this.cmpFqn_ = getDefaultInstance().getCmpFqn();
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void clearIsValid() {
      this.isValid_ = false;
   }

   private void clearMode() {
      this.mode_ = getDefaultInstance().getMode();
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearSource() {
      this.source_ = getDefaultInstance().getSource();
   }

   private void clearTarget() {
      this.target_ = getDefaultInstance().getTarget();
   }

   // Accessor used by the Builder to reach the default instance.
   public static ActionProto$Action defaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static ActionProto$Action getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ActionProto$Action.Builder newBuilder() {
      return (ActionProto$Action.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static ActionProto$Action.Builder newBuilder(ActionProto$Action action) {
      return (ActionProto$Action.Builder) DEFAULT_INSTANCE.createBuilder(action);
   }

   public static ActionProto$Action parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ActionProto$Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ActionProto$Action parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ActionProto$Action parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ActionProto$Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ActionProto$Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ActionProto$Action parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ActionProto$Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ActionProto$Action parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ActionProto$Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ActionProto$Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ActionProto$Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<ActionProto$Action> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBuilderContext(String value) {
      value.getClass();
      this.builderContext_ = value;
   }

   private void setBuilderContextBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.builderContext_ = value.toStringUtf8();
   }

   private void setCmpFqn(String value) {
      value.getClass();
      this.cmpFqn_ = value;
   }

   private void setCmpFqnBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.cmpFqn_ = value.toStringUtf8();
   }

   private void setId(String value) {
      value.getClass();
      this.id_ = value;
   }

   private void setIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
   }

   private void setIsValid(boolean value) {
      this.isValid_ = value;
   }

   private void setMode(String value) {
      value.getClass();
      this.mode_ = value;
   }

   private void setModeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.mode_ = value.toStringUtf8();
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   private void setSource(String value) {
      value.getClass();
      this.source_ = value;
   }

   private void setSourceBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.source_ = value.toStringUtf8();
   }

   private void setTarget(String value) {
      value.getClass();
      this.target_ = value;
   }

   private void setTargetBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.target_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ActionProto$Action();
      case NEW_BUILDER:
         return new ActionProto$Action.Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"name_", "builderContext_", "id_", "mode_", "isValid_", "source_", "target_", "cmpFqn_"};
         String info = "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0208\b\u0208";
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<ActionProto$Action> parser = PARSER;
         if (parser == null) {
            synchronized(ActionProto$Action.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ActionProto$Action>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      default:
         throw null;
      }
   }

   @Override
   public String getBuilderContext() {
      return this.builderContext_;
   }

   @Override
   public ByteString getBuilderContextBytes() {
      return ByteString.copyFromUtf8(this.builderContext_);
   }

   @Override
   public String getCmpFqn() {
      return this.cmpFqn_;
   }

   @Override
   public ByteString getCmpFqnBytes() {
      return ByteString.copyFromUtf8(this.cmpFqn_);
   }

   @Override
   public String getId() {
      return this.id_;
   }

   @Override
   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   @Override
   public boolean getIsValid() {
      return this.isValid_;
   }

   @Override
   public String getMode() {
      return this.mode_;
   }

   @Override
   public ByteString getModeBytes() {
      return ByteString.copyFromUtf8(this.mode_);
   }

   @Override
   public String getName() {
      return this.name_;
   }

   @Override
   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   @Override
   public String getSource() {
      return this.source_;
   }

   @Override
   public ByteString getSourceBytes() {
      return ByteString.copyFromUtf8(this.source_);
   }

   @Override
   public String getTarget() {
      return this.target_;
   }

   @Override
   public ByteString getTargetBytes() {
      return ByteString.copyFromUtf8(this.target_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ActionProto$Action, ActionProto$Action.Builder> implements ActionProto$ActionOrBuilder {
      private Builder() {
         super(ActionProto$Action.defaultInstanceForType());
      }

      public Builder(int unused) {
         this();
      }

      @Override
      public final String getBuilderContext() {
         return ((ActionProto$Action)this.instance).getBuilderContext();
      }

      @Override
      public final ByteString getBuilderContextBytes() {
         return ((ActionProto$Action)this.instance).getBuilderContextBytes();
      }

      @Override
      public final String getCmpFqn() {
         return ((ActionProto$Action)this.instance).getCmpFqn();
      }

      @Override
      public final ByteString getCmpFqnBytes() {
         return ((ActionProto$Action)this.instance).getCmpFqnBytes();
      }

      @Override
      public final String getId() {
         return ((ActionProto$Action)this.instance).getId();
      }

      @Override
      public final ByteString getIdBytes() {
         return ((ActionProto$Action)this.instance).getIdBytes();
      }

      @Override
      public final boolean getIsValid() {
         return ((ActionProto$Action)this.instance).getIsValid();
      }

      @Override
      public final String getMode() {
         return ((ActionProto$Action)this.instance).getMode();
      }

      @Override
      public final ByteString getModeBytes() {
         return ((ActionProto$Action)this.instance).getModeBytes();
      }

      @Override
      public final String getName() {
         return ((ActionProto$Action)this.instance).getName();
      }

      @Override
      public final ByteString getNameBytes() {
         return ((ActionProto$Action)this.instance).getNameBytes();
      }

      @Override
      public final String getSource() {
         return ((ActionProto$Action)this.instance).getSource();
      }

      @Override
      public final ByteString getSourceBytes() {
         return ((ActionProto$Action)this.instance).getSourceBytes();
      }

      @Override
      public final String getTarget() {
         return ((ActionProto$Action)this.instance).getTarget();
      }

      @Override
      public final ByteString getTargetBytes() {
         return ((ActionProto$Action)this.instance).getTargetBytes();
      }
   }
}
