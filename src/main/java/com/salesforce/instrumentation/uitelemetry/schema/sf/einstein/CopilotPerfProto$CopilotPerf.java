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

/**
 * Telemetry message holding performance data of a Copilot request.
 */
public final class CopilotPerfProto$CopilotPerf extends GeneratedMessageLite<CopilotPerfProto$CopilotPerf, CopilotPerfProto$CopilotPerf.Builder>
        implements CopilotPerfProto$CopilotPerfOrBuilder {
    public static final int ACTION_NAME_FIELD_NUMBER = 11;
    public static final int AGENT_TYPE_FIELD_NUMBER = 12;
    public static final int ATTACHMENT_SIZE_FIELD_NUMBER = 13;
    public static final int ATTACHMENT_TYPE_FIELD_NUMBER = 15;
    public static final int BOTS_ID_FIELD_NUMBER = 10;
    public static final int BOTS_SESSION_ID_FIELD_NUMBER = 1;
    public static final int CHANNEL_FIELD_NUMBER = 6;
    public static final int COMPONENTS_FIELD_NUMBER = 3;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 8;
    public static final int ES_TYPES_FIELD_NUMBER = 5;
    public static final int ES_TYPE_MESSAGE_FIELD_NUMBER = 4;
    public static final int IS_SUCCESS_FIELD_NUMBER = 9;
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    public static final int NO_OF_ATTACHMENTS_FIELD_NUMBER = 14;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 7;
    private static final CopilotPerfProto$CopilotPerf DEFAULT_INSTANCE = new CopilotPerfProto$CopilotPerf();
    private static volatile Parser<CopilotPerfProto$CopilotPerf> PARSER = null;
    private String actionName_ = "";
    private String agentType_ = "";
    private long attachmentSize_;
    private Internal.ProtobufList<String> attachmentType_ = GeneratedMessageLite.emptyProtobufList();
    private String botsId_ = "";
    private String botsSessionId_ = "";
    private String channel_ = "";
    private Internal.ProtobufList<String> components_ = GeneratedMessageLite.emptyProtobufList();
    private String errorMessage_ = "";
    private Internal.ProtobufList<String> esTypes_ = GeneratedMessageLite.emptyProtobufList();
    private String esTypeMessage_ = "";
    private boolean isSuccess_;
    private String messageId_ = "";
    private int noOfAttachments_;
    private String pageContext_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CopilotPerfProto$CopilotPerf.class, DEFAULT_INSTANCE);
    }

    private CopilotPerfProto$CopilotPerf() {
    }

    private void addAllAttachmentType(Iterable<String> values) {
        ensureAttachmentTypeIsMutable();
        AbstractMessageLite.addAll(values, this.attachmentType_);
    }

    private void addAllComponents(Iterable<String> values) {
        ensureComponentsIsMutable();
        AbstractMessageLite.addAll(values, this.components_);
    }

    private void addAllEsTypes(Iterable<String> values) {
        ensureEsTypesIsMutable();
        AbstractMessageLite.addAll(values, this.esTypes_);
    }

    private void addAttachmentType(String value) {
        value.getClass();
        ensureAttachmentTypeIsMutable();
        this.attachmentType_.add(value);
    }

    private void addAttachmentTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureAttachmentTypeIsMutable();
        this.attachmentType_.add(value.toStringUtf8());
    }

    private void addComponents(String value) {
        value.getClass();
        ensureComponentsIsMutable();
        this.components_.add(value);
    }

    private void addComponentsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureComponentsIsMutable();
        this.components_.add(value.toStringUtf8());
    }

    private void addEsTypes(String value) {
        value.getClass();
        ensureEsTypesIsMutable();
        this.esTypes_.add(value);
    }

    private void addEsTypesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureEsTypesIsMutable();
        this.esTypes_.add(value.toStringUtf8());
    }

    private void clearActionName() {
        this.actionName_ = getDefaultInstance().getActionName();
    }

    private void clearAgentType() {
        this.agentType_ = getDefaultInstance().getAgentType();
    }

    private void clearAttachmentSize() {
        this.attachmentSize_ = 0;
    }

    private void clearAttachmentType() {
        this.attachmentType_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearBotsId() {
        this.botsId_ = getDefaultInstance().getBotsId();
    }

    private void clearBotsSessionId() {
        this.botsSessionId_ = getDefaultInstance().getBotsSessionId();
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void clearComponents() {
        this.components_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearEsTypeMessage() {
        this.esTypeMessage_ = getDefaultInstance().getEsTypeMessage();
    }

    private void clearEsTypes() {
        this.esTypes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearIsSuccess() {
        this.isSuccess_ = false;
    }

    private void clearMessageId() {
        this.messageId_ = getDefaultInstance().getMessageId();
    }

    private void clearNoOfAttachments() {
        this.noOfAttachments_ = 0;
    }

    private void clearPageContext() {
        this.pageContext_ = getDefaultInstance().getPageContext();
    }

    private void ensureAttachmentTypeIsMutable() {
        Internal.ProtobufList<String> tmp = this.attachmentType_;
        if (!tmp.isModifiable()) {
            this.attachmentType_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureComponentsIsMutable() {
        Internal.ProtobufList<String> tmp = this.components_;
        if (!tmp.isModifiable()) {
            this.components_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureEsTypesIsMutable() {
        Internal.ProtobufList<String> tmp = this.esTypes_;
        if (!tmp.isModifiable()) {
            this.esTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static CopilotPerfProto$CopilotPerf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CopilotPerfProto$CopilotPerf.Builder newBuilder() {
        return (CopilotPerfProto$CopilotPerf.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CopilotPerfProto$CopilotPerf.Builder newBuilder(CopilotPerfProto$CopilotPerf prototype) {
        return (CopilotPerfProto$CopilotPerf.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CopilotPerfProto$CopilotPerf parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CopilotPerfProto$CopilotPerf parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CopilotPerfProto$CopilotPerf parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CopilotPerfProto$CopilotPerf> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static CopilotPerfProto$CopilotPerf defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setActionName(String value) {
        value.getClass();
        this.actionName_ = value;
    }

    private void setActionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.actionName_ = value.toStringUtf8();
    }

    private void setAgentType(String value) {
        value.getClass();
        this.agentType_ = value;
    }

    private void setAgentTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.agentType_ = value.toStringUtf8();
    }

    private void setAttachmentSize(long value) {
        this.attachmentSize_ = value;
    }

    private void setAttachmentType(int index, String value) {
        value.getClass();
        ensureAttachmentTypeIsMutable();
        this.attachmentType_.set(index, value);
    }

    private void setBotsId(String value) {
        value.getClass();
        this.botsId_ = value;
    }

    private void setBotsIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.botsId_ = value.toStringUtf8();
    }

    private void setBotsSessionId(String value) {
        value.getClass();
        this.botsSessionId_ = value;
    }

    private void setBotsSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.botsSessionId_ = value.toStringUtf8();
    }

    private void setChannel(String value) {
        value.getClass();
        this.channel_ = value;
    }

    private void setChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    private void setComponents(int index, String value) {
        value.getClass();
        ensureComponentsIsMutable();
        this.components_.set(index, value);
    }

    private void setErrorMessage(String value) {
        value.getClass();
        this.errorMessage_ = value;
    }

    private void setErrorMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errorMessage_ = value.toStringUtf8();
    }

    private void setEsTypeMessage(String value) {
        value.getClass();
        this.esTypeMessage_ = value;
    }

    private void setEsTypeMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.esTypeMessage_ = value.toStringUtf8();
    }

    private void setEsTypes(int index, String value) {
        value.getClass();
        ensureEsTypesIsMutable();
        this.esTypes_.set(index, value);
    }

    private void setIsSuccess(boolean value) {
        this.isSuccess_ = value;
    }

    private void setMessageId(String value) {
        value.getClass();
        this.messageId_ = value;
    }

    private void setMessageIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.messageId_ = value.toStringUtf8();
    }

    private void setNoOfAttachments(int value) {
        this.noOfAttachments_ = value;
    }

    private void setPageContext(String value) {
        value.getClass();
        this.pageContext_ = value;
    }

    private void setPageContextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pageContext_ = value.toStringUtf8();
    }

    public static void withAgentType(CopilotPerfProto$CopilotPerf message, String value) {
        message.setAgentType(value);
    }

    public static void withAttachmentSize(CopilotPerfProto$CopilotPerf message, long value) {
        message.setAttachmentSize(value);
    }

    public static void withAttachmentTypes(CopilotPerfProto$CopilotPerf message, List<String> values) {
        message.addAllAttachmentType(values);
    }

    public static void withBotsId(CopilotPerfProto$CopilotPerf message, String value) {
        message.setBotsId(value);
    }

    public static void withBotsSessionId(CopilotPerfProto$CopilotPerf message, String value) {
        message.setBotsSessionId(value);
    }

    public static void withChannel(CopilotPerfProto$CopilotPerf message, String value) {
        message.setChannel(value);
    }

    public static void withComponents(CopilotPerfProto$CopilotPerf message, List<String> values) {
        message.addAllComponents(values);
    }

    public static void withErrorMessage(CopilotPerfProto$CopilotPerf message, String value) {
        message.setErrorMessage(value);
    }

    public static void withEsTypeMessage(CopilotPerfProto$CopilotPerf message, String value) {
        message.setEsTypeMessage(value);
    }

    public static void withEsTypes(CopilotPerfProto$CopilotPerf message, List<String> values) {
        message.addAllEsTypes(values);
    }

    public static void withIsSuccess(CopilotPerfProto$CopilotPerf message, boolean value) {
        message.setIsSuccess(value);
    }

    public static void withMessageId(CopilotPerfProto$CopilotPerf message, String value) {
        message.setMessageId(value);
    }

    public static void withNoOfAttachments(CopilotPerfProto$CopilotPerf message, int value) {
        message.setNoOfAttachments(value);
    }

    public static void withPageContext(CopilotPerfProto$CopilotPerf message, String value) {
        message.setPageContext(value);
    }

    @Override
    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    @Override
    public String getPageContext() {
        return this.pageContext_;
    }

    @Override
    public ByteString getPageContextBytes() {
        return ByteString.copyFromUtf8(this.pageContext_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CopilotPerfProto$CopilotPerf();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                // Field names in the order of the encoded field layout below
                Object[] objects = {"botsSessionId_", "messageId_", "components_", "esTypeMessage_", "esTypes_", "channel_", "pageContext_", "errorMessage_", "isSuccess_", "botsId_", "actionName_", "agentType_", "attachmentSize_", "noOfAttachments_", "attachmentType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000f\0\0\u0001\u000f\u000f\0\u0003\0\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208\u0005\u021a\u0006\u0208\u0007\u0208\b\u0208\t\u0007\n\u0208\u000b\u0208\f\u0208\r\u0003\u000e\u0004\u000f\u021a", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CopilotPerfProto$CopilotPerf> parser = PARSER;
                if (parser == null) {
                    synchronized (CopilotPerfProto$CopilotPerf.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<CopilotPerfProto$CopilotPerf> defaultInstanceParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            parser = defaultInstanceParser;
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
    public String getBotsSessionId() {
        return this.botsSessionId_;
    }

    @Override
    public ByteString getBotsSessionIdBytes() {
        return ByteString.copyFromUtf8(this.botsSessionId_);
    }

    @Override
    public String getMessageId() {
        return this.messageId_;
    }

    @Override
    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(this.messageId_);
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

    @Override
    public String getEsTypeMessage() {
        return this.esTypeMessage_;
    }

    @Override
    public ByteString getEsTypeMessageBytes() {
        return ByteString.copyFromUtf8(this.esTypeMessage_);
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

    @Override
    public String getChannel() {
        return this.channel_;
    }

    @Override
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    @Override
    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    @Override
    public String getBotsId() {
        return this.botsId_;
    }

    @Override
    public ByteString getBotsIdBytes() {
        return ByteString.copyFromUtf8(this.botsId_);
    }

    @Override
    public String getActionName() {
        return this.actionName_;
    }

    @Override
    public ByteString getActionNameBytes() {
        return ByteString.copyFromUtf8(this.actionName_);
    }

    @Override
    public String getAgentType() {
        return this.agentType_;
    }

    @Override
    public ByteString getAgentTypeBytes() {
        return ByteString.copyFromUtf8(this.agentType_);
    }

    @Override
    public long getAttachmentSize() {
        return this.attachmentSize_;
    }

    @Override
    public int getNoOfAttachments() {
        return this.noOfAttachments_;
    }

    @Override
    public List<String> getAttachmentTypeList() {
        return this.attachmentType_;
    }

    @Override
    public int getAttachmentTypeCount() {
        return this.attachmentType_.size();
    }

    @Override
    public String getAttachmentType(int index) {
        return this.attachmentType_.get(index);
    }

    @Override
    public ByteString getAttachmentTypeBytes(int index) {
        return ByteString.copyFromUtf8(this.attachmentType_.get(index));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CopilotPerfProto$CopilotPerf, CopilotPerfProto$CopilotPerf.Builder> implements CopilotPerfProto$CopilotPerfOrBuilder {
        private Builder() {
            super(CopilotPerfProto$CopilotPerf.defaultInstance());
        }

        public Builder(int unused) {
            this();
        }

        @Override
        public String getActionName() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getActionName();
        }

        @Override
        public ByteString getActionNameBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getActionNameBytes();
        }

        @Override
        public String getAgentType() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getAgentType();
        }

        @Override
        public ByteString getAgentTypeBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getAgentTypeBytes();
        }

        @Override
        public long getAttachmentSize() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getAttachmentSize();
        }

        @Override
        public List<String> getAttachmentTypeList() {
            return Collections.unmodifiableList(((CopilotPerfProto$CopilotPerf) this.instance).getAttachmentTypeList());
        }

        @Override
        public int getAttachmentTypeCount() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getAttachmentTypeCount();
        }

        @Override
        public String getAttachmentType(int index) {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getAttachmentType(index);
        }

        @Override
        public ByteString getAttachmentTypeBytes(int index) {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getAttachmentTypeBytes(index);
        }

        @Override
        public String getBotsId() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getBotsId();
        }

        @Override
        public ByteString getBotsIdBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getBotsIdBytes();
        }

        @Override
        public String getBotsSessionId() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getBotsSessionId();
        }

        @Override
        public ByteString getBotsSessionIdBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getBotsSessionIdBytes();
        }

        @Override
        public String getChannel() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getChannel();
        }

        @Override
        public ByteString getChannelBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getChannelBytes();
        }

        @Override
        public List<String> getComponentsList() {
            return Collections.unmodifiableList(((CopilotPerfProto$CopilotPerf) this.instance).getComponentsList());
        }

        @Override
        public int getComponentsCount() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getComponentsCount();
        }

        @Override
        public String getComponents(int index) {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getComponents(index);
        }

        @Override
        public ByteString getComponentsBytes(int index) {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getComponentsBytes(index);
        }

        @Override
        public String getErrorMessage() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getErrorMessage();
        }

        @Override
        public ByteString getErrorMessageBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getErrorMessageBytes();
        }

        @Override
        public String getEsTypeMessage() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getEsTypeMessage();
        }

        @Override
        public ByteString getEsTypeMessageBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getEsTypeMessageBytes();
        }

        @Override
        public List<String> getEsTypesList() {
            return Collections.unmodifiableList(((CopilotPerfProto$CopilotPerf) this.instance).getEsTypesList());
        }

        @Override
        public int getEsTypesCount() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getEsTypesCount();
        }

        @Override
        public String getEsTypes(int index) {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getEsTypes(index);
        }

        @Override
        public ByteString getEsTypesBytes(int index) {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getEsTypesBytes(index);
        }

        @Override
        public boolean getIsSuccess() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getIsSuccess();
        }

        @Override
        public String getMessageId() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getMessageId();
        }

        @Override
        public ByteString getMessageIdBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getMessageIdBytes();
        }

        @Override
        public int getNoOfAttachments() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getNoOfAttachments();
        }

        @Override
        public String getPageContext() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getPageContext();
        }

        @Override
        public ByteString getPageContextBytes() {
            return ((CopilotPerfProto$CopilotPerf) this.instance).getPageContextBytes();
        }

        public Builder setBotsId(String value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setBotsId(value);
            return this;
        }

        public Builder setBotsSessionId(String value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setBotsSessionId(value);
            return this;
        }

        public Builder setMessageId(String value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setMessageId(value);
            return this;
        }

        public Builder setErrorMessage(String value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setErrorMessage(value);
            return this;
        }

        public Builder addAllComponents(Iterable<String> values) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).addAllComponents(values);
            return this;
        }

        public Builder setEsTypeMessage(String value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setEsTypeMessage(value);
            return this;
        }

        public Builder setIsSuccess(boolean value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setIsSuccess(value);
            return this;
        }

        public Builder setPageContext(String value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setPageContext(value);
            return this;
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setChannel(value);
            return this;
        }

        public Builder addAllEsTypes(Iterable<String> values) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).addAllEsTypes(values);
            return this;
        }

        public Builder setAgentType(String value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setAgentType(value);
            return this;
        }

        public Builder setAttachmentSize(long value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setAttachmentSize(value);
            return this;
        }

        public Builder setNoOfAttachments(int value) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).setNoOfAttachments(value);
            return this;
        }

        public Builder addAllAttachmentType(Iterable<String> values) {
            copyOnWrite();
            ((CopilotPerfProto$CopilotPerf) this.instance).addAllAttachmentType(values);
            return this;
        }
    }
}
