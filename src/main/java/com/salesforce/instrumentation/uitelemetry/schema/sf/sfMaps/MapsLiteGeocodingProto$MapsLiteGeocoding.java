package com.salesforce.instrumentation.uitelemetry.schema.sf.sfMaps;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MapsLiteGeocodingProto$MapsLiteGeocoding extends GeneratedMessageLite<MapsLiteGeocodingProto$MapsLiteGeocoding, MapsLiteGeocodingProto$MapsLiteGeocoding.Builder>
        implements MapsLiteGeocodingProto$MapsLiteGeocodingOrBuilder {
    public static final int GEOCODE_COUNT_FIELD_NUMBER = 1;
    public static final int HAS_RATE_LIMIT_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 4;
    private static volatile Parser<MapsLiteGeocodingProto$MapsLiteGeocoding> PARSER;
    public static final int REQUEST_REGION_FIELD_NUMBER = 2;
    private static final MapsLiteGeocodingProto$MapsLiteGeocoding DEFAULT_INSTANCE;
    private int geocodeCount_;
    private boolean hasRateLimit_;
    private String requestRegion_ = "";
    private String msg_ = "";

    static {
        MapsLiteGeocodingProto$MapsLiteGeocoding instance = new MapsLiteGeocodingProto$MapsLiteGeocoding();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MapsLiteGeocodingProto$MapsLiteGeocoding.class, instance);
    }

    private MapsLiteGeocodingProto$MapsLiteGeocoding() {
    }

    private void clearGeocodeCount() {
        this.geocodeCount_ = 0;
    }

    private void clearHasRateLimit() {
        this.hasRateLimit_ = false;
    }

    private void clearMsg() {
        this.msg_ =
                getDefaultInstance()
                .getMsg();
    }

    private void clearRequestRegion() {
        this.requestRegion_ =
                getDefaultInstance()
                .getRequestRegion();
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding.Builder newBuilder() {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding.Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding.Builder newBuilder(
            MapsLiteGeocodingProto$MapsLiteGeocoding prototype) {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding.Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE
                .createBuilder(prototype));
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseDelimitedFrom(InputStream input,
                                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(ByteBuffer data,
                                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(ByteString data,
                                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(CodedInputStream input,
                                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(InputStream input,
                                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapsLiteGeocodingProto$MapsLiteGeocoding parseFrom(byte[] data,
                                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MapsLiteGeocodingProto$MapsLiteGeocoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<MapsLiteGeocodingProto$MapsLiteGeocoding>
            parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setGeocodeCount(int value) {
        this.geocodeCount_ = value;
    }

    private void setHasRateLimit(boolean value) {
        this.hasRateLimit_ = value;
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void setRequestRegion(String value) {
        value.getClass();
        this.requestRegion_ = value;
    }

    private void setRequestRegionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestRegion_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MapsLiteGeocodingProto$MapsLiteGeocoding();
            case NEW_BUILDER:
                return new MapsLiteGeocodingProto$MapsLiteGeocoding.Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"geocodeCount_", "requestRegion_", "hasRateLimit_", "msg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0007\u0004\u0208",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MapsLiteGeocodingProto$MapsLiteGeocoding> parser = PARSER;
                if (parser == null) {
                    synchronized (MapsLiteGeocodingProto$MapsLiteGeocoding.class) {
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

    @Override
    public int getGeocodeCount() {
        return this.geocodeCount_;
    }

    @Override
    public boolean getHasRateLimit() {
        return this.hasRateLimit_;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public String getRequestRegion() {
        return this.requestRegion_;
    }

    @Override
    public ByteString getRequestRegionBytes() {
        return ByteString.copyFromUtf8(this.requestRegion_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MapsLiteGeocodingProto$MapsLiteGeocoding, MapsLiteGeocodingProto$MapsLiteGeocoding.Builder> implements MapsLiteGeocodingProto$MapsLiteGeocodingOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(MapsLiteGeocodingProto$MapsLiteGeocoding.defaultInstance());
        }

        @Override
        public final int getGeocodeCount() {
            return ((MapsLiteGeocodingProto$MapsLiteGeocoding) this.instance).getGeocodeCount();
        }

        @Override
        public final boolean getHasRateLimit() {
            return ((MapsLiteGeocodingProto$MapsLiteGeocoding) this.instance).getHasRateLimit();
        }

        @Override
        public final String getMsg() {
            return ((MapsLiteGeocodingProto$MapsLiteGeocoding) this.instance).getMsg();
        }

        @Override
        public final ByteString getMsgBytes() {
            return ((MapsLiteGeocodingProto$MapsLiteGeocoding) this.instance).getMsgBytes();
        }

        @Override
        public final String getRequestRegion() {
            return ((MapsLiteGeocodingProto$MapsLiteGeocoding) this.instance).getRequestRegion();
        }

        @Override
        public final ByteString getRequestRegionBytes() {
            return ((MapsLiteGeocodingProto$MapsLiteGeocoding) this.instance).getRequestRegionBytes();
        }

    }
}
