package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DurableStoreGraphqlProto$DurableStoreGraphql extends GeneratedMessageLite implements DurableStoreGraphqlProto$DurableStoreGraphqlOrBuilder {
    public static final int SIZE_FIELD_NUMBER = 1;
    private int size_;
    private static final DurableStoreGraphqlProto$DurableStoreGraphql DEFAULT_INSTANCE;
    private static volatile Parser<DurableStoreGraphqlProto$DurableStoreGraphql> PARSER;


    public static DurableStoreGraphqlProto$DurableStoreGraphql.Builder newBuilder() {
        return (DurableStoreGraphqlProto$DurableStoreGraphql.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    
    public static DurableStoreGraphqlProto$DurableStoreGraphql parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }


    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static DurableStoreGraphqlProto$DurableStoreGraphql.Builder newBuilder(DurableStoreGraphqlProto$DurableStoreGraphql durableStoreGraphqlProto$DurableStoreGraphql) {
        return (DurableStoreGraphqlProto$DurableStoreGraphql.Builder)DEFAULT_INSTANCE.createBuilder(durableStoreGraphqlProto$DurableStoreGraphql);
    }


    public static DurableStoreGraphqlProto$DurableStoreGraphql parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    
    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    
    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }


    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }


    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(byte[] array) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, array);
    }


    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(byte[] array, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, array, extensionRegistryLite);
    }

    
    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }


    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }


    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }


    public static DurableStoreGraphqlProto$DurableStoreGraphql parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DurableStoreGraphqlProto$DurableStoreGraphql)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    
    private void clearSize() {
        this.size_ = 0;
    }

    
    public static DurableStoreGraphqlProto$DurableStoreGraphql defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DurableStoreGraphqlProto$DurableStoreGraphql getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    public static Parser<DurableStoreGraphqlProto$DurableStoreGraphql> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new DurableStoreGraphqlProto$DurableStoreGraphql();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                String[] names = new String[] { "size_" };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", (Object[])names);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DurableStoreGraphqlProto$DurableStoreGraphql.class) {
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
        DEFAULT_INSTANCE = new DurableStoreGraphqlProto$DurableStoreGraphql();
        GeneratedMessageLite.registerDefaultInstance(DurableStoreGraphqlProto$DurableStoreGraphql.class, DEFAULT_INSTANCE);
    }

    
    public static final class Builder extends GeneratedMessageLite.Builder implements DurableStoreGraphqlProto$DurableStoreGraphqlOrBuilder
    {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DurableStoreGraphqlProto$DurableStoreGraphql.defaultInstance());

        }

        
        @Override
        public final int getSize() {
            return ((DurableStoreGraphqlProto$DurableStoreGraphql) super.instance).getSize();
        }
    }

    private DurableStoreGraphqlProto$DurableStoreGraphql() {
    }

    @Override
    public int getSize() {
        return this.size_;
    }

    private void setSize(int i) {
        this.size_ = i;
    }
}
