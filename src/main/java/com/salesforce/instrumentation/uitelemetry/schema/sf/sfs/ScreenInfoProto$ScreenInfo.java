package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ScreenInfoProto$ScreenInfo extends GeneratedMessageLite implements ScreenInfoProto$ScreenInfoOrBuilder {
    public static final int OBJ_TYPE_FIELD_NUMBER = 2;
    public static final int PARENT_OBJ_TYPE_FIELD_NUMBER = 4;
    private static volatile Parser<ScreenInfoProto$ScreenInfo> PARSER = null;
    public static final int REC_ID_FIELD_NUMBER = 1;
    public static final int REC_TYPE_FIELD_NUMBER = 3;
    public static final int SCR_TYPE_FIELD_NUMBER = 5;
    private static final ScreenInfoProto$ScreenInfo DEFAULT_INSTANCE = new ScreenInfoProto$ScreenInfo();
    private String recId_ = "";
    private String objType_ = "";
    private String recType_ = "";
    private String parentObjType_ = "";
    private String scrType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ScreenInfoProto$ScreenInfo.class, DEFAULT_INSTANCE);
    }

    public String getRecId() {
        return this.recId_;
    }

    public ByteString getRecIdBytes() {
        return ByteString.copyFromUtf8(this.recId_);
    }

    private void setRecId(String value) {
        value.getClass();
        this.recId_ = value;
    }

    private void clearRecId() {
        this.recId_ = getDefaultInstance().getRecId();
    }

    private void setRecIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recId_ = value.toStringUtf8();
    }

    public String getObjType() {
        return this.objType_;
    }

    public ByteString getObjTypeBytes() {
        return ByteString.copyFromUtf8(this.objType_);
    }

    private void setObjType(String value) {
        value.getClass();
        this.objType_ = value;
    }

    private void clearObjType() {
        this.objType_ = getDefaultInstance().getObjType();
    }

    private void setObjTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.objType_ = value.toStringUtf8();
    }

    public String getRecType() {
        return this.recType_;
    }

    public ByteString getRecTypeBytes() {
        return ByteString.copyFromUtf8(this.recType_);
    }

    private void setRecType(String value) {
        value.getClass();
        this.recType_ = value;
    }

    private void clearRecType() {
        this.recType_ = getDefaultInstance().getRecType();
    }

    private void setRecTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recType_ = value.toStringUtf8();
    }

    public String getParentObjType() {
        return this.parentObjType_;
    }

    public ByteString getParentObjTypeBytes() {
        return ByteString.copyFromUtf8(this.parentObjType_);
    }

    private void setParentObjType(String value) {
        value.getClass();
        this.parentObjType_ = value;
    }

    private void clearParentObjType() {
        this.parentObjType_ = getDefaultInstance().getParentObjType();
    }

    private void setParentObjTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.parentObjType_ = value.toStringUtf8();
    }

    public String getScrType() {
        return this.scrType_;
    }

    public ByteString getScrTypeBytes() {
        return ByteString.copyFromUtf8(this.scrType_);
    }

    private void setScrType(String value) {
        value.getClass();
        this.scrType_ = value;
    }

    private void clearScrType() {
        this.scrType_ = getDefaultInstance().getScrType();
    }

    private void setScrTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.scrType_ = value.toStringUtf8();
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScreenInfoProto$ScreenInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreenInfoProto$ScreenInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreenInfoProto$ScreenInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScreenInfoProto$ScreenInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScreenInfoProto$ScreenInfo prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    private ScreenInfoProto$ScreenInfo() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScreenInfoProto$ScreenInfo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"recId_", "objType_", "recType_", "parentObjType_", "scrType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScreenInfoProto$ScreenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenInfoProto$ScreenInfo.class) {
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

    // Gives the builder access to the default instance.
    public static ScreenInfoProto$ScreenInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScreenInfoProto$ScreenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ScreenInfoProto$ScreenInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ScreenInfoProto$ScreenInfoOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(ScreenInfoProto$ScreenInfo.defaultInstance());
        }

        @Override
        public final String getObjType() {
            return ((ScreenInfoProto$ScreenInfo) instance).getObjType();
        }

        @Override
        public final ByteString getObjTypeBytes() {
            return ((ScreenInfoProto$ScreenInfo) instance).getObjTypeBytes();
        }

        @Override
        public final String getParentObjType() {
            return ((ScreenInfoProto$ScreenInfo) instance).getParentObjType();
        }

        @Override
        public final ByteString getParentObjTypeBytes() {
            return ((ScreenInfoProto$ScreenInfo) instance).getParentObjTypeBytes();
        }

        @Override
        public final String getRecId() {
            return ((ScreenInfoProto$ScreenInfo) instance).getRecId();
        }

        @Override
        public final ByteString getRecIdBytes() {
            return ((ScreenInfoProto$ScreenInfo) instance).getRecIdBytes();
        }

        @Override
        public final String getRecType() {
            return ((ScreenInfoProto$ScreenInfo) instance).getRecType();
        }

        @Override
        public final ByteString getRecTypeBytes() {
            return ((ScreenInfoProto$ScreenInfo) instance).getRecTypeBytes();
        }

        @Override
        public final String getScrType() {
            return ((ScreenInfoProto$ScreenInfo) instance).getScrType();
        }

        @Override
        public final ByteString getScrTypeBytes() {
            return ((ScreenInfoProto$ScreenInfo) instance).getScrTypeBytes();
        }
    }
}
