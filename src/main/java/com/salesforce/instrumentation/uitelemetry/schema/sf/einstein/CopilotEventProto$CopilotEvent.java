package com.salesforce.instrumentation.uitelemetry.schema.sf.einstein;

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

public final class CopilotEventProto$CopilotEvent extends GeneratedMessageLite<CopilotEventProto$CopilotEvent, CopilotEventProto$CopilotEvent.Builder>
        implements CopilotEventProto$CopilotEventOrBuilder {
    public static final int ACTION_NAME_FIELD_NUMBER = 16;
    public static final int AGENT_TYPE_FIELD_NUMBER = 17;
    public static final int BOTS_ID_FIELD_NUMBER = 18;
    public static final int BOTS_SESSION_ID_FIELD_NUMBER = 2;
    public static final int BUTTON_LABEL_FIELD_NUMBER = 6;
    public static final int CHANNEL_FIELD_NUMBER = 12;
    public static final int COMPONENTS_FIELD_NUMBER = 5;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
    public static final int ES_TYPES_FIELD_NUMBER = 11;
    public static final int ES_TYPE_MESSAGE_FIELD_NUMBER = 7;
    public static final int FEEDBACK_ID_FIELD_NUMBER = 14;
    public static final int HAS_NAVIGATION_FIELD_NUMBER = 8;
    public static final int HAS_TOXICITY_WARNING_FIELD_NUMBER = 13;
    public static final int MESSAGE_ID_FIELD_NUMBER = 3;
    public static final int OBJECT_TYPE_FIELD_NUMBER = 10;
    private static volatile Parser<CopilotEventProto$CopilotEvent> PARSER;
    public static final int PLAN_ID_FIELD_NUMBER = 15;
    public static final int TASK_NAME_FIELD_NUMBER = 1;
    public static final int VOICE_OR_TEXT_FIELD_NUMBER = 9;
    private static final CopilotEventProto$CopilotEvent DEFAULT_INSTANCE = new CopilotEventProto$CopilotEvent();
    private boolean hasNavigation_;
    private boolean hasToxicityWarning_;
    private String taskName_ = "";
    private String botsSessionId_ = "";
    private String messageId_ = "";
    private String errorMessage_ = "";
    private Internal.ProtobufList<String> components_ = GeneratedMessageLite.emptyProtobufList();
    private String buttonLabel_ = "";
    private String esTypeMessage_ = "";
    private String voiceOrText_ = "";
    private String objectType_ = "";
    private Internal.ProtobufList<String> esTypes_ = GeneratedMessageLite.emptyProtobufList();
    private String channel_ = "";
    private String feedbackId_ = "";
    private String planId_ = "";
    private String actionName_ = "";
    private String agentType_ = "";
    private String botsId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CopilotEventProto$CopilotEvent.class, DEFAULT_INSTANCE);
    }

    public static CopilotEventProto$CopilotEvent.Builder newBuilder() {
        return (CopilotEventProto$CopilotEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CopilotEventProto$CopilotEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CopilotEventProto$CopilotEvent.Builder newBuilder(CopilotEventProto$CopilotEvent prototype) {
        return (CopilotEventProto$CopilotEvent.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CopilotEventProto$CopilotEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite global) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, global);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(InputStream inputStream, ExtensionRegistryLite executor) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, executor);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CopilotEventProto$CopilotEvent parseFrom(CodedInputStream cis, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CopilotEventProto$CopilotEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, cis, extensionRegistryLite);
    }

    public static Parser<CopilotEventProto$CopilotEvent> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CopilotEventProto$CopilotEvent();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] strArr = new Object[]{"taskName_", "botsSessionId_", "messageId_", "errorMessage_", "components_", "buttonLabel_", "esTypeMessage_", "hasNavigation_", "voiceOrText_", "objectType_", "esTypes_", "channel_", "hasToxicityWarning_", "feedbackId_", "planId_", "actionName_", "agentType_", "botsId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u0208\u0007\u0208\b\u0007\t\u0208\n\u0208\u000b\u021a\f\u0208\r\u0007\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0208", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CopilotEventProto$CopilotEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CopilotEventProto$CopilotEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    private CopilotEventProto$CopilotEvent() {
    }

    @Override
    public String getTaskName() {
        return this.taskName_;
    }

    @Override
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }

    private void setTaskName(String value) {
        value.getClass();
        this.taskName_ = value;
    }

    private void setTaskNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taskName_ = value.toStringUtf8();
    }

    private void clearTaskName() {
        this.taskName_ = getDefaultInstance().getTaskName();
    }

    @Override
    public String getBotsSessionId() {
        return this.botsSessionId_;
    }

    @Override
    public ByteString getBotsSessionIdBytes() {
        return ByteString.copyFromUtf8(this.botsSessionId_);
    }

    private void setBotsSessionId(String value) {
        value.getClass();
        this.botsSessionId_ = value;
    }

    private void setBotsSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.botsSessionId_ = value.toStringUtf8();
    }

    private void clearBotsSessionId() {
        this.botsSessionId_ = getDefaultInstance().getBotsSessionId();
    }

    @Override
    public String getMessageId() {
        return this.messageId_;
    }

    @Override
    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(this.messageId_);
    }

    private void setMessageId(String value) {
        value.getClass();
        this.messageId_ = value;
    }

    private void setMessageIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.messageId_ = value.toStringUtf8();
    }

    private void clearMessageId() {
        this.messageId_ = getDefaultInstance().getMessageId();
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    @Override
    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    private void setErrorMessage(String value) {
        value.getClass();
        this.errorMessage_ = value;
    }

    private void setErrorMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errorMessage_ = value.toStringUtf8();
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    @Override
    public List<String> getComponentsList() {
        return this.components_;
    }

    @Override
    public int getComponentsCount() {
        return this.components_.size();
    }

    @Override
    public String getComponents(int index) {
        return this.components_.get(index);
    }

    @Override
    public ByteString getComponentsBytes(int index) {
        return ByteString.copyFromUtf8(this.components_.get(index));
    }

    private void ensureComponentsIsMutable() {
        Internal.ProtobufList<String> tmp = this.components_;
        if (!tmp.isModifiable()) {
            this.components_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setComponents(int index, String value) {
        value.getClass();
        ensureComponentsIsMutable();
        this.components_.set(index, value);
    }

    private void addComponents(String value) {
        value.getClass();
        ensureComponentsIsMutable();
        this.components_.add(value);
    }

    private void addAllComponents(Iterable<String> values) {
        ensureComponentsIsMutable();
        AbstractMessageLite.addAll(values, this.components_);
    }

    private void clearComponents() {
        this.components_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addComponentsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureComponentsIsMutable();
        this.components_.add(value.toStringUtf8());
    }

    @Override
    public String getButtonLabel() {
        return this.buttonLabel_;
    }

    @Override
    public ByteString getButtonLabelBytes() {
        return ByteString.copyFromUtf8(this.buttonLabel_);
    }

    private void setButtonLabel(String value) {
        value.getClass();
        this.buttonLabel_ = value;
    }

    private void setButtonLabelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.buttonLabel_ = value.toStringUtf8();
    }

    private void clearButtonLabel() {
        this.buttonLabel_ = getDefaultInstance().getButtonLabel();
    }

    @Override
    public String getEsTypeMessage() {
        return this.esTypeMessage_;
    }

    @Override
    public ByteString getEsTypeMessageBytes() {
        return ByteString.copyFromUtf8(this.esTypeMessage_);
    }

    private void setEsTypeMessage(String value) {
        value.getClass();
        this.esTypeMessage_ = value;
    }

    private void setEsTypeMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.esTypeMessage_ = value.toStringUtf8();
    }

    private void clearEsTypeMessage() {
        this.esTypeMessage_ = getDefaultInstance().getEsTypeMessage();
    }

    @Override
    public boolean getHasNavigation() {
        return this.hasNavigation_;
    }

    private void setHasNavigation(boolean value) {
        this.hasNavigation_ = value;
    }

    private void clearHasNavigation() {
        this.hasNavigation_ = false;
    }

    @Override
    public String getVoiceOrText() {
        return this.voiceOrText_;
    }

    @Override
    public ByteString getVoiceOrTextBytes() {
        return ByteString.copyFromUtf8(this.voiceOrText_);
    }

    private void setVoiceOrText(String value) {
        value.getClass();
        this.voiceOrText_ = value;
    }

    private void setVoiceOrTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.voiceOrText_ = value.toStringUtf8();
    }

    private void clearVoiceOrText() {
        this.voiceOrText_ = getDefaultInstance().getVoiceOrText();
    }

    @Override
    public String getObjectType() {
        return this.objectType_;
    }

    @Override
    public ByteString getObjectTypeBytes() {
        return ByteString.copyFromUtf8(this.objectType_);
    }

    private void setObjectType(String value) {
        value.getClass();
        this.objectType_ = value;
    }

    private void setObjectTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.objectType_ = value.toStringUtf8();
    }

    private void clearObjectType() {
        this.objectType_ = getDefaultInstance().getObjectType();
    }

    @Override
    public List<String> getEsTypesList() {
        return this.esTypes_;
    }

    @Override
    public int getEsTypesCount() {
        return this.esTypes_.size();
    }

    @Override
    public String getEsTypes(int index) {
        return this.esTypes_.get(index);
    }

    @Override
    public ByteString getEsTypesBytes(int index) {
        return ByteString.copyFromUtf8(this.esTypes_.get(index));
    }

    private void ensureEsTypesIsMutable() {
        Internal.ProtobufList<String> tmp = this.esTypes_;
        if (!tmp.isModifiable()) {
            this.esTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEsTypes(int index, String value) {
        value.getClass();
        ensureEsTypesIsMutable();
        this.esTypes_.set(index, value);
    }

    private void addEsTypes(String value) {
        value.getClass();
        ensureEsTypesIsMutable();
        this.esTypes_.add(value);
    }

    private void addAllEsTypes(Iterable<String> values) {
        ensureEsTypesIsMutable();
        AbstractMessageLite.addAll(values, this.esTypes_);
    }

    private void clearEsTypes() {
        this.esTypes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addEsTypesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureEsTypesIsMutable();
        this.esTypes_.add(value.toStringUtf8());
    }

    @Override
    public String getChannel() {
        return this.channel_;
    }

    @Override
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String value) {
        value.getClass();
        this.channel_ = value;
    }

    private void setChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    @Override
    public boolean getHasToxicityWarning() {
        return this.hasToxicityWarning_;
    }

    private void setHasToxicityWarning(boolean value) {
        this.hasToxicityWarning_ = value;
    }

    private void clearHasToxicityWarning() {
        this.hasToxicityWarning_ = false;
    }

    @Override
    public String getFeedbackId() {
        return this.feedbackId_;
    }

    @Override
    public ByteString getFeedbackIdBytes() {
        return ByteString.copyFromUtf8(this.feedbackId_);
    }

    private void setFeedbackId(String value) {
        value.getClass();
        this.feedbackId_ = value;
    }

    private void setFeedbackIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.feedbackId_ = value.toStringUtf8();
    }

    private void clearFeedbackId() {
        this.feedbackId_ = getDefaultInstance().getFeedbackId();
    }

    @Override
    public String getPlanId() {
        return this.planId_;
    }

    @Override
    public ByteString getPlanIdBytes() {
        return ByteString.copyFromUtf8(this.planId_);
    }

    private void setPlanId(String value) {
        value.getClass();
        this.planId_ = value;
    }

    private void setPlanIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.planId_ = value.toStringUtf8();
    }

    private void clearPlanId() {
        this.planId_ = getDefaultInstance().getPlanId();
    }

    @Override
    public String getActionName() {
        return this.actionName_;
    }

    @Override
    public ByteString getActionNameBytes() {
        return ByteString.copyFromUtf8(this.actionName_);
    }

    private void setActionName(String value) {
        value.getClass();
        this.actionName_ = value;
    }

    private void setActionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.actionName_ = value.toStringUtf8();
    }

    private void clearActionName() {
        this.actionName_ = getDefaultInstance().getActionName();
    }

    @Override
    public String getAgentType() {
        return this.agentType_;
    }

    @Override
    public ByteString getAgentTypeBytes() {
        return ByteString.copyFromUtf8(this.agentType_);
    }

    private void setAgentType(String value) {
        value.getClass();
        this.agentType_ = value;
    }

    private void setAgentTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.agentType_ = value.toStringUtf8();
    }

    private void clearAgentType() {
        this.agentType_ = getDefaultInstance().getAgentType();
    }

    @Override
    public String getBotsId() {
        return this.botsId_;
    }

    @Override
    public ByteString getBotsIdBytes() {
        return ByteString.copyFromUtf8(this.botsId_);
    }

    private void setBotsId(String value) {
        value.getClass();
        this.botsId_ = value;
    }

    private void setBotsIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.botsId_ = value.toStringUtf8();
    }

    private void clearBotsId() {
        this.botsId_ = getDefaultInstance().getBotsId();
    }

    public static CopilotEventProto$CopilotEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CopilotEventProto$CopilotEvent, Builder> implements CopilotEventProto$CopilotEventOrBuilder {
        private Builder() {
            super(CopilotEventProto$CopilotEvent.getSharedDefaultInstance());
        }

        @Override
        public final String getTaskName() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getTaskName();
        }

        @Override
        public final ByteString getTaskNameBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getTaskNameBytes();
        }

        @Override
        public final String getBotsSessionId() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getBotsSessionId();
        }

        @Override
        public final ByteString getBotsSessionIdBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getBotsSessionIdBytes();
        }

        @Override
        public final String getMessageId() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getMessageId();
        }

        @Override
        public final ByteString getMessageIdBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getMessageIdBytes();
        }

        @Override
        public final String getErrorMessage() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getErrorMessage();
        }

        @Override
        public final ByteString getErrorMessageBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getErrorMessageBytes();
        }

        @Override
        public final List<String> getComponentsList() {
            return Collections.unmodifiableList(((CopilotEventProto$CopilotEvent) this.instance).getComponentsList());
        }

        @Override
        public final int getComponentsCount() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getComponentsCount();
        }

        @Override
        public final String getComponents(int index) {
            return ((CopilotEventProto$CopilotEvent) this.instance).getComponents(index);
        }

        @Override
        public final ByteString getComponentsBytes(int index) {
            return ((CopilotEventProto$CopilotEvent) this.instance).getComponentsBytes(index);
        }

        @Override
        public final String getButtonLabel() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getButtonLabel();
        }

        @Override
        public final ByteString getButtonLabelBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getButtonLabelBytes();
        }

        @Override
        public final String getEsTypeMessage() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getEsTypeMessage();
        }

        @Override
        public final ByteString getEsTypeMessageBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getEsTypeMessageBytes();
        }

        @Override
        public final boolean getHasNavigation() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getHasNavigation();
        }

        @Override
        public final String getVoiceOrText() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getVoiceOrText();
        }

        @Override
        public final ByteString getVoiceOrTextBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getVoiceOrTextBytes();
        }

        @Override
        public final String getObjectType() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getObjectType();
        }

        @Override
        public final ByteString getObjectTypeBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getObjectTypeBytes();
        }

        @Override
        public final List<String> getEsTypesList() {
            return Collections.unmodifiableList(((CopilotEventProto$CopilotEvent) this.instance).getEsTypesList());
        }

        @Override
        public final int getEsTypesCount() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getEsTypesCount();
        }

        @Override
        public final String getEsTypes(int index) {
            return ((CopilotEventProto$CopilotEvent) this.instance).getEsTypes(index);
        }

        @Override
        public final ByteString getEsTypesBytes(int index) {
            return ((CopilotEventProto$CopilotEvent) this.instance).getEsTypesBytes(index);
        }

        @Override
        public final String getChannel() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getChannel();
        }

        @Override
        public final ByteString getChannelBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getChannelBytes();
        }

        @Override
        public final boolean getHasToxicityWarning() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getHasToxicityWarning();
        }

        @Override
        public final String getFeedbackId() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getFeedbackId();
        }

        @Override
        public final ByteString getFeedbackIdBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getFeedbackIdBytes();
        }

        @Override
        public final String getPlanId() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getPlanId();
        }

        @Override
        public final ByteString getPlanIdBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getPlanIdBytes();
        }

        @Override
        public final String getActionName() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getActionName();
        }

        @Override
        public final ByteString getActionNameBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getActionNameBytes();
        }

        @Override
        public final String getAgentType() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getAgentType();
        }

        @Override
        public final ByteString getAgentTypeBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getAgentTypeBytes();
        }

        @Override
        public final String getBotsId() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getBotsId();
        }

        @Override
        public final ByteString getBotsIdBytes() {
            return ((CopilotEventProto$CopilotEvent) this.instance).getBotsIdBytes();
        }

        // Used by NEW_BUILDER; the argument is ignored.
        public Builder(int i) {
            this();
        }

        public Builder setBotsId(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setBotsId(value);
            return this;
        }

        public Builder setTaskName(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setTaskName(value);
            return this;
        }

        public Builder setBotsSessionId(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setBotsSessionId(value);
            return this;
        }

        public Builder setMessageId(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setMessageId(value);
            return this;
        }

        public Builder setErrorMessage(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setErrorMessage(value);
            return this;
        }

        public Builder addAllComponents(Iterable<String> values) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).addAllComponents(values);
            return this;
        }

        public Builder setButtonLabel(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setButtonLabel(value);
            return this;
        }

        public Builder setEsTypeMessage(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setEsTypeMessage(value);
            return this;
        }

        public Builder setHasNavigation(boolean value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setHasNavigation(value);
            return this;
        }

        public Builder setVoiceOrText(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setVoiceOrText(value);
            return this;
        }

        public Builder setObjectType(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setObjectType(value);
            return this;
        }

        public Builder addAllEsTypes(Iterable<String> values) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).addAllEsTypes(values);
            return this;
        }

        public Builder setAgentType(String value) {
            copyOnWrite();
            ((CopilotEventProto$CopilotEvent) this.instance).setAgentType(value);
            return this;
        }
    }

    public static void assignTaskName(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setTaskName(value);
    }

    public static void assignBotsSessionId(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setBotsSessionId(value);
    }

    public static void assignMessageId(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setMessageId(value);
    }

    public static void assignErrorMessage(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setErrorMessage(value);
    }

    public static void appendComponents(CopilotEventProto$CopilotEvent instance, List<String> values) {
        instance.addAllComponents(values);
    }

    public static void assignButtonLabel(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setButtonLabel(value);
    }

    public static void assignEsTypeMessage(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setEsTypeMessage(value);
    }

    public static void assignHasNavigation(CopilotEventProto$CopilotEvent instance, boolean value) {
        instance.setHasNavigation(value);
    }

    public static void assignVoiceOrText(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setVoiceOrText(value);
    }

    public static void assignObjectType(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setObjectType(value);
    }

    public static void appendEsTypes(CopilotEventProto$CopilotEvent instance, List<String> values) {
        instance.addAllEsTypes(values);
    }

    public static CopilotEventProto$CopilotEvent getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignAgentType(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setAgentType(value);
    }

    public static void assignBotsId(CopilotEventProto$CopilotEvent instance, String value) {
        instance.setBotsId(value);
    }
}
