package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CrashReportProto$CrashReport extends GeneratedMessageLite<CrashReportProto$CrashReport, CrashReportProto$CrashReport.CrashReportBuilder> implements CrashReportProto$CrashReportOrBuilder {
    public static final int HAD_MEMORY_WARNING_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<CrashReportProto$CrashReport> PARSER;
    public static final int REASON_FIELD_NUMBER = 3;
    public static final int REPORT_ID_FIELD_NUMBER = 1;
    public static final int WAS_KILLED_FIELD_NUMBER = 4;
    private static final CrashReportProto$CrashReport DEFAULT_INSTANCE = new CrashReportProto$CrashReport();
    private boolean hadMemoryWarning_;
    private String name_ = "";
    private String reason_ = "";
    private String reportId_ = "";
    private boolean wasKilled_;

    public static final class CrashReportBuilder extends GeneratedMessageLite.Builder<CrashReportProto$CrashReport, CrashReportBuilder> implements CrashReportProto$CrashReportOrBuilder {
        public final String getName() {
            return ((CrashReportProto$CrashReport) this.instance).getName();
        }

        public final String getReason() {
            return ((CrashReportProto$CrashReport) this.instance).getReason();
        }

        public final String getReportId() {
            return ((CrashReportProto$CrashReport) this.instance).getReportId();
        }

        public final ByteString getReportIdBytes() {
            return ((CrashReportProto$CrashReport) this.instance).getReportIdBytes();
        }

        public final boolean getWasKilled() {
            return ((CrashReportProto$CrashReport) this.instance).getWasKilled();
        }

        public final boolean getHadMemoryWarning() {
            return ((CrashReportProto$CrashReport) this.instance).getHadMemoryWarning();
        }

        public final ByteString getNameBytes() {
            return ((CrashReportProto$CrashReport) this.instance).getNameBytes();
        }

        public final ByteString getReasonBytes() {
            return ((CrashReportProto$CrashReport) this.instance).getReasonBytes();
        }

        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public CrashReportBuilder(int i) {
            this();
        }

        private CrashReportBuilder() {
            super(CrashReportProto$CrashReport.defaultInstance());
        }
    }

    private CrashReportProto$CrashReport() {
    }

    public static Parser<CrashReportProto$CrashReport> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public final ByteString getReportIdBytes() {
        return ByteString.copyFromUtf8(this.reportId_);
    }

    public final ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    public final ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setReportId(String value) {
        value.getClass();
        this.reportId_ = value;
    }

    private void clearReportId() {
        this.reportId_ = getDefaultInstance().getReportId();
    }

    private void setReportIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reportId_ = byteString.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    private void setWasKilled(boolean value) {
        this.wasKilled_ = value;
    }

    private void clearWasKilled() {
        this.wasKilled_ = false;
    }

    private void setHadMemoryWarning(boolean value) {
        this.hadMemoryWarning_ = value;
    }

    private void clearHadMemoryWarning() {
        this.hadMemoryWarning_ = false;
    }

    public static CrashReportProto$CrashReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CrashReportProto$CrashReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CrashReportProto$CrashReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CrashReportProto$CrashReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CrashReportProto$CrashReport parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CrashReportProto$CrashReport parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static CrashReportProto$CrashReport parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CrashReportProto$CrashReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CrashReportProto$CrashReport parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CrashReportProto$CrashReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CrashReportProto$CrashReport parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CrashReportProto$CrashReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CrashReportBuilder newBuilder() {
        return (CrashReportBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CrashReportBuilder newBuilder(CrashReportProto$CrashReport prototype) {
        return (CrashReportBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CrashReportProto$CrashReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CrashReportProto$CrashReport defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007\u0005\u0007", new Object[]{"reportId_", "name_", "reason_", "wasKilled_", "hadMemoryWarning_"});
            case NEW_MUTABLE_INSTANCE:
                return new CrashReportProto$CrashReport();
            case NEW_BUILDER:
                return new CrashReportBuilder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<CrashReportProto$CrashReport> parser = PARSER;
                if (parser == null) {
                    synchronized (CrashReportProto$CrashReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CrashReportProto$CrashReport.class, DEFAULT_INSTANCE);
    }

    public final String getReportId() {
        return this.reportId_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getReason() {
        return this.reason_;
    }

    public final boolean getWasKilled() {
        return this.wasKilled_;
    }

    public final boolean getHadMemoryWarning() {
        return this.hadMemoryWarning_;
    }
}
