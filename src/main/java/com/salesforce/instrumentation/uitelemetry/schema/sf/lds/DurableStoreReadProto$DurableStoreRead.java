package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DurableStoreReadProto$DurableStoreRead extends GeneratedMessageLite implements DurableStoreReadProto$DurableStoreReadOrBuilder {
    public static final int SEGMENT_FIELD_NUMBER = 1;
    public static final int KEY_COUNT_FIELD_NUMBER = 2;
    public static final int IS_ALL_FOUND_FIELD_NUMBER = 3;
    public static final int RESULT_COUNT_FIELD_NUMBER = 4;
    public static final int RESULT_SIZE_FIELD_NUMBER = 5;
    private static final DurableStoreReadProto$DurableStoreRead DEFAULT_INSTANCE;

    private static volatile Parser<DurableStoreReadProto$DurableStoreRead> PARSER;
    private String segment_;
    private int keyCount_;
    private boolean isAllFound_;
    private int resultCount_;
    private int resultSize_;

    public static final class Builder extends GeneratedMessageLite.Builder implements DurableStoreReadProto$DurableStoreReadOrBuilder {
        private Builder() {
            super(DurableStoreReadProto$DurableStoreRead.defaultInstance());

        }

        
        @Override
        public final String getSegment() {
            return ((DurableStoreReadProto$DurableStoreRead) super.instance).getSegment();
        }

        
        @Override
        public final ByteString getSegmentBytes() {
            return ((DurableStoreReadProto$DurableStoreRead) super.instance).getSegmentBytes();
        }

        
        @Override
        public final int getKeyCount() {
            return ((DurableStoreReadProto$DurableStoreRead) super.instance).getKeyCount();
        }

        
        @Override
        public final boolean getIsAllFound() {
            return ((DurableStoreReadProto$DurableStoreRead) super.instance).getIsAllFound();
        }

        
        @Override
        public final int getResultCount() {
            return ((DurableStoreReadProto$DurableStoreRead) super.instance).getResultCount();
        }

        
        @Override
        public final int getResultSize() {
            return ((DurableStoreReadProto$DurableStoreRead) super.instance).getResultSize();
        }

        
        public Builder(int i) {
            this();
        }
    }


    public static DurableStoreReadProto$DurableStoreRead.Builder newBuilder() {
        return (DurableStoreReadProto$DurableStoreRead.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    
    public static DurableStoreReadProto$DurableStoreRead parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }


    public static DurableStoreReadProto$DurableStoreRead parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static DurableStoreReadProto$DurableStoreRead.Builder newBuilder(DurableStoreReadProto$DurableStoreRead durableStoreReadProto$DurableStoreRead) {
        return (DurableStoreReadProto$DurableStoreRead.Builder)DEFAULT_INSTANCE.createBuilder(durableStoreReadProto$DurableStoreRead);
    }


    public static DurableStoreReadProto$DurableStoreRead parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    
    public static DurableStoreReadProto$DurableStoreRead parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    
    public static DurableStoreReadProto$DurableStoreRead parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }


    public static DurableStoreReadProto$DurableStoreRead parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }


    public static DurableStoreReadProto$DurableStoreRead parseFrom(byte[] array) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, array);
    }


    public static DurableStoreReadProto$DurableStoreRead parseFrom(byte[] array, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, array, extensionRegistryLite);
    }

    
    public static DurableStoreReadProto$DurableStoreRead parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }


    public static DurableStoreReadProto$DurableStoreRead parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }


    public static DurableStoreReadProto$DurableStoreRead parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }


    public static DurableStoreReadProto$DurableStoreRead parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreReadProto$DurableStoreRead)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private DurableStoreReadProto$DurableStoreRead() {
        this.segment_ = "";
    }

    @Override
    public String getSegment() {
        return this.segment_;
    }

    
    @Override
    public ByteString getSegmentBytes() {
        return ByteString.copyFromUtf8(this.segment_);
    }

    private void setSegment(String s) {
        if (s == null) {
            throw null;
        }
        this.segment_ = s;
    }

    
    private void setSegmentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.segment_ = byteString.toStringUtf8();
    }

    
    private void clearSegment() {
        this.segment_ = getDefaultInstance().getSegment();
    }

    @Override
    public int getKeyCount() {
        return this.keyCount_;
    }

    private void setKeyCount(int i) {
        this.keyCount_ = i;
    }

    
    private void clearKeyCount() {
        this.keyCount_ = 0;
    }

    @Override
    public boolean getIsAllFound() {
        return this.isAllFound_;
    }

    
    private void setIsAllFound(boolean b) {
        this.isAllFound_ = b;
    }

    
    private void clearIsAllFound() {
        this.isAllFound_ = false;
    }

    @Override
    public int getResultCount() {
        return this.resultCount_;
    }

    
    private void setResultCount(int i) {
        this.resultCount_ = i;
    }

    
    private void clearResultCount() {
        this.resultCount_ = 0;
    }

    @Override
    public int getResultSize() {
        return this.resultSize_;
    }

    private void setResultSize(int i) {
        this.resultSize_ = i;
    }

    
    private void clearResultSize() {
        this.resultSize_ = 0;
    }

    
    public static DurableStoreReadProto$DurableStoreRead defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DurableStoreReadProto$DurableStoreRead getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    public static Parser<DurableStoreReadProto$DurableStoreRead> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new DurableStoreReadProto$DurableStoreRead();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                String[] names = new String[] { "segment_", "keyCount_", "isAllFound_", "resultCount_", "resultSize_" };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u0007\u0004\u000b\u0005\u000b", (Object[])names);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DurableStoreReadProto$DurableStoreRead.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (PARSER = (Parser)new GeneratedMessageLite.DefaultInstanceBasedParser((GeneratedMessageLite)DEFAULT_INSTANCE));
                        }
                        return parser;
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }

    static {
        DEFAULT_INSTANCE = new DurableStoreReadProto$DurableStoreRead();
        GeneratedMessageLite.registerDefaultInstance(DurableStoreReadProto$DurableStoreRead.class, DEFAULT_INSTANCE);
    }
}
