package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SearchManagerConfigProto$SearchManagerConfig extends GeneratedMessageLite<SearchManagerConfigProto$SearchManagerConfig, SearchManagerConfigProto$SearchManagerConfig.Builder> implements SearchManagerConfigProto$SearchManagerConfigOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    public static final int CONFIG_ID_FIELD_NUMBER = 2;
    public static final int IS_DEFAULT_FIELD_NUMBER = 4;
    public static final int OBJECT_API_NAME_FIELD_NUMBER = 5;
    private static volatile Parser<SearchManagerConfigProto$SearchManagerConfig> PARSER = null;
    public static final int PROFILE_ID_FIELD_NUMBER = 3;
    private static final SearchManagerConfigProto$SearchManagerConfig DEFAULT_INSTANCE = new SearchManagerConfigProto$SearchManagerConfig();
    private String action_ = "";
    private String configId_ = "";
    private String profileId_ = "";
    private boolean isDefault_;
    private String objectApiName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SearchManagerConfigProto$SearchManagerConfig, Builder> implements SearchManagerConfigProto$SearchManagerConfigOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(SearchManagerConfigProto$SearchManagerConfig.defaultInstance());
        }

        @Override
        public final String getAction() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getAction();
        }

        @Override
        public final ByteString getActionBytes() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getActionBytes();
        }

        @Override
        public final String getConfigId() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getConfigId();
        }

        @Override
        public final ByteString getConfigIdBytes() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getConfigIdBytes();
        }

        @Override
        public final String getProfileId() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getProfileId();
        }

        @Override
        public final ByteString getProfileIdBytes() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getProfileIdBytes();
        }

        @Override
        public final boolean getIsDefault() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getIsDefault();
        }

        @Override
        public final String getObjectApiName() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getObjectApiName();
        }

        @Override
        public final ByteString getObjectApiNameBytes() {
            return ((SearchManagerConfigProto$SearchManagerConfig) this.instance).getObjectApiNameBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchManagerConfigProto$SearchManagerConfig.class, DEFAULT_INSTANCE);
    }

    private SearchManagerConfigProto$SearchManagerConfig() {
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void setActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.action_ = value.toStringUtf8();
    }

    @Override
    public String getAction() {
        return this.action_;
    }

    @Override
    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    private void setConfigId(String value) {
        value.getClass();
        this.configId_ = value;
    }

    private void clearConfigId() {
        this.configId_ = getDefaultInstance().getConfigId();
    }

    private void setConfigIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.configId_ = value.toStringUtf8();
    }

    @Override
    public String getConfigId() {
        return this.configId_;
    }

    @Override
    public ByteString getConfigIdBytes() {
        return ByteString.copyFromUtf8(this.configId_);
    }

    private void setProfileId(String value) {
        value.getClass();
        this.profileId_ = value;
    }

    private void clearProfileId() {
        this.profileId_ = getDefaultInstance().getProfileId();
    }

    private void setProfileIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.profileId_ = value.toStringUtf8();
    }

    @Override
    public String getProfileId() {
        return this.profileId_;
    }

    @Override
    public ByteString getProfileIdBytes() {
        return ByteString.copyFromUtf8(this.profileId_);
    }

    private void setIsDefault(boolean value) {
        this.isDefault_ = value;
    }

    private void clearIsDefault() {
        this.isDefault_ = false;
    }

    @Override
    public boolean getIsDefault() {
        return this.isDefault_;
    }

    private void setObjectApiName(String value) {
        value.getClass();
        this.objectApiName_ = value;
    }

    private void clearObjectApiName() {
        this.objectApiName_ = getDefaultInstance().getObjectApiName();
    }

    private void setObjectApiNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.objectApiName_ = value.toStringUtf8();
    }

    @Override
    public String getObjectApiName() {
        return this.objectApiName_;
    }

    @Override
    public ByteString getObjectApiNameBytes() {
        return ByteString.copyFromUtf8(this.objectApiName_);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchManagerConfigProto$SearchManagerConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SearchManagerConfigProto$SearchManagerConfig prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchManagerConfigProto$SearchManagerConfig();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208", new Object[]{"action_", "configId_", "profileId_", "isDefault_", "objectApiName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchManagerConfigProto$SearchManagerConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchManagerConfigProto$SearchManagerConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SearchManagerConfigProto$SearchManagerConfig>(DEFAULT_INSTANCE);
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

    public static SearchManagerConfigProto$SearchManagerConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchManagerConfigProto$SearchManagerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchManagerConfigProto$SearchManagerConfig> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
