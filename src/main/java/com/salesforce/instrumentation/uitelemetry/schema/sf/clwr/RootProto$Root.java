package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lite protobuf message with a sequence number, navigation and click counts, a manual flag
 * and bootstrap values.
 */
public final class RootProto$Root extends
        GeneratedMessageLite <RootProto$Root, RootProto$Root.RootBuilder >
        implements
        RootProto$RootOrBuilder {
    private RootProto$Root() {
        lwrBootstrapError_ = "";
    }
    // Presence bits: 1 = bootstrap, 2 = lwrBootstrap, 4 = lwrBootstrapError
    private int bitField0_;
    public static final int SEQUENCE_FIELD_NUMBER = 1;
    private int sequence_;

    @Override
    public int getSequence() {
        return sequence_;
    }

    private void setSequence(int value) {

        sequence_ = value;
    }

    private void clearSequence() {

        sequence_ = 0;
    }

    public static final int NAV_COUNT_FIELD_NUMBER = 2;
    private int navCount_;

    @Override
    public int getNavCount() {
        return navCount_;
    }

    private void setNavCount(int value) {

        navCount_ = value;
    }

    private void clearNavCount() {

        navCount_ = 0;
    }

    public static final int CLICK_COUNT_FIELD_NUMBER = 3;
    private int clickCount_;

    @Override
    public int getClickCount() {
        return clickCount_;
    }

    private void setClickCount(int value) {

        clickCount_ = value;
    }

    private void clearClickCount() {

        clickCount_ = 0;
    }

    public static final int IS_MANUAL_FIELD_NUMBER = 4;
    private boolean isManual_;

    @Override
    public boolean getIsManual() {
        return isManual_;
    }

    private void setIsManual(boolean value) {

        isManual_ = value;
    }

    private void clearIsManual() {

        isManual_ = false;
    }

    public static final int BOOTSTRAP_FIELD_NUMBER = 5;
    private double bootstrap_;

    @Override
    public boolean hasBootstrap() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public double getBootstrap() {
        return bootstrap_;
    }

    private void setBootstrap(double value) {
        bitField0_ |= 0x00000001;
        bootstrap_ = value;
    }

    private void clearBootstrap() {
        bitField0_ = (bitField0_ & ~0x00000001);
        bootstrap_ = 0D;
    }

    public static final int LWR_BOOTSTRAP_FIELD_NUMBER = 6;
    private double lwrBootstrap_;

    @Override
    public boolean hasLwrBootstrap() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public double getLwrBootstrap() {
        return lwrBootstrap_;
    }

    private void setLwrBootstrap(double value) {
        bitField0_ |= 0x00000002;
        lwrBootstrap_ = value;
    }

    private void clearLwrBootstrap() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lwrBootstrap_ = 0D;
    }

    public static final int LWR_BOOTSTRAP_ERROR_FIELD_NUMBER = 7;
    private String lwrBootstrapError_;

    @Override
    public boolean hasLwrBootstrapError() {
        return (bitField0_ & 0x00000004) != 0;
    }

    @Override
    public String getLwrBootstrapError() {
        return lwrBootstrapError_;
    }

    @Override
    public ByteString getLwrBootstrapErrorBytes() {
        return ByteString.copyFromUtf8(lwrBootstrapError_);
    }

    private void setLwrBootstrapError(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        lwrBootstrapError_ = value;
    }

    private void clearLwrBootstrapError() {
        bitField0_ = (bitField0_ & ~0x00000004);
        lwrBootstrapError_ = getDefaultInstance().getLwrBootstrapError();
    }

    private void setLwrBootstrapErrorBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        lwrBootstrapError_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static RootProto$Root parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RootProto$Root parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RootProto$Root parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RootProto$Root parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RootProto$Root parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RootProto$Root parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RootProto$Root parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RootProto$Root parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RootProto$Root parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RootProto$Root parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RootProto$Root parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RootProto$Root parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RootBuilder newBuilder() {
        return (RootBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static RootBuilder newBuilder(RootProto$Root prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link RootProto$Root}.
     */
    public static final class RootBuilder extends
            GeneratedMessageLite.Builder <
                    RootProto$Root, RootBuilder>
            implements
            RootProto$RootOrBuilder {
        public RootBuilder(int i) {
            this();
        }

        private RootBuilder() {
            super(RootProto$Root.defaultInstance());
        }


        @Override
        public final int getSequence() {
            return ((RootProto$Root) instance).getSequence();
        }

        @Override
        public final int getNavCount() {
            return ((RootProto$Root) instance).getNavCount();
        }

        @Override
        public final int getClickCount() {
            return ((RootProto$Root) instance).getClickCount();
        }

        @Override
        public final boolean getIsManual() {
            return ((RootProto$Root) instance).getIsManual();
        }

        @Override
        public final double getBootstrap() {
            return ((RootProto$Root) instance).getBootstrap();
        }

        @Override
        public final boolean hasBootstrap() {
            return ((RootProto$Root) instance).hasBootstrap();
        }

        @Override
        public final double getLwrBootstrap() {
            return ((RootProto$Root) instance).getLwrBootstrap();
        }

        @Override
        public final boolean hasLwrBootstrap() {
            return ((RootProto$Root) instance).hasLwrBootstrap();
        }

        @Override
        public final String getLwrBootstrapError() {
            return ((RootProto$Root) instance).getLwrBootstrapError();
        }

        @Override
        public final ByteString getLwrBootstrapErrorBytes() {
            return ((RootProto$Root) instance).getLwrBootstrapErrorBytes();
        }

        @Override
        public final boolean hasLwrBootstrapError() {
            return ((RootProto$Root) instance).hasLwrBootstrapError();
        }
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the encoded schema refers to them
                Object[] objects = new Object[] {
                        "bitField0_",
                        "sequence_",
                        "navCount_",
                        "clickCount_",
                        "isManual_",
                        "bootstrap_",
                        "lwrBootstrap_",
                        "lwrBootstrapError_",
                };
                String info =
                        "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b" +
                                "\u0002\u000b\u0003\u000b\u0004\u0007\u0005\u1000\u0000\u0006\u1000" +
                                "\u0001\u0007\u1208\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RootProto$Root();
            }
            case NEW_BUILDER: {
                return new RootBuilder(0);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RootProto$Root> parser = PARSER;
                if (parser == null) {
                    synchronized (RootProto$Root.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser
                                            <RootProto$Root>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }


    private static final RootProto$Root DEFAULT_INSTANCE;
    static {
        RootProto$Root defaultInstance = new RootProto$Root();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RootProto$Root.class, defaultInstance);
    }

    public static RootProto$Root defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RootProto$Root getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RootProto$Root> PARSER;

    public static Parser<RootProto$Root> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
