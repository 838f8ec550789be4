package com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RepeaterUsageProto$RepeaterUsage extends GeneratedMessageLite<RepeaterUsageProto$RepeaterUsage, RepeaterUsageProto$RepeaterUsage.RepeaterUsageBuilder> implements RepeaterUsageProto$RepeaterUsageOrBuilder {
    public static final int DP_NAME_FIELD_NUMBER = 2;
    private static final RepeaterUsageProto$RepeaterUsage DEFAULT_INSTANCE;
    public static final int HAS_PAGING_FIELD_NUMBER = 3;
    public static final int MORE_COUNT_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int NEXT_COUNT_FIELD_NUMBER = 8;
    public static final int PAGE_SIZE_FIELD_NUMBER = 5;
    public static final int PAGE_TYPE_FIELD_NUMBER = 4;
    private static volatile Parser<RepeaterUsageProto$RepeaterUsage> PARSER = null;
    public static final int PREV_COUNT_FIELD_NUMBER = 7;
    private boolean hasPaging_;
    private int moreCount_;
    private int nextCount_;
    private int pageSize_;
    private int prevCount_;
    private String name_ = "";
    private String dpName_ = "";
    private String pageType_ = "";

    private RepeaterUsageProto$RepeaterUsage() {
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public String getDpName() {
        return this.dpName_;
    }

    public ByteString getDpNameBytes() {
        return ByteString.copyFromUtf8(this.dpName_);
    }

    private void setDpName(String value) {
        value.getClass();
        this.dpName_ = value;
    }

    private void setDpNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.dpName_ = value.toStringUtf8();
    }

    private void clearDpName() {
        this.dpName_ = getDefaultInstance().getDpName();
    }

    public boolean getHasPaging() {
        return this.hasPaging_;
    }

    private void setHasPaging(boolean value) {
        this.hasPaging_ = value;
    }

    private void clearHasPaging() {
        this.hasPaging_ = false;
    }

    public String getPageType() {
        return this.pageType_;
    }

    public ByteString getPageTypeBytes() {
        return ByteString.copyFromUtf8(this.pageType_);
    }

    private void setPageType(String value) {
        value.getClass();
        this.pageType_ = value;
    }

    private void setPageTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pageType_ = value.toStringUtf8();
    }

    private void clearPageType() {
        this.pageType_ = getDefaultInstance().getPageType();
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public int getMoreCount() {
        return this.moreCount_;
    }

    private void setMoreCount(int value) {
        this.moreCount_ = value;
    }

    private void clearMoreCount() {
        this.moreCount_ = 0;
    }

    public int getPrevCount() {
        return this.prevCount_;
    }

    private void setPrevCount(int value) {
        this.prevCount_ = value;
    }

    private void clearPrevCount() {
        this.prevCount_ = 0;
    }

    public int getNextCount() {
        return this.nextCount_;
    }

    private void setNextCount(int value) {
        this.nextCount_ = value;
    }

    private void clearNextCount() {
        this.nextCount_ = 0;
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepeaterUsageProto$RepeaterUsage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RepeaterUsageProto$RepeaterUsage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepeaterUsageProto$RepeaterUsage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepeaterUsageProto$RepeaterUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepeaterUsageBuilder newBuilder() {
        return (RepeaterUsageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RepeaterUsageBuilder newBuilder(RepeaterUsageProto$RepeaterUsage prototype) {
        return (RepeaterUsageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RepeaterUsageProto$RepeaterUsage();
            case NEW_BUILDER:
                return new RepeaterUsageBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0007\u0004Ȉ\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b", new Object[]{"name_", "dpName_", "hasPaging_", "pageType_", "pageSize_", "moreCount_", "prevCount_", "nextCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RepeaterUsageProto$RepeaterUsage> parser = PARSER;
                if (parser == null) {
                    synchronized (RepeaterUsageProto$RepeaterUsage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static RepeaterUsageProto$RepeaterUsage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RepeaterUsageProto$RepeaterUsage defaultInstance = new RepeaterUsageProto$RepeaterUsage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RepeaterUsageProto$RepeaterUsage.class, defaultInstance);
    }

    public static RepeaterUsageProto$RepeaterUsage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RepeaterUsageProto$RepeaterUsage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class RepeaterUsageBuilder extends Builder<RepeaterUsageProto$RepeaterUsage, RepeaterUsageBuilder> implements RepeaterUsageProto$RepeaterUsageOrBuilder {
        public RepeaterUsageBuilder(int i) {
            this();
        }

        private RepeaterUsageBuilder() {
            super(RepeaterUsageProto$RepeaterUsage.defaultInstance());
        }

        public String getName() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getNameBytes();
        }

        public String getDpName() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getDpName();
        }

        public ByteString getDpNameBytes() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getDpNameBytes();
        }

        public boolean getHasPaging() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getHasPaging();
        }

        public String getPageType() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getPageType();
        }

        public ByteString getPageTypeBytes() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getPageTypeBytes();
        }

        public int getPageSize() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getPageSize();
        }

        public int getMoreCount() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getMoreCount();
        }

        public int getPrevCount() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getPrevCount();
        }

        public int getNextCount() {
            return ((RepeaterUsageProto$RepeaterUsage) this.instance).getNextCount();
        }
    }
}
