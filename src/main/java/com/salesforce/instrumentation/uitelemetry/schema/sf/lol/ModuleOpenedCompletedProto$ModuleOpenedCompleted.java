package com.salesforce.instrumentation.uitelemetry.schema.sf.lol;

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

public final class ModuleOpenedCompletedProto$ModuleOpenedCompleted extends GeneratedMessageLite implements ModuleOpenedCompletedProto$ModuleOpenedCompletedOrBuilder {
   public static final int DUE_DATE_FIELD_NUMBER = 5;
   public static final int EVENT_NAME_FIELD_NUMBER = 3;
   public static final int IS_COMPLETE_FIELD_NUMBER = 9;
   public static final int MODULE_ID_FIELD_NUMBER = 4;
   private static volatile Parser<ModuleOpenedCompletedProto$ModuleOpenedCompleted> PARSER;
   public static final int PROGRESS_FIELD_NUMBER = 6;
   public static final int PTS_EARNED_FIELD_NUMBER = 7;
   public static final int PT_VALUE_FIELD_NUMBER = 8;
   public static final int SP_CONTENT_TYPE_FIELD_NUMBER = 2;
   public static final int SP_SESSION_ID_FIELD_NUMBER = 1;
   public static final int UNIT_COUNT_FIELD_NUMBER = 10;
   public static final int UNIT_IDS_FIELD_NUMBER = 11;
   public static final int UNIT_IS_COMPLETE_LIST_FIELD_NUMBER = 13;
   public static final int UNIT_PTS_EARNED_LIST_FIELD_NUMBER = 12;
   private static final ModuleOpenedCompletedProto$ModuleOpenedCompleted DEFAULT_INSTANCE = new ModuleOpenedCompletedProto$ModuleOpenedCompleted();
   private boolean isComplete_;
   private int progress_;
   private int ptValue_;
   private int ptsEarned_;
   private int unitCount_;
   private int unitPtsEarnedListMemoizedSerializedSize = -1;
   private int unitIsCompleteListMemoizedSerializedSize = -1;
   private String spSessionId_;
   private String spContentType_;
   private String eventName_;
   private String moduleId_;
   private String dueDate_;
   private Internal.ProtobufList<String> unitIds_;
   private Internal.IntList unitPtsEarnedList_;
   private Internal.BooleanList unitIsCompleteList_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ModuleOpenedCompletedProto$ModuleOpenedCompleted.class, DEFAULT_INSTANCE);
   }

   private ModuleOpenedCompletedProto$ModuleOpenedCompleted() {
      this.spContentType_ = "";
      this.eventName_ = "";
      this.moduleId_ = "";
      this.dueDate_ = "";
      this.unitIds_ = GeneratedMessageLite.emptyProtobufList();
      this.unitPtsEarnedList_ = GeneratedMessageLite.emptyIntList();
      this.unitIsCompleteList_ = GeneratedMessageLite.emptyBooleanList();
      this.spSessionId_ = "";
   }

   // Lets the builder reach the default instance.
   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ModuleOpenedCompletedProto$ModuleOpenedCompleted> parser() {
      return (Parser<ModuleOpenedCompletedProto$ModuleOpenedCompleted>)DEFAULT_INSTANCE.getParserForType();
   }

   private void setSpSessionId(String value) {
      value.getClass();
      this.spSessionId_ = value;
   }

   private void setSpSessionIdBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.spSessionId_ = bytes.toStringUtf8();
   }

   private void setSpContentType(String value) {
      value.getClass();
      this.spContentType_ = value;
   }

   private void setSpContentTypeBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.spContentType_ = bytes.toStringUtf8();
   }

   private void setEventName(String value) {
      value.getClass();
      this.eventName_ = value;
   }

   private void setEventNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.eventName_ = bytes.toStringUtf8();
   }

   private void setModuleId(String value) {
      value.getClass();
      this.moduleId_ = value;
   }

   private void setModuleIdBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.moduleId_ = bytes.toStringUtf8();
   }

   private void setDueDate(String value) {
      value.getClass();
      this.dueDate_ = value;
   }

   private void setDueDateBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.dueDate_ = bytes.toStringUtf8();
   }

   private void setProgress(int value) {
      this.progress_ = value;
   }

   private void setPtsEarned(int value) {
      this.ptsEarned_ = value;
   }

   private void setPtValue(int value) {
      this.ptValue_ = value;
   }

   private void setIsComplete(boolean value) {
      this.isComplete_ = value;
   }

   private void setUnitCount(int value) {
      this.unitCount_ = value;
   }

   private void ensureUnitIdsIsMutable() {
      Internal.ProtobufList<String> list = this.unitIds_;
      if (!list.isModifiable()) {
         this.unitIds_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void setUnitIds(int index, String value) {
      value.getClass();
      this.ensureUnitIdsIsMutable();
      this.unitIds_.set(index, value);
   }

   private void clearUnitIds() {
      this.unitIds_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addUnitIds(String value) {
      value.getClass();
      this.ensureUnitIdsIsMutable();
      this.unitIds_.add(value);
   }

   private void addUnitIdsBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ensureUnitIdsIsMutable();
      this.unitIds_.add(bytes.toStringUtf8());
   }

   private void addAllUnitIds(Iterable<String> values) {
      this.ensureUnitIdsIsMutable();
      AbstractMessageLite.addAll(values, this.unitIds_);
   }

   private void ensureUnitPtsEarnedListIsMutable() {
      Internal.IntList list = this.unitPtsEarnedList_;
      if (!list.isModifiable()) {
         this.unitPtsEarnedList_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void setUnitPtsEarnedList(int index, int value) {
      this.ensureUnitPtsEarnedListIsMutable();
      this.unitPtsEarnedList_.setInt(index, value);
   }

   private void clearUnitPtsEarnedList() {
      this.unitPtsEarnedList_ = GeneratedMessageLite.emptyIntList();
   }

   private void addUnitPtsEarnedList(int value) {
      this.ensureUnitPtsEarnedListIsMutable();
      this.unitPtsEarnedList_.addInt(value);
   }

   private void addAllUnitPtsEarnedList(Iterable<? extends Integer> values) {
      this.ensureUnitPtsEarnedListIsMutable();
      AbstractMessageLite.addAll(values, this.unitPtsEarnedList_);
   }

   private void ensureUnitIsCompleteListIsMutable() {
      Internal.BooleanList list = this.unitIsCompleteList_;
      if (!list.isModifiable()) {
         this.unitIsCompleteList_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void setUnitIsCompleteList(int index, boolean value) {
      this.ensureUnitIsCompleteListIsMutable();
      this.unitIsCompleteList_.setBoolean(index, value);
   }

   private void clearUnitIsCompleteList() {
      this.unitIsCompleteList_ = GeneratedMessageLite.emptyBooleanList();
   }

   private void addUnitIsCompleteList(boolean value) {
      this.ensureUnitIsCompleteListIsMutable();
      this.unitIsCompleteList_.addBoolean(value);
   }

   private void addAllUnitIsCompleteList(Iterable<? extends Boolean> values) {
      this.ensureUnitIsCompleteListIsMutable();
      AbstractMessageLite.addAll(values, this.unitIsCompleteList_);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted.ModuleOpenedCompletedBuilder newBuilder() {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted.ModuleOpenedCompletedBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ModuleOpenedCompletedProto$ModuleOpenedCompleted.ModuleOpenedCompletedBuilder newBuilder(ModuleOpenedCompletedProto$ModuleOpenedCompleted prototype) {
      return (ModuleOpenedCompletedProto$ModuleOpenedCompleted.ModuleOpenedCompletedBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   private void clearSpSessionId() {
      this.spSessionId_ = getDefaultInstance().getSpSessionId();
   }

   private void clearSpContentType() {
      this.spContentType_ = getDefaultInstance().getSpContentType();
   }

   private void clearEventName() {
      this.eventName_ = getDefaultInstance().getEventName();
   }

   private void clearModuleId() {
      this.moduleId_ = getDefaultInstance().getModuleId();
   }

   private void clearDueDate() {
      this.dueDate_ = getDefaultInstance().getDueDate();
   }

   private void clearProgress() {
      this.progress_ = 0;
   }

   private void clearPtsEarned() {
      this.ptsEarned_ = 0;
   }

   private void clearPtValue() {
      this.ptValue_ = 0;
   }

   private void clearIsComplete() {
      this.isComplete_ = false;
   }

   private void clearUnitCount() {
      this.unitCount_ = 0;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ModuleOpenedCompletedProto$ModuleOpenedCompleted();
      case NEW_BUILDER:
         return new ModuleOpenedCompletedProto$ModuleOpenedCompleted.ModuleOpenedCompletedBuilder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"spSessionId_", "spContentType_", "eventName_", "moduleId_", "dueDate_", "progress_", "ptsEarned_", "ptValue_", "isComplete_", "unitCount_", "unitIds_", "unitPtsEarnedList_", "unitIsCompleteList_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0003\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u000b\u0007\u000b\b\u000b\t\u0007\n\u000b\u000bȚ\f+\r*", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Object parser = PARSER;
         if (parser == null) {
            synchronized(ModuleOpenedCompletedProto$ModuleOpenedCompleted.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = (Parser)parser;
               }
            }
         }

         return (Parser)parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
      default:
         throw null;
      }
   }

   public String getSpSessionId() {
      return this.spSessionId_;
   }

   public ByteString getSpSessionIdBytes() {
      return ByteString.copyFromUtf8(this.spSessionId_);
   }

   public String getSpContentType() {
      return this.spContentType_;
   }

   public ByteString getSpContentTypeBytes() {
      return ByteString.copyFromUtf8(this.spContentType_);
   }

   public String getEventName() {
      return this.eventName_;
   }

   public ByteString getEventNameBytes() {
      return ByteString.copyFromUtf8(this.eventName_);
   }

   public String getModuleId() {
      return this.moduleId_;
   }

   public ByteString getModuleIdBytes() {
      return ByteString.copyFromUtf8(this.moduleId_);
   }

   public String getDueDate() {
      return this.dueDate_;
   }

   public ByteString getDueDateBytes() {
      return ByteString.copyFromUtf8(this.dueDate_);
   }

   public int getProgress() {
      return this.progress_;
   }

   public int getPtsEarned() {
      return this.ptsEarned_;
   }

   public int getPtValue() {
      return this.ptValue_;
   }

   public boolean getIsComplete() {
      return this.isComplete_;
   }

   public int getUnitCount() {
      return this.unitCount_;
   }

   public List<String> getUnitIdsList() {
      return this.unitIds_;
   }

   public int getUnitIdsCount() {
      return this.unitIds_.size();
   }

   public String getUnitIds(int index) {
      return this.unitIds_.get(index);
   }

   public ByteString getUnitIdsBytes(int index) {
      return ByteString.copyFromUtf8(this.unitIds_.get(index));
   }

   public List<Integer> getUnitPtsEarnedListList() {
      return this.unitPtsEarnedList_;
   }

   public int getUnitPtsEarnedListCount() {
      return this.unitPtsEarnedList_.size();
   }

   public int getUnitPtsEarnedList(int index) {
      return this.unitPtsEarnedList_.getInt(index);
   }

   public List<Boolean> getUnitIsCompleteListList() {
      return this.unitIsCompleteList_;
   }

   public int getUnitIsCompleteListCount() {
      return this.unitIsCompleteList_.size();
   }

   public boolean getUnitIsCompleteList(int index) {
      return this.unitIsCompleteList_.getBoolean(index);
   }

   public static final class ModuleOpenedCompletedBuilder extends GeneratedMessageLite.Builder implements ModuleOpenedCompletedProto$ModuleOpenedCompletedOrBuilder {
      private ModuleOpenedCompletedBuilder() {
         super(ModuleOpenedCompletedProto$ModuleOpenedCompleted.defaultInstance());
      }

      public String getSpSessionId() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getSpSessionId();
      }

      public ByteString getSpSessionIdBytes() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getSpSessionIdBytes();
      }

      public String getSpContentType() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getSpContentType();
      }

      public ByteString getSpContentTypeBytes() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getSpContentTypeBytes();
      }

      public String getEventName() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getEventName();
      }

      public ByteString getEventNameBytes() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getEventNameBytes();
      }

      public String getModuleId() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getModuleId();
      }

      public ByteString getModuleIdBytes() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getModuleIdBytes();
      }

      public String getDueDate() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getDueDate();
      }

      public ByteString getDueDateBytes() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getDueDateBytes();
      }

      public int getProgress() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getProgress();
      }

      public int getPtsEarned() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getPtsEarned();
      }

      public int getPtValue() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getPtValue();
      }

      public boolean getIsComplete() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getIsComplete();
      }

      public int getUnitCount() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitCount();
      }

      public List getUnitIdsList() {
         return Collections.unmodifiableList(((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitIdsList());
      }

      public int getUnitIdsCount() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitIdsCount();
      }

      public String getUnitIds(int index) {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitIds(index);
      }

      public ByteString getUnitIdsBytes(int index) {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitIdsBytes(index);
      }

      public List getUnitPtsEarnedListList() {
         return Collections.unmodifiableList(((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitPtsEarnedListList());
      }

      public int getUnitPtsEarnedListCount() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitPtsEarnedListCount();
      }

      public int getUnitPtsEarnedList(int index) {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitPtsEarnedList(index);
      }

      public List getUnitIsCompleteListList() {
         return Collections.unmodifiableList(((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitIsCompleteListList());
      }

      public int getUnitIsCompleteListCount() {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitIsCompleteListCount();
      }

      public boolean getUnitIsCompleteList(int index) {
         return ((ModuleOpenedCompletedProto$ModuleOpenedCompleted)this.instance).getUnitIsCompleteList(index);
      }

      // The argument is ignored; this constructor only exposes the private one.
      public ModuleOpenedCompletedBuilder(int ignored) {
         this();
      }
   }
}
