package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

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

public final class WireDebugInfoProto$WireDebugInfo extends GeneratedMessageLite<WireDebugInfoProto$WireDebugInfo, WireDebugInfoProto$WireDebugInfo.Builder> implements WireDebugInfoProto$WireDebugInfoOrBuilder {
    public static final int CACHE_POLICY_FIELD_NUMBER = 3;
    public static final int CALL_ID_FIELD_NUMBER = 1;
    public static final int FIELDS_FIELD_NUMBER = 5;
    private static volatile Parser<WireDebugInfoProto$WireDebugInfo> PARSER = null;
    public static final int PRIORITY_FIELD_NUMBER = 4;
    public static final int STATE_FIELD_NUMBER = 6;
    public static final int WIRE_NAME_FIELD_NUMBER = 2;
    private static final WireDebugInfoProto$WireDebugInfo DEFAULT_INSTANCE = new WireDebugInfoProto$WireDebugInfo();
    private String callId_ = "";
    private String wireName_ = "";
    private String cachePolicy_ = "";
    private String priority_ = "";
    private Internal.ProtobufList<String> fields_ = GeneratedMessageLite.emptyProtobufList();
    private String state_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(WireDebugInfoProto$WireDebugInfo.class, DEFAULT_INSTANCE);
    }

    private WireDebugInfoProto$WireDebugInfo() {
    }

    @Override
    public String getCallId() {
        return this.callId_;
    }

    @Override
    public ByteString getCallIdBytes() {
        return ByteString.copyFromUtf8(this.callId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WireDebugInfoProto$WireDebugInfo, Builder> implements WireDebugInfoProto$WireDebugInfoOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(WireDebugInfoProto$WireDebugInfo.defaultInstance());
        }

        @Override
        public final String getCallId() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getCallId();
        }

        @Override
        public final ByteString getCallIdBytes() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getCallIdBytes();
        }

        @Override
        public final String getWireName() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getWireName();
        }

        @Override
        public final ByteString getWireNameBytes() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getWireNameBytes();
        }

        @Override
        public final String getCachePolicy() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getCachePolicy();
        }

        @Override
        public final ByteString getCachePolicyBytes() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getCachePolicyBytes();
        }

        @Override
        public final String getPriority() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getPriority();
        }

        @Override
        public final ByteString getPriorityBytes() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getPriorityBytes();
        }

        @Override
        public final List<String> getFieldsList() {
            return Collections.unmodifiableList(((WireDebugInfoProto$WireDebugInfo) instance).getFieldsList());
        }

        @Override
        public final int getFieldsCount() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getFieldsCount();
        }

        @Override
        public final String getFields(int index) {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getFields(index);
        }

        @Override
        public final ByteString getFieldsBytes(int index) {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getFieldsBytes(index);
        }

        @Override
        public final String getState() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getState();
        }

        @Override
        public final ByteString getStateBytes() {
            return ((WireDebugInfoProto$WireDebugInfo) instance).getStateBytes();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WireDebugInfoProto$WireDebugInfo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"callId_", "wireName_", "cachePolicy_", "priority_", "fields_", "state_"};
                java.lang.String info = "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WireDebugInfoProto$WireDebugInfo> tempPARSER = PARSER;
                if (tempPARSER == null) {
                    synchronized (WireDebugInfoProto$WireDebugInfo.class) {
                        tempPARSER = PARSER;
                        if (tempPARSER == null) {
                            tempPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tempPARSER;
                        }
                    }
                }
                return tempPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public String getWireName() {
        return this.wireName_;
    }

    @Override
    public ByteString getWireNameBytes() {
        return ByteString.copyFromUtf8(this.wireName_);
    }

    @Override
    public String getCachePolicy() {
        return this.cachePolicy_;
    }

    @Override
    public ByteString getCachePolicyBytes() {
        return ByteString.copyFromUtf8(this.cachePolicy_);
    }

    @Override
    public String getPriority() {
        return this.priority_;
    }

    @Override
    public ByteString getPriorityBytes() {
        return ByteString.copyFromUtf8(this.priority_);
    }

    @Override
    public List<String> getFieldsList() {
        return this.fields_;
    }

    @Override
    public int getFieldsCount() {
        return this.fields_.size();
    }

    @Override
    public String getFields(int index) {
        return this.fields_.get(index);
    }

    @Override
    public ByteString getFieldsBytes(int index) {
        return ByteString.copyFromUtf8(this.fields_.get(index));
    }

    @Override
    public String getState() {
        return this.state_;
    }

    @Override
    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(this.state_);
    }

    private void setCallId(String value) {
        if (value != null) {
            this.callId_ = value;
            return;
        }
        throw null;
    }

    private void setCallIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.callId_ = value.toStringUtf8();
    }

    private void clearCallId() {
        this.callId_ = getDefaultInstance().getCallId();
    }

    private void setWireName(String value) {
        if (value != null) {
            this.wireName_ = value;
            return;
        }
        throw null;
    }

    private void setWireNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wireName_ = value.toStringUtf8();
    }

    private void clearWireName() {
        this.wireName_ = getDefaultInstance().getWireName();
    }

    private void setCachePolicy(String value) {
        if (value != null) {
            this.cachePolicy_ = value;
            return;
        }
        throw null;
    }

    private void setCachePolicyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cachePolicy_ = value.toStringUtf8();
    }

    private void clearCachePolicy() {
        this.cachePolicy_ = getDefaultInstance().getCachePolicy();
    }

    private void setPriority(String value) {
        if (value != null) {
            this.priority_ = value;
            return;
        }
        throw null;
    }

    private void setPriorityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.priority_ = value.toStringUtf8();
    }

    private void clearPriority() {
        this.priority_ = getDefaultInstance().getPriority();
    }

    private void setFields(int index, String value) {
        if (value != null) {
            ensureFieldsIsMutable();
            this.fields_.set(index, value);
            return;
        }
        throw null;
    }

    private void addFields(String value) {
        if (value != null) {
            ensureFieldsIsMutable();
            this.fields_.add(value);
            return;
        }
        throw null;
    }

    private void addFieldsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureFieldsIsMutable();
        this.fields_.add(value.toStringUtf8());
    }

    private void addAllFields(Iterable<String> values) {
        ensureFieldsIsMutable();
        AbstractMessageLite.addAll(values, this.fields_);
    }

    private void clearFields() {
        this.fields_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureFieldsIsMutable() {
        Internal.ProtobufList<String> tmp = this.fields_;
        if (!tmp.isModifiable()) {
            this.fields_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setState(String value) {
        if (value != null) {
            this.state_ = value;
            return;
        }
        throw null;
    }

    private void setStateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.state_ = value.toStringUtf8();
    }

    private void clearState() {
        this.state_ = getDefaultInstance().getState();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WireDebugInfoProto$WireDebugInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WireDebugInfoProto$WireDebugInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WireDebugInfoProto$WireDebugInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WireDebugInfoProto$WireDebugInfo> parser() {
        return (Parser<WireDebugInfoProto$WireDebugInfo>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static WireDebugInfoProto$WireDebugInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WireDebugInfoProto$WireDebugInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WireDebugInfoProto$WireDebugInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
