package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuSubmitApplnProto$EuSubmitAppln extends GeneratedMessageLite<EuSubmitApplnProto$EuSubmitAppln, EuSubmitApplnProto$EuSubmitAppln.Builder> implements EuSubmitApplnProto$EuSubmitApplnOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int ACTION_NAME_FIELD_NUMBER = 5;
    public static final int EVENT_NAME_FIELD_NUMBER = 6;
    public static final int NAMESPACE_FIELD_NUMBER = 7;
    public static final int OMNISCRIPT_NAME_FIELD_NUMBER = 3;
    public static final int OMNISCRIPT_VERSION_FIELD_NUMBER = 4;
    private static volatile Parser<EuSubmitApplnProto$EuSubmitAppln> PARSER = null;
    public static final int PROGRAM_ID_FIELD_NUMBER = 2;
    private static final EuSubmitApplnProto$EuSubmitAppln DEFAULT_INSTANCE = new EuSubmitApplnProto$EuSubmitAppln();
    private String accountId_ = "";
    private String programId_ = "";
    private String omniscriptName_ = "";
    private String omniscriptVersion_ = "";
    private String actionName_ = "";
    private String eventName_ = "";
    private String namespace_ = "";

    private EuSubmitApplnProto$EuSubmitAppln() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuSubmitApplnProto$EuSubmitAppln, Builder> implements EuSubmitApplnProto$EuSubmitApplnOrBuilder {
        // Used by dynamicMethod; the argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(EuSubmitApplnProto$EuSubmitAppln.defaultInstance());
        }

        @Override
        public final String getAccountId() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getAccountId();
        }

        @Override
        public final ByteString getAccountIdBytes() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getAccountIdBytes();
        }

        @Override
        public final String getProgramId() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getProgramId();
        }

        @Override
        public final ByteString getProgramIdBytes() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getProgramIdBytes();
        }

        @Override
        public final String getOmniscriptName() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getOmniscriptName();
        }

        @Override
        public final ByteString getOmniscriptNameBytes() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getOmniscriptNameBytes();
        }

        @Override
        public final String getOmniscriptVersion() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getOmniscriptVersion();
        }

        @Override
        public final ByteString getOmniscriptVersionBytes() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getOmniscriptVersionBytes();
        }

        @Override
        public final String getActionName() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getActionName();
        }

        @Override
        public final ByteString getActionNameBytes() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getActionNameBytes();
        }

        @Override
        public final String getEventName() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getEventNameBytes();
        }

        @Override
        public final String getNamespace() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getNamespace();
        }

        @Override
        public final ByteString getNamespaceBytes() {
            return ((EuSubmitApplnProto$EuSubmitAppln) this.instance).getNamespaceBytes();
        }
    }

    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void setAccountIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.accountId_ = value.toStringUtf8();
    }

    private void clearProgramId() {
        this.programId_ = getDefaultInstance().getProgramId();
    }

    private void setProgramId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.programId_ = value;
    }

    private void setProgramIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.programId_ = value.toStringUtf8();
    }

    private void clearOmniscriptName() {
        this.omniscriptName_ = getDefaultInstance().getOmniscriptName();
    }

    private void setOmniscriptName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.omniscriptName_ = value;
    }

    private void setOmniscriptNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.omniscriptName_ = value.toStringUtf8();
    }

    private void clearOmniscriptVersion() {
        this.omniscriptVersion_ = getDefaultInstance().getOmniscriptVersion();
    }

    private void setOmniscriptVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.omniscriptVersion_ = value;
    }

    private void setOmniscriptVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.omniscriptVersion_ = value.toStringUtf8();
    }

    private void clearActionName() {
        this.actionName_ = getDefaultInstance().getActionName();
    }

    private void setActionName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.actionName_ = value;
    }

    private void setActionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.actionName_ = value.toStringUtf8();
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void setEventName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.eventName_ = value;
    }

    private void setEventNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventName_ = value.toStringUtf8();
    }

    private void clearNamespace() {
        this.namespace_ = getDefaultInstance().getNamespace();
    }

    private void setNamespace(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.namespace_ = value;
    }

    private void setNamespaceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.namespace_ = value.toStringUtf8();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuSubmitApplnProto$EuSubmitAppln prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EuSubmitApplnProto$EuSubmitAppln defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EuSubmitApplnProto$EuSubmitAppln getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EuSubmitApplnProto$EuSubmitAppln> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getAccountId() {
        return this.accountId_;
    }

    @Override
    public ByteString getAccountIdBytes() {
        return ByteString.copyFromUtf8(this.accountId_);
    }

    @Override
    public String getProgramId() {
        return this.programId_;
    }

    @Override
    public ByteString getProgramIdBytes() {
        return ByteString.copyFromUtf8(this.programId_);
    }

    @Override
    public String getOmniscriptName() {
        return this.omniscriptName_;
    }

    @Override
    public ByteString getOmniscriptNameBytes() {
        return ByteString.copyFromUtf8(this.omniscriptName_);
    }

    @Override
    public String getOmniscriptVersion() {
        return this.omniscriptVersion_;
    }

    @Override
    public ByteString getOmniscriptVersionBytes() {
        return ByteString.copyFromUtf8(this.omniscriptVersion_);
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
    public String getEventName() {
        return this.eventName_;
    }

    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    @Override
    public String getNamespace() {
        return this.namespace_;
    }

    @Override
    public ByteString getNamespaceBytes() {
        return ByteString.copyFromUtf8(this.namespace_);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuSubmitApplnProto$EuSubmitAppln parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuSubmitApplnProto$EuSubmitAppln();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"accountId_", "programId_", "omniscriptName_", "omniscriptVersion_", "actionName_", "eventName_", "namespace_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuSubmitApplnProto$EuSubmitAppln> parser = PARSER;
                if (parser == null) {
                    synchronized (EuSubmitApplnProto$EuSubmitAppln.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw new NullPointerException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EuSubmitApplnProto$EuSubmitAppln.class, DEFAULT_INSTANCE);
    }
}
