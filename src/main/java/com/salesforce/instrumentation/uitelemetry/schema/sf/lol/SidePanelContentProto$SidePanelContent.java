package com.salesforce.instrumentation.uitelemetry.schema.sf.lol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SidePanelContentProto$SidePanelContent extends GeneratedMessageLite<SidePanelContentProto$SidePanelContent, SidePanelContentProto$SidePanelContent.SidePanelContentBuilder> implements SidePanelContentProto$SidePanelContentOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_ = "";
    public static final int DEF_FIELD_NUMBER = 2;
    private String def_ = "";
    public static final int ID_FIELD_NUMBER = 3;
    private String id_ = "";
    public static final int MODULE_ID_FIELD_NUMBER = 4;
    private String moduleId_ = "";
    public static final int UNIT_ID_FIELD_NUMBER = 5;
    private String unitId_ = "";
    public static final int PROGRAM_ID_FIELD_NUMBER = 6;
    private String programId_ = "";
    public static final int ERR_TYPE_FIELD_NUMBER = 8;
    private String errType_ = "";
    public static final int INITIATOR_FIELD_NUMBER = 7;
    private String initiator_ = "";
    private static final SidePanelContentProto$SidePanelContent DEFAULT_INSTANCE = new SidePanelContentProto$SidePanelContent();
    private static volatile Parser<SidePanelContentProto$SidePanelContent> PARSER;

    public static final class SidePanelContentBuilder extends GeneratedMessageLite.Builder<SidePanelContentProto$SidePanelContent, SidePanelContentBuilder> implements SidePanelContentProto$SidePanelContentOrBuilder {
        public SidePanelContentBuilder(int x0) {
            this();
        }

        private SidePanelContentBuilder() {
            super(SidePanelContentProto$SidePanelContent.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final String getType() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final ByteString getTypeBytes() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final String getDef() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getDef();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final ByteString getDefBytes() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getDefBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final String getId() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final ByteString getIdBytes() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final String getModuleId() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getModuleId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final ByteString getModuleIdBytes() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getModuleIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final String getUnitId() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getUnitId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final ByteString getUnitIdBytes() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getUnitIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final String getProgramId() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getProgramId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final ByteString getProgramIdBytes() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getProgramIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final String getInitiator() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getInitiator();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final ByteString getInitiatorBytes() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getInitiatorBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final String getErrType() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getErrType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
        public final ByteString getErrTypeBytes() {
            return ((SidePanelContentProto$SidePanelContent) this.instance).getErrTypeBytes();
        }
    }

    private SidePanelContentProto$SidePanelContent() {
    }

    private void setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    private void setDef(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.def_ = value;
    }

    private void clearDef() {
        this.def_ = getDefaultInstance().getDef();
    }

    private void setDefBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.def_ = value.toStringUtf8();
    }

    private void setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setModuleId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.moduleId_ = value;
    }

    private void clearModuleId() {
        this.moduleId_ = getDefaultInstance().getModuleId();
    }

    private void setModuleIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.moduleId_ = value.toStringUtf8();
    }

    private void setUnitId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.unitId_ = value;
    }

    private void clearUnitId() {
        this.unitId_ = getDefaultInstance().getUnitId();
    }

    private void setUnitIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.unitId_ = value.toStringUtf8();
    }

    private void setProgramId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.programId_ = value;
    }

    private void clearProgramId() {
        this.programId_ = getDefaultInstance().getProgramId();
    }

    private void setProgramIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.programId_ = value.toStringUtf8();
    }

    private void setInitiator(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.initiator_ = value;
    }

    private void clearInitiator() {
        this.initiator_ = getDefaultInstance().getInitiator();
    }

    private void setInitiatorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.initiator_ = value.toStringUtf8();
    }

    private void setErrType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.errType_ = value;
    }

    private void clearErrType() {
        this.errType_ = getDefaultInstance().getErrType();
    }

    private void setErrTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errType_ = value.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final String getType() {
        return this.type_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final String getDef() {
        return this.def_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final ByteString getDefBytes() {
        return ByteString.copyFromUtf8(this.def_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final String getId() {
        return this.id_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final String getModuleId() {
        return this.moduleId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final ByteString getModuleIdBytes() {
        return ByteString.copyFromUtf8(this.moduleId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final String getUnitId() {
        return this.unitId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final ByteString getUnitIdBytes() {
        return ByteString.copyFromUtf8(this.unitId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final String getProgramId() {
        return this.programId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final ByteString getProgramIdBytes() {
        return ByteString.copyFromUtf8(this.programId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final String getInitiator() {
        return this.initiator_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final ByteString getInitiatorBytes() {
        return ByteString.copyFromUtf8(this.initiator_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final String getErrType() {
        return this.errType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelContentProto$SidePanelContentOrBuilder
    public final ByteString getErrTypeBytes() {
        return ByteString.copyFromUtf8(this.errType_);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SidePanelContentProto$SidePanelContent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SidePanelContentProto$SidePanelContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SidePanelContentProto$SidePanelContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SidePanelContentProto$SidePanelContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SidePanelContentBuilder newBuilder() {
        return (SidePanelContentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SidePanelContentBuilder newBuilder(SidePanelContentProto$SidePanelContent prototype) {
        return (SidePanelContentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SidePanelContentProto$SidePanelContent();
            case NEW_BUILDER:
                return new SidePanelContentBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208", new Object[]{"type_", "def_", "id_", "moduleId_", "unitId_", "programId_", "initiator_", "errType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking
                Parser<SidePanelContentProto$SidePanelContent> parser = PARSER;
                Parser<SidePanelContentProto$SidePanelContent> result = parser;
                if (parser == null) {
                    synchronized (SidePanelContentProto$SidePanelContent.class) {
                        Parser<SidePanelContentProto$SidePanelContent> current = PARSER;
                        result = current;
                        if (current == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<SidePanelContentProto$SidePanelContent> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SidePanelContentProto$SidePanelContent.class, DEFAULT_INSTANCE);
    }

    public static SidePanelContentProto$SidePanelContent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SidePanelContentProto$SidePanelContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SidePanelContentProto$SidePanelContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
