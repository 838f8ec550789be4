package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final  class AssetHierarchyAdoptionProto$AssetHierarchyAdoption extends
        GeneratedMessageLite<
                AssetHierarchyAdoptionProto$AssetHierarchyAdoption, AssetHierarchyAdoptionProto$AssetHierarchyAdoption.AssetHierarchyAdoptionBuilder> implements
        AssetHierarchyAdoptionProto$AssetHierarchyAdoptionOrBuilder {
    private AssetHierarchyAdoptionProto$AssetHierarchyAdoption() {
        cmpUsed_ = "";
    }

    public static final int CMP_USED_FIELD_NUMBER = 1;
    private String cmpUsed_;

    /**
     * @return The cmpUsed.
     */
    @Override
    
    public String getCmpUsed() {
        return cmpUsed_;
    }

    /**
     * @return The bytes for cmpUsed.
     */
    @Override
    
    public com.google.protobuf.ByteString
            getCmpUsedBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cmpUsed_);
    }

    /**
     * @param value The cmpUsed to set.
     */
    private void setCmpUsed(
            String value) {
        value.getClass();
        cmpUsed_ = value;
    }
    /**
     * Resets cmpUsed to the default instance's value.
     */
    private void clearCmpUsed() {

        cmpUsed_ = getDefaultInstance().getCmpUsed();
    }
    /**
     * @param value The bytes for cmpUsed to set; must be valid UTF-8.
     */
    private void setCmpUsedBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        cmpUsed_ = value.toStringUtf8();
    }

    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption.AssetHierarchyAdoptionBuilder newBuilder() {
        return (AssetHierarchyAdoptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption.AssetHierarchyAdoptionBuilder newBuilder(AssetHierarchyAdoptionProto$AssetHierarchyAdoption prototype) {
        return (AssetHierarchyAdoptionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class AssetHierarchyAdoptionBuilder extends GeneratedMessageLite.Builder<
            AssetHierarchyAdoptionProto$AssetHierarchyAdoption, AssetHierarchyAdoptionBuilder> implements
            AssetHierarchyAdoptionProto$AssetHierarchyAdoptionOrBuilder {
        private AssetHierarchyAdoptionBuilder() {
            super(AssetHierarchyAdoptionProto$AssetHierarchyAdoption.getDefaultInstanceForBuilder());
        }


        /**
         * @return The cmpUsed.
         */
        @Override
        
        public String getCmpUsed() {
            return ((AssetHierarchyAdoptionProto$AssetHierarchyAdoption)instance).getCmpUsed();
        }
        /**
         * @return The bytes for cmpUsed.
         */
        @Override
        
        public com.google.protobuf.ByteString
                getCmpUsedBytes() {
            return ((AssetHierarchyAdoptionProto$AssetHierarchyAdoption)instance).getCmpUsedBytes();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssetHierarchyAdoptionProto$AssetHierarchyAdoption();
            }
            case NEW_BUILDER: {
                return new AssetHierarchyAdoptionProto$AssetHierarchyAdoption.AssetHierarchyAdoptionBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "cmpUsed_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AssetHierarchyAdoptionProto$AssetHierarchyAdoption> parser = PARSER;
                if (parser == null) {
                    synchronized (AssetHierarchyAdoptionProto$AssetHierarchyAdoption.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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

    private static final AssetHierarchyAdoptionProto$AssetHierarchyAdoption DEFAULT_INSTANCE;
    static {
        AssetHierarchyAdoptionProto$AssetHierarchyAdoption defaultInstance = new AssetHierarchyAdoptionProto$AssetHierarchyAdoption();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AssetHierarchyAdoptionProto$AssetHierarchyAdoption.class, defaultInstance);
    }

    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AssetHierarchyAdoptionProto$AssetHierarchyAdoption getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AssetHierarchyAdoptionProto$AssetHierarchyAdoption> PARSER;

    public static Parser<AssetHierarchyAdoptionProto$AssetHierarchyAdoption> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
