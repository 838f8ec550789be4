package com.salesforce.instrumentation.uitelemetry.schema.sf.o11ySample;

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

public final class UserPayloadProto$UserPayload extends GeneratedMessageLite<UserPayloadProto$UserPayload, UserPayloadProto$UserPayload.Builder> implements UserPayloadProto$UserPayloadOrBuilder {
    public static final int BOOL_FIELD_NUMBER = 1;
    private static final UserPayloadProto$UserPayload DEFAULT_INSTANCE;
    public static final int DOUBLE_FIELD_NUMBER = 7;
    public static final int INT32_FIELD_NUMBER = 3;
    public static final int INT64_FIELD_NUMBER = 4;
    public static final int INTF_FIELD_NUMBER = 16;
    public static final int IS_OPT_BOOL_FIELD_NUMBER = 9;
    public static final int OPT_DOUBLE_FIELD_NUMBER = 15;
    public static final int OPT_INT32_FIELD_NUMBER = 11;
    public static final int OPT_INT64_FIELD_NUMBER = 12;
    public static final int OPT_STRING_FIELD_NUMBER = 10;
    public static final int OPT_UINT32_FIELD_NUMBER = 13;
    public static final int OPT_UINT64_FIELD_NUMBER = 14;
    private static volatile Parser<UserPayloadProto$UserPayload> PARSER = null;
    public static final int RECORDIDS_FIELD_NUMBER = 8;
    public static final int STRING_FIELD_NUMBER = 2;
    public static final int UINT32_FIELD_NUMBER = 5;
    public static final int UINT64_FIELD_NUMBER = 6;
    private boolean bool_;
    private int bitField0_;
    private double double_;
    private int int32_;
    private long int64_;
    private boolean isOptBool_;
    private double optDouble_;
    private int optInt32_;
    private long optInt64_;
    private long optUint64_;
    private int uint32_;
    private long uint64_;
    private String string_ = "";
    private Internal.ProtobufList<String> recordIds_ = GeneratedMessageLite.emptyProtobufList();
    private String optString_ = "";
    private String intf_ = "";
    private int optUint32_;

    static {
        UserPayloadProto$UserPayload userPayloadProto$UserPayload = new UserPayloadProto$UserPayload();
        DEFAULT_INSTANCE = userPayloadProto$UserPayload;
        GeneratedMessageLite.registerDefaultInstance(UserPayloadProto$UserPayload.class, userPayloadProto$UserPayload);
    }

    private UserPayloadProto$UserPayload() {
    }

    private void addAllRecordIds(Iterable<String> iterable) {
        ensureRecordIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.recordIds_);
    }

    private void addRecordIds(String str) {
        str.getClass();
        ensureRecordIdsIsMutable();
        this.recordIds_.add(str);
    }

    private void addRecordIdsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureRecordIdsIsMutable();
        this.recordIds_.add(byteString.toStringUtf8());
    }

    private void clearBool() {
        this.bool_ = false;
    }

    private void clearDouble() {
        this.double_ = 0.0d;
    }

    private void clearInt32() {
        this.int32_ = 0;
    }

    private void clearInt64() {
        this.int64_ = 0L;
    }

    private void clearIntf() {
        this.intf_ = getDefaultInstance().getIntf();
    }

    private void clearIsOptBool() {
        this.bitField0_ &= -2;
        this.isOptBool_ = false;
    }

    private void clearOptDouble() {
        this.bitField0_ &= -65;
        this.optDouble_ = 0.0d;
    }

    private void clearOptInt32() {
        this.bitField0_ &= -5;
        this.optInt32_ = 0;
    }

    private void clearOptInt64() {
        this.bitField0_ &= -9;
        this.optInt64_ = 0L;
    }

    private void clearOptString() {
        this.bitField0_ &= -3;
        this.optString_ = getDefaultInstance().getOptString();
    }

    private void clearOptUint32() {
        this.bitField0_ &= -17;
        this.optUint32_ = 0;
    }

    private void clearOptUint64() {
        this.bitField0_ &= -33;
        this.optUint64_ = 0L;
    }

    private void clearRecordIds() {
        this.recordIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearString() {
        this.string_ = getDefaultInstance().getString();
    }

    private void clearUint32() {
        this.uint32_ = 0;
    }

    private void clearUint64() {
        this.uint64_ = 0L;
    }

    private void ensureRecordIdsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.recordIds_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.recordIds_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static UserPayloadProto$UserPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserPayloadProto$UserPayload parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserPayloadProto$UserPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setBool(boolean z) {
        this.bool_ = z;
    }

    private void setDouble(double d) {
        this.double_ = d;
    }

    private void setInt32(int i) {
        this.int32_ = i;
    }

    private void setInt64(long j) {
        this.int64_ = j;
    }

    private void setIntf(String str) {
        str.getClass();
        this.intf_ = str;
    }

    private void setIntfBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.intf_ = byteString.toStringUtf8();
    }

    private void setIsOptBool(boolean z) {
        this.bitField0_ |= 1;
        this.isOptBool_ = z;
    }

    private void setOptDouble(double d) {
        this.bitField0_ |= 64;
        this.optDouble_ = d;
    }

    private void setOptInt32(int i) {
        this.bitField0_ |= 4;
        this.optInt32_ = i;
    }

    private void setOptInt64(long j) {
        this.bitField0_ |= 8;
        this.optInt64_ = j;
    }

    private void setOptString(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.optString_ = str;
    }

    private void setOptStringBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.optString_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setOptUint32(int i) {
        this.bitField0_ |= 16;
        this.optUint32_ = i;
    }

    private void setOptUint64(long j) {
        this.bitField0_ |= 32;
        this.optUint64_ = j;
    }

    private void setRecordIds(int i, String str) {
        str.getClass();
        ensureRecordIdsIsMutable();
        this.recordIds_.set(i, str);
    }

    private void setString(String str) {
        str.getClass();
        this.string_ = str;
    }

    private void setStringBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.string_ = byteString.toStringUtf8();
    }

    private void setUint32(int i) {
        this.uint32_ = i;
    }

    private void setUint64(long j) {
        this.uint64_ = j;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPayloadProto$UserPayload();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0010\0\u0001\u0001\u0010\u0010\0\u0001\0\u0001\u0007\u0002\u0208\u0003\u0004\u0004\u0002\u0005\u000b\u0006\u0003\u0007\0\b\u021a\t\u1007\0\n\u1208\u0001\u000b\u1004\u0002\f\u1002\u0003\r\u100b\u0004\u000e\u1003\u0005\u000f\u1000\u0006\u0010\u0208", new Object[]{"bitField0_", "bool_", "string_", "int32_", "int64_", "uint32_", "uint64_", "double_", "recordIds_", "isOptBool_", "optString_", "optInt32_", "optInt64_", "optUint32_", "optUint64_", "optDouble_", "intf_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserPayloadProto$UserPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPayloadProto$UserPayload.class) {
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

    @Override
    public boolean getBool() {
        return this.bool_;
    }

    @Override
    public double getDouble() {
        return this.double_;
    }

    @Override
    public int getInt32() {
        return this.int32_;
    }

    @Override
    public long getInt64() {
        return this.int64_;
    }

    @Override
    public String getIntf() {
        return this.intf_;
    }

    @Override
    public ByteString getIntfBytes() {
        return ByteString.copyFromUtf8(this.intf_);
    }

    @Override
    public boolean getIsOptBool() {
        return this.isOptBool_;
    }

    @Override
    public double getOptDouble() {
        return this.optDouble_;
    }

    @Override
    public int getOptInt32() {
        return this.optInt32_;
    }

    @Override
    public long getOptInt64() {
        return this.optInt64_;
    }

    @Override
    public String getOptString() {
        return this.optString_;
    }

    @Override
    public ByteString getOptStringBytes() {
        return ByteString.copyFromUtf8(this.optString_);
    }

    @Override
    public int getOptUint32() {
        return this.optUint32_;
    }

    @Override
    public long getOptUint64() {
        return this.optUint64_;
    }

    @Override
    public String getRecordIds(int i) {
        return this.recordIds_.get(i);
    }

    @Override
    public ByteString getRecordIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.recordIds_.get(i));
    }

    @Override
    public int getRecordIdsCount() {
        return this.recordIds_.size();
    }

    @Override
    public List<String> getRecordIdsList() {
        return this.recordIds_;
    }

    @Override
    public String getString() {
        return this.string_;
    }

    @Override
    public ByteString getStringBytes() {
        return ByteString.copyFromUtf8(this.string_);
    }

    @Override
    public int getUint32() {
        return this.uint32_;
    }

    @Override
    public long getUint64() {
        return this.uint64_;
    }

    @Override
    public boolean hasIsOptBool() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasOptDouble() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasOptInt32() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasOptInt64() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasOptString() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasOptUint32() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasOptUint64() {
        return (this.bitField0_ & 32) != 0;
    }

    public static UserPayloadProto$UserPayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserPayloadProto$UserPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserPayloadProto$UserPayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserPayloadProto$UserPayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UserPayloadProto$UserPayload parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserPayloadProto$UserPayload parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static UserPayloadProto$UserPayload parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserPayloadProto$UserPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserPayloadProto$UserPayload parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserPayloadProto$UserPayload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserPayloadProto$UserPayload, Builder> implements UserPayloadProto$UserPayloadOrBuilder {
        @Override
        public final boolean getBool() {
            return ((UserPayloadProto$UserPayload) this.instance).getBool();
        }

        @Override
        public final double getDouble() {
            return ((UserPayloadProto$UserPayload) this.instance).getDouble();
        }

        @Override
        public final int getInt32() {
            return ((UserPayloadProto$UserPayload) this.instance).getInt32();
        }

        @Override
        public final long getInt64() {
            return ((UserPayloadProto$UserPayload) this.instance).getInt64();
        }

        @Override
        public final String getIntf() {
            return ((UserPayloadProto$UserPayload) this.instance).getIntf();
        }

        @Override
        public final ByteString getIntfBytes() {
            return ((UserPayloadProto$UserPayload) this.instance).getIntfBytes();
        }

        @Override
        public final boolean getIsOptBool() {
            return ((UserPayloadProto$UserPayload) this.instance).getIsOptBool();
        }

        @Override
        public final double getOptDouble() {
            return ((UserPayloadProto$UserPayload) this.instance).getOptDouble();
        }

        @Override
        public final int getOptInt32() {
            return ((UserPayloadProto$UserPayload) this.instance).getOptInt32();
        }

        @Override
        public final long getOptInt64() {
            return ((UserPayloadProto$UserPayload) this.instance).getOptInt64();
        }

        @Override
        public final String getOptString() {
            return ((UserPayloadProto$UserPayload) this.instance).getOptString();
        }

        @Override
        public final ByteString getOptStringBytes() {
            return ((UserPayloadProto$UserPayload) this.instance).getOptStringBytes();
        }

        @Override
        public final int getOptUint32() {
            return ((UserPayloadProto$UserPayload) this.instance).getOptUint32();
        }

        @Override
        public final long getOptUint64() {
            return ((UserPayloadProto$UserPayload) this.instance).getOptUint64();
        }

        @Override
        public final String getRecordIds(int i) {
            return ((UserPayloadProto$UserPayload) this.instance).getRecordIds(i);
        }

        @Override
        public final ByteString getRecordIdsBytes(int i) {
            return ((UserPayloadProto$UserPayload) this.instance).getRecordIdsBytes(i);
        }

        @Override
        public final int getRecordIdsCount() {
            return ((UserPayloadProto$UserPayload) this.instance).getRecordIdsCount();
        }

        @Override
        public final List<String> getRecordIdsList() {
            return Collections.unmodifiableList(((UserPayloadProto$UserPayload) this.instance).getRecordIdsList());
        }

        @Override
        public final String getString() {
            return ((UserPayloadProto$UserPayload) this.instance).getString();
        }

        @Override
        public final ByteString getStringBytes() {
            return ((UserPayloadProto$UserPayload) this.instance).getStringBytes();
        }

        @Override
        public final int getUint32() {
            return ((UserPayloadProto$UserPayload) this.instance).getUint32();
        }

        @Override
        public final long getUint64() {
            return ((UserPayloadProto$UserPayload) this.instance).getUint64();
        }

        @Override
        public final boolean hasIsOptBool() {
            return ((UserPayloadProto$UserPayload) this.instance).hasIsOptBool();
        }

        @Override
        public final boolean hasOptDouble() {
            return ((UserPayloadProto$UserPayload) this.instance).hasOptDouble();
        }

        @Override
        public final boolean hasOptInt32() {
            return ((UserPayloadProto$UserPayload) this.instance).hasOptInt32();
        }

        @Override
        public final boolean hasOptInt64() {
            return ((UserPayloadProto$UserPayload) this.instance).hasOptInt64();
        }

        @Override
        public final boolean hasOptString() {
            return ((UserPayloadProto$UserPayload) this.instance).hasOptString();
        }

        @Override
        public final boolean hasOptUint32() {
            return ((UserPayloadProto$UserPayload) this.instance).hasOptUint32();
        }

        @Override
        public final boolean hasOptUint64() {
            return ((UserPayloadProto$UserPayload) this.instance).hasOptUint64();
        }

        public Builder(int i) {
            this();
        }

        private Builder() {
            super(UserPayloadProto$UserPayload.defaultInstance());
        }
    }

    public static UserPayloadProto$UserPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(UserPayloadProto$UserPayload userPayloadProto$UserPayload) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userPayloadProto$UserPayload);
    }

    public static Parser<UserPayloadProto$UserPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
