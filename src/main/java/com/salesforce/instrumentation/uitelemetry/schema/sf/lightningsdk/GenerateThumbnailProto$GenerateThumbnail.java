package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GenerateThumbnailProto$GenerateThumbnail extends
    GeneratedMessageLite<GenerateThumbnailProto$GenerateThumbnail, GenerateThumbnailProto$GenerateThumbnail.Builder> implements
    GenerateThumbnailProto$GenerateThumbnailOrBuilder {
    private GenerateThumbnailProto$GenerateThumbnail() {
        rendition_ = "";
        mimeType_ = "";
        localUrl_ = "";
    }

    private int bitField0_;
    public static final int ORIG_SIZE_FIELD_NUMBER = 1;
    private long origSize_;
    @Override
    public boolean hasOrigSize() {
        return ((bitField0_ & 0x0000000000000001) == 0x0000000000000001);
    }

    @Override
    public long getOrigSize() {
        return origSize_;
    }

    private void setOrigSize(long value) {
        bitField0_ |= 0x0000000000000001;
        origSize_ = value;
    }

    private void clearOrigSize() {
        bitField0_ = (bitField0_ & ~0x0000000000000001);
        origSize_ = 0L;
    }

    public static final int THUMB_SIZE_FIELD_NUMBER = 2;
    private long thumbSize_;
    @Override
    public boolean hasThumbSize() {
        return ((bitField0_ & 0x0000000000000002) == 0x0000000000000002);
    }

    @Override
    public long getThumbSize() {
        return thumbSize_;
    }

    private void setThumbSize(long value) {
        bitField0_ |= 0x0000000000000002;
        thumbSize_ = value;
    }

    private void clearThumbSize() {
        bitField0_ = (bitField0_ & ~0x0000000000000002);
        thumbSize_ = 0L;
    }

    public static final int ORIG_WIDTH_FIELD_NUMBER = 3;
    private int origWidth_;
    @Override
    public boolean hasOrigWidth() {
        return ((bitField0_ & 0x0000000000000004) == 0x0000000000000004);
    }

    @Override
    public int getOrigWidth() {
        return origWidth_;
    }

    private void setOrigWidth(int value) {
        bitField0_ |= 0x0000000000000004;
        origWidth_ = value;
    }

    private void clearOrigWidth() {
        bitField0_ = (bitField0_ & ~0x0000000000000004);
        origWidth_ = 0;
    }

    public static final int ORIG_HEIGHT_FIELD_NUMBER = 4;
    private int origHeight_;
    @Override
    public boolean hasOrigHeight() {
        return ((bitField0_ & 0x0000000000000008) == 0x0000000000000008);
    }

    @Override
    public int getOrigHeight() {
        return origHeight_;
    }

    private void setOrigHeight(int value) {
        bitField0_ |= 0x0000000000000008;
        origHeight_ = value;
    }

    private void clearOrigHeight() {
        bitField0_ = (bitField0_ & ~0x0000000000000008);
        origHeight_ = 0;
    }

    public static final int THUMB_WIDTH_FIELD_NUMBER = 5;
    private int thumbWidth_;
    @Override
    public boolean hasThumbWidth() {
        return ((bitField0_ & 0x0000000000000010) == 0x0000000000000010);
    }

    @Override
    public int getThumbWidth() {
        return thumbWidth_;
    }

    private void setThumbWidth(int value) {
        bitField0_ |= 0x0000000000000010;
        thumbWidth_ = value;
    }

    private void clearThumbWidth() {
        bitField0_ = (bitField0_ & ~0x0000000000000010);
        thumbWidth_ = 0;
    }

    public static final int THUMB_HEIGHT_FIELD_NUMBER = 6;
    private int thumbHeight_;
    @Override
    public boolean hasThumbHeight() {
        return ((bitField0_ & 0x0000000000000020) == 0x0000000000000020);
    }

    @Override
    public int getThumbHeight() {
        return thumbHeight_;
    }

    private void setThumbHeight(int value) {
        bitField0_ |= 0x0000000000000020;
        thumbHeight_ = value;
    }

    private void clearThumbHeight() {
        bitField0_ = (bitField0_ & ~0x0000000000000020);
        thumbHeight_ = 0;
    }

    public static final int RENDITION_FIELD_NUMBER = 7;
    private String rendition_;
    @Override
    public String getRendition() {
        return rendition_;
    }

    @Override
    public ByteString getRenditionBytes() {
        return ByteString.copyFromUtf8(rendition_);
    }

    private void setRendition(String value) {
        value.getClass();
        rendition_ = value;
    }

    private void clearRendition() {
        rendition_ = getDefaultInstance().getRendition();
    }

    private void setRenditionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        rendition_ = value.toStringUtf8();
    }

    public static final int MIME_TYPE_FIELD_NUMBER = 8;
    private String mimeType_;
    @Override
    public String getMimeType() {
        return mimeType_;
    }

    @Override
    public ByteString getMimeTypeBytes() {
        return ByteString.copyFromUtf8(mimeType_);
    }

    private void setMimeType(String value) {
        value.getClass();
        mimeType_ = value;
    }

    private void clearMimeType() {
        mimeType_ = getDefaultInstance().getMimeType();
    }

    private void setMimeTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        mimeType_ = value.toStringUtf8();
    }

    public static final int LOCAL_URL_FIELD_NUMBER = 9;
    private String localUrl_;
    @Override
    public String getLocalUrl() {
        return localUrl_;
    }

    @Override
    public ByteString getLocalUrlBytes() {
        return ByteString.copyFromUtf8(localUrl_);
    }

    private void setLocalUrl(String value) {
        value.getClass();
        localUrl_ = value;
    }

    private void clearLocalUrl() {
        localUrl_ = getDefaultInstance().getLocalUrl();
    }

    private void setLocalUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        localUrl_ = value.toStringUtf8();
    }

    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GenerateThumbnailProto$GenerateThumbnail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GenerateThumbnailProto$GenerateThumbnail prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                GenerateThumbnailProto$GenerateThumbnail, Builder> implements
            GenerateThumbnailProto$GenerateThumbnailOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GenerateThumbnailProto$GenerateThumbnail.getSharedDefaultInstance());
        }

        @Override
        public final boolean hasOrigSize() {
            return instance.hasOrigSize();
        }

        @Override
        public final long getOrigSize() {
            return instance.getOrigSize();
        }


        @Override
        public final boolean hasThumbSize() {
            return instance.hasThumbSize();
        }

        @Override
        public final long getThumbSize() {
            return instance.getThumbSize();
        }


        @Override
        public final boolean hasOrigWidth() {
            return instance.hasOrigWidth();
        }

        @Override
        public final int getOrigWidth() {
            return instance.getOrigWidth();
        }


        @Override
        public final boolean hasOrigHeight() {
            return instance.hasOrigHeight();
        }

        @Override
        public final int getOrigHeight() {
            return instance.getOrigHeight();
        }


        @Override
        public final boolean hasThumbWidth() {
            return instance.hasThumbWidth();
        }

        @Override
        public final int getThumbWidth() {
            return instance.getThumbWidth();
        }


        @Override
        public final boolean hasThumbHeight() {
            return instance.hasThumbHeight();
        }

        @Override
        public final int getThumbHeight() {
            return instance.getThumbHeight();
        }


        @Override
        public final String getRendition() {
            return instance.getRendition();
        }

        @Override
        public final ByteString getRenditionBytes() {
            return instance.getRenditionBytes();
        }


        @Override
        public final String getMimeType() {
            return instance.getMimeType();
        }

        @Override
        public final ByteString getMimeTypeBytes() {
            return instance.getMimeTypeBytes();
        }


        @Override
        public final String getLocalUrl() {
            return instance.getLocalUrl();
        }

        @Override
        public final ByteString getLocalUrlBytes() {
            return instance.getLocalUrlBytes();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GenerateThumbnailProto$GenerateThumbnail();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "origSize_",
                    "thumbSize_",
                    "origWidth_",
                    "origHeight_",
                    "thumbWidth_",
                    "thumbHeight_",
                    "rendition_",
                    "mimeType_",
                    "localUrl_",
                };
                String info =
                    "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1003\u0001" +
                    "\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u0208" +
                    "\b\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GenerateThumbnailProto$GenerateThumbnail> parser = PARSER;
                if (parser == null) {
                    synchronized (GenerateThumbnailProto$GenerateThumbnail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<GenerateThumbnailProto$GenerateThumbnail>(DEFAULT_INSTANCE);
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

    private static final GenerateThumbnailProto$GenerateThumbnail DEFAULT_INSTANCE;
    static {
        GenerateThumbnailProto$GenerateThumbnail defaultInstance = new GenerateThumbnailProto$GenerateThumbnail();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GenerateThumbnailProto$GenerateThumbnail.class, defaultInstance);
    }

    public static GenerateThumbnailProto$GenerateThumbnail getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static GenerateThumbnailProto$GenerateThumbnail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GenerateThumbnailProto$GenerateThumbnail> PARSER;

    public static Parser<GenerateThumbnailProto$GenerateThumbnail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
