package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ContextProto$Context extends GeneratedMessageLite implements ContextProto$ContextOrBuilder {
   public static final int CHN_ID_FIELD_NUMBER = 3;
   public static final int CONTEXT_ID_FIELD_NUMBER = 1;
   private static final ContextProto$Context DEFAULT_INSTANCE;
   public static final int MESSAGE_TS_FIELD_NUMBER = 5;
   private static volatile Parser<ContextProto$Context> PARSER;
   public static final int TEAM_ID_FIELD_NUMBER = 2;
   public static final int USER_ID_FIELD_NUMBER = 4;
   private String chnId_;
   private String contextId_;
   private String messageTs_;
   private String teamId_;
   private String userId_;

   static {
      ContextProto$Context instance = new ContextProto$Context();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ContextProto$Context.class, instance);
   }

   private ContextProto$Context() {
      this.contextId_ = "";
      this.teamId_ = "";
      this.chnId_ = "";
      this.userId_ = "";
      this.messageTs_ = "";
   }

   private void clearChnId() {
      this.chnId_ = getDefaultInstance().getChnId();
   }

   private void clearContextId() {
      this.contextId_ = getDefaultInstance().getContextId();
   }

   private void clearMessageTs() {
      this.messageTs_ = getDefaultInstance().getMessageTs();
   }

   private void clearTeamId() {
      this.teamId_ = getDefaultInstance().getTeamId();
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   public static ContextProto$Context defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ContextProto$Context getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ContextProto$Context.ContextBuilder newBuilder() {
      return (ContextProto$Context.ContextBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ContextProto$Context.ContextBuilder newBuilder(ContextProto$Context prototype) {
      return (ContextProto$Context.ContextBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ContextProto$Context parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ContextProto$Context parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ContextProto$Context parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ContextProto$Context parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ContextProto$Context parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ContextProto$Context parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ContextProto$Context parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ContextProto$Context parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ContextProto$Context parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ContextProto$Context parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ContextProto$Context parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ContextProto$Context parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ContextProto$Context)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<ContextProto$Context> parser() {
      return (Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setChnId(String value) {
      value.getClass();
      this.chnId_ = value;
   }

   private void setChnIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.chnId_ = value.toStringUtf8();
   }

   private void setContextId(String value) {
      value.getClass();
      this.contextId_ = value;
   }

   private void setContextIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.contextId_ = value.toStringUtf8();
   }

   private void setMessageTs(String value) {
      value.getClass();
      this.messageTs_ = value;
   }

   private void setMessageTsBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.messageTs_ = value.toStringUtf8();
   }

   private void setTeamId(String value) {
      value.getClass();
      this.teamId_ = value;
   }

   private void setTeamIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.teamId_ = value.toStringUtf8();
   }

   private void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   private void setUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ContextProto$Context();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"contextId_", "teamId_", "chnId_", "userId_", "messageTs_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", objects);
      case NEW_BUILDER:
         return new ContextProto$Context.ContextBuilder(0);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ContextProto$Context.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   public String getChnId() {
      return this.chnId_;
   }

   public ByteString getChnIdBytes() {
      return ByteString.copyFromUtf8(this.chnId_);
   }

   public String getContextId() {
      return this.contextId_;
   }

   public ByteString getContextIdBytes() {
      return ByteString.copyFromUtf8(this.contextId_);
   }

   public String getMessageTs() {
      return this.messageTs_;
   }

   public ByteString getMessageTsBytes() {
      return ByteString.copyFromUtf8(this.messageTs_);
   }

   public String getTeamId() {
      return this.teamId_;
   }

   public ByteString getTeamIdBytes() {
      return ByteString.copyFromUtf8(this.teamId_);
   }

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   public static final class ContextBuilder extends GeneratedMessageLite.Builder implements ContextProto$ContextOrBuilder {
      public ContextBuilder(int unused) {
         this();
      }

      private ContextBuilder() {
         super(ContextProto$Context.defaultInstance());
      }

      public final String getChnId() {
         return ((ContextProto$Context)this.instance).getChnId();
      }

      public final ByteString getChnIdBytes() {
         return ((ContextProto$Context)this.instance).getChnIdBytes();
      }

      public final String getContextId() {
         return ((ContextProto$Context)this.instance).getContextId();
      }

      public final ByteString getContextIdBytes() {
         return ((ContextProto$Context)this.instance).getContextIdBytes();
      }

      public final String getMessageTs() {
         return ((ContextProto$Context)this.instance).getMessageTs();
      }

      public final ByteString getMessageTsBytes() {
         return ((ContextProto$Context)this.instance).getMessageTsBytes();
      }

      public final String getTeamId() {
         return ((ContextProto$Context)this.instance).getTeamId();
      }

      public final ByteString getTeamIdBytes() {
         return ((ContextProto$Context)this.instance).getTeamIdBytes();
      }

      public final String getUserId() {
         return ((ContextProto$Context)this.instance).getUserId();
      }

      public final ByteString getUserIdBytes() {
         return ((ContextProto$Context)this.instance).getUserIdBytes();
      }
   }
}
