package com.salesforce.instrumentation.uitelemetry.schema.sf.automation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OfflineFlowEngineProto$OfflineFlowEngine extends GeneratedMessageLite implements OfflineFlowEngineProto$OfflineFlowEngineOrBuilder {
   public static final int ERROR_CODE_FIELD_NUMBER = 2;
   private String errorCode_;
   public static final int FLOW_API_NAME_FIELD_NUMBER = 7;
   private String flowApiName_;
   public static final int FLOW_NODE_FIELD_NUMBER = 6;
   private String flowNode_;
   public static final int ISSUE_TYPE_FIELD_NUMBER = 9;
   private String issueType_;
   public static final int MESSAGE_FIELD_NUMBER = 3;
   private String message_;
   public static final int NODE_API_NAME_FIELD_NUMBER = 8;
   private String nodeApiName_;
   public static final int PROCESS_TYPE_FIELD_NUMBER = 5;
   private String processType_;
   public static final int RECORD_ID_FIELD_NUMBER = 10;
   private String recordId_;
   public static final int STACK_FIELD_NUMBER = 4;
   private String stack_;
   public static final int TRACE_ID_FIELD_NUMBER = 1;
   private String traceId_;
   private static final OfflineFlowEngineProto$OfflineFlowEngine DEFAULT_INSTANCE;
   private static volatile Parser<OfflineFlowEngineProto$OfflineFlowEngine> PARSER;

   private OfflineFlowEngineProto$OfflineFlowEngine() {
      this.traceId_ = "";
      this.errorCode_ = "";
      this.message_ = "";
      this.stack_ = "";
      this.processType_ = "";
      this.flowNode_ = "";
      this.flowApiName_ = "";
      this.nodeApiName_ = "";
      this.issueType_ = "";
      this.recordId_ = "";
   }

   private void clearErrorCode() {
      this.errorCode_ = getDefaultInstance().getErrorCode();
   }

   private void clearFlowApiName() {
      this.flowApiName_ = getDefaultInstance().getFlowApiName();
   }

   private void clearFlowNode() {
      this.flowNode_ = getDefaultInstance().getFlowNode();
   }

   private void clearIssueType() {
      this.issueType_ = getDefaultInstance().getIssueType();
   }

   private void clearMessage() {
      this.message_ = getDefaultInstance().getMessage();
   }

   private void clearNodeApiName() {
      this.nodeApiName_ = getDefaultInstance().getNodeApiName();
   }

   private void clearProcessType() {
      this.processType_ = getDefaultInstance().getProcessType();
   }

   private void clearRecordId() {
      this.recordId_ = getDefaultInstance().getRecordId();
   }

   private void clearStack() {
      this.stack_ = getDefaultInstance().getStack();
   }

   private void clearTraceId() {
      this.traceId_ = getDefaultInstance().getTraceId();
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(OfflineFlowEngineProto$OfflineFlowEngine prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static OfflineFlowEngineProto$OfflineFlowEngine parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OfflineFlowEngineProto$OfflineFlowEngine)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<OfflineFlowEngineProto$OfflineFlowEngine> parser() {
      return (Parser<OfflineFlowEngineProto$OfflineFlowEngine>)(Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setErrorCode(String value) {
      value.getClass();
      this.errorCode_ = value;
   }

   private void setErrorCodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.errorCode_ = value.toStringUtf8();
   }

   private void setFlowApiName(String value) {
      value.getClass();
      this.flowApiName_ = value;
   }

   private void setFlowApiNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.flowApiName_ = value.toStringUtf8();
   }

   private void setFlowNode(String value) {
      value.getClass();
      this.flowNode_ = value;
   }

   private void setFlowNodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.flowNode_ = value.toStringUtf8();
   }

   private void setIssueType(String value) {
      value.getClass();
      this.issueType_ = value;
   }

   private void setIssueTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.issueType_ = value.toStringUtf8();
   }

   private void setMessage(String value) {
      value.getClass();
      this.message_ = value;
   }

   private void setMessageBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.message_ = value.toStringUtf8();
   }

   private void setNodeApiName(String value) {
      value.getClass();
      this.nodeApiName_ = value;
   }

   private void setNodeApiNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.nodeApiName_ = value.toStringUtf8();
   }

   private void setProcessType(String value) {
      value.getClass();
      this.processType_ = value;
   }

   private void setProcessTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.processType_ = value.toStringUtf8();
   }

   private void setRecordId(String value) {
      value.getClass();
      this.recordId_ = value;
   }

   private void setRecordIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.recordId_ = value.toStringUtf8();
   }

   private void setStack(String value) {
      value.getClass();
      this.stack_ = value;
   }

   private void setStackBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.stack_ = value.toStringUtf8();
   }

   private void setTraceId(String value) {
      value.getClass();
      this.traceId_ = value;
   }

   private void setTraceIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.traceId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new OfflineFlowEngineProto$OfflineFlowEngine();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"traceId_", "errorCode_", "message_", "stack_", "processType_", "flowNode_", "flowApiName_", "nodeApiName_", "issueType_", "recordId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(OfflineFlowEngineProto$OfflineFlowEngine.class) {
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

   public String getErrorCode() {
      return this.errorCode_;
   }

   public ByteString getErrorCodeBytes() {
      return ByteString.copyFromUtf8(this.errorCode_);
   }

   public String getFlowApiName() {
      return this.flowApiName_;
   }

   public ByteString getFlowApiNameBytes() {
      return ByteString.copyFromUtf8(this.flowApiName_);
   }

   public String getFlowNode() {
      return this.flowNode_;
   }

   public ByteString getFlowNodeBytes() {
      return ByteString.copyFromUtf8(this.flowNode_);
   }

   public String getIssueType() {
      return this.issueType_;
   }

   public ByteString getIssueTypeBytes() {
      return ByteString.copyFromUtf8(this.issueType_);
   }

   public String getMessage() {
      return this.message_;
   }

   public ByteString getMessageBytes() {
      return ByteString.copyFromUtf8(this.message_);
   }

   public String getNodeApiName() {
      return this.nodeApiName_;
   }

   public ByteString getNodeApiNameBytes() {
      return ByteString.copyFromUtf8(this.nodeApiName_);
   }

   public String getProcessType() {
      return this.processType_;
   }

   public ByteString getProcessTypeBytes() {
      return ByteString.copyFromUtf8(this.processType_);
   }

   public String getRecordId() {
      return this.recordId_;
   }

   public ByteString getRecordIdBytes() {
      return ByteString.copyFromUtf8(this.recordId_);
   }

   public String getStack() {
      return this.stack_;
   }

   public ByteString getStackBytes() {
      return ByteString.copyFromUtf8(this.stack_);
   }

   public String getTraceId() {
      return this.traceId_;
   }

   public ByteString getTraceIdBytes() {
      return ByteString.copyFromUtf8(this.traceId_);
   }

   static {
      OfflineFlowEngineProto$OfflineFlowEngine instance = new OfflineFlowEngineProto$OfflineFlowEngine();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(OfflineFlowEngineProto$OfflineFlowEngine.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements OfflineFlowEngineProto$OfflineFlowEngineOrBuilder {
      private Builder() {
         super(OfflineFlowEngineProto$OfflineFlowEngine.defaultInstance());
      }

      public Builder(int unused) {
         this();
      }

      public final String getErrorCode() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getErrorCode();
      }

      public final ByteString getErrorCodeBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getErrorCodeBytes();
      }

      public final String getFlowApiName() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getFlowApiName();
      }

      public final ByteString getFlowApiNameBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getFlowApiNameBytes();
      }

      public final String getFlowNode() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getFlowNode();
      }

      public final ByteString getFlowNodeBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getFlowNodeBytes();
      }

      public final String getIssueType() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getIssueType();
      }

      public final ByteString getIssueTypeBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getIssueTypeBytes();
      }

      public final String getMessage() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getMessage();
      }

      public final ByteString getMessageBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getMessageBytes();
      }

      public final String getNodeApiName() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getNodeApiName();
      }

      public final ByteString getNodeApiNameBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getNodeApiNameBytes();
      }

      public final String getProcessType() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getProcessType();
      }

      public final ByteString getProcessTypeBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getProcessTypeBytes();
      }

      public final String getRecordId() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getRecordId();
      }

      public final ByteString getRecordIdBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getRecordIdBytes();
      }

      public final String getStack() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getStack();
      }

      public final ByteString getStackBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getStackBytes();
      }

      public final String getTraceId() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getTraceId();
      }

      public final ByteString getTraceIdBytes() {
         return ((OfflineFlowEngineProto$OfflineFlowEngine)this.instance).getTraceIdBytes();
      }
   }
}
