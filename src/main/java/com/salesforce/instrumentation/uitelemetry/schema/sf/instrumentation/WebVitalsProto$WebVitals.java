package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebVitalsProto$WebVitals extends GeneratedMessageLite implements WebVitalsProto$WebVitalsOrBuilder {
    public static final int DELTA_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int NAV_TYPE_FIELD_NUMBER = 5;
    private static volatile Parser<WebVitalsProto$WebVitals> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final int WV_VERSION_FIELD_NUMBER = 6;
    private static final WebVitalsProto$WebVitals DEFAULT_INSTANCE = new WebVitalsProto$WebVitals();
    private double delta_;
    private double value_;
    private String name_ = "";
    private String id_ = "";
    private String navType_ = "";
    private String wvVersion_ = "";

    private WebVitalsProto$WebVitals() {
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setValue(double value) {
        this.value_ = value;
    }

    @Override
    public double getValue() {
        return this.value_;
    }

    private void clearValue() {
        this.value_ = 0.0d;
    }

    private void setDelta(double value) {
        this.delta_ = value;
    }

    @Override
    public double getDelta() {
        return this.delta_;
    }

    private void clearDelta() {
        this.delta_ = 0.0d;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setNavType(String value) {
        value.getClass();
        this.navType_ = value;
    }

    @Override
    public String getNavType() {
        return this.navType_;
    }

    @Override
    public ByteString getNavTypeBytes() {
        return ByteString.copyFromUtf8(this.navType_);
    }

    private void setNavTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.navType_ = value.toStringUtf8();
    }

    private void clearNavType() {
        this.navType_ = getDefaultInstance().getNavType();
    }

    private void setWvVersion(String value) {
        value.getClass();
        this.wvVersion_ = value;
    }

    @Override
    public String getWvVersion() {
        return this.wvVersion_;
    }

    @Override
    public ByteString getWvVersionBytes() {
        return ByteString.copyFromUtf8(this.wvVersion_);
    }

    private void setWvVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wvVersion_ = value.toStringUtf8();
    }

    private void clearWvVersion() {
        this.wvVersion_ = getDefaultInstance().getWvVersion();
    }

    public static WebVitalsProto$WebVitals parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebVitalsProto$WebVitals parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebVitalsProto$WebVitals parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebVitalsProto$WebVitals parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebVitalsProto$WebVitals parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebVitalsProto$WebVitals parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebVitalsProto$WebVitals parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WebVitalsProto$WebVitals parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebVitalsProto$WebVitals parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WebVitalsProto$WebVitals parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebVitalsProto$WebVitals parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WebVitalsProto$WebVitals parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebVitalsProto$WebVitals) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(WebVitalsProto$WebVitals prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements WebVitalsProto$WebVitalsOrBuilder {
        private Builder() {
            super(WebVitalsProto$WebVitals.DEFAULT_INSTANCE);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final String getName() {
            return ((WebVitalsProto$WebVitals) this.instance).getName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final ByteString getNameBytes() {
            return ((WebVitalsProto$WebVitals) this.instance).getNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final double getValue() {
            return ((WebVitalsProto$WebVitals) this.instance).getValue();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final double getDelta() {
            return ((WebVitalsProto$WebVitals) this.instance).getDelta();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final String getId() {
            return ((WebVitalsProto$WebVitals) this.instance).getId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final ByteString getIdBytes() {
            return ((WebVitalsProto$WebVitals) this.instance).getIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final String getNavType() {
            return ((WebVitalsProto$WebVitals) this.instance).getNavType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final ByteString getNavTypeBytes() {
            return ((WebVitalsProto$WebVitals) this.instance).getNavTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final String getWvVersion() {
            return ((WebVitalsProto$WebVitals) this.instance).getWvVersion();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.WebVitalsProto$WebVitalsOrBuilder
        public final ByteString getWvVersionBytes() {
            return ((WebVitalsProto$WebVitals) this.instance).getWvVersionBytes();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WebVitalsProto$WebVitals();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"name_", "value_", "delta_", "id_", "navType_", "wvVersion_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\0\u0003\0\u0004\u0208\u0005\u0208\u0006\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<WebVitalsProto$WebVitals> parser = PARSER;
                if (parser == null) {
                    synchronized (WebVitalsProto$WebVitals.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WebVitalsProto$WebVitals.class, DEFAULT_INSTANCE);
    }

    public static WebVitalsProto$WebVitals getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WebVitalsProto$WebVitals> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
