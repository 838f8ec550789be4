package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PerfTest0422Schema20Proto$PerfTest0422Schema20 extends GeneratedMessageLite<PerfTest0422Schema20Proto$PerfTest0422Schema20, PerfTest0422Schema20Proto$PerfTest0422Schema20.PerfTest0422Schema20Builder> implements PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder {
    public static final int ABORTABLE_FIELD_NUMBER = 1;
    public static final int BACKGROUND_FIELD_NUMBER = 2;
    public static final int CACHE_FIELD_NUMBER = 3;
    public static final int CALLBACK_TIME_FIELD_NUMBER = 5;
    public static final int CMP_FIELD_NUMBER = 12;
    public static final int DEF_FIELD_NUMBER = 13;
    public static final int ENQUEUE_WAIT_FIELD_NUMBER = 6;
    private static volatile Parser<PerfTest0422Schema20Proto$PerfTest0422Schema20> PARSER = null;
    public static final int SERVER_TIME_BOX_CAR_COUNT_FIELD_NUMBER = 7;
    public static final int SERVER_TIME_DB_FIELD_NUMBER = 8;
    public static final int SERVER_TIME_TOTAL_FIELD_NUMBER = 9;
    public static final int SERVER_TIME_XHR_SERVER_TIME_FIELD_NUMBER = 10;
    public static final int STATE_FIELD_NUMBER = 14;
    public static final int STORABLE_FIELD_NUMBER = 4;
    public static final int XHR_WAIT_FIELD_NUMBER = 11;
    private boolean abortable_;
    private boolean background_;
    private boolean cache_;
    private double callbackTime_;
    private double enqueueWait_;
    private double serverTimeBoxCarCount_;
    private double serverTimeDb_;
    private double serverTimeTotal_;
    private double serverTimeXhrServerTime_;
    private boolean storable_;
    private double xhrWait_;
    private static final PerfTest0422Schema20Proto$PerfTest0422Schema20 DEFAULT_INSTANCE = new PerfTest0422Schema20Proto$PerfTest0422Schema20();
    private String cmp_ = "";
    private String def_ = "";
    private String state_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema20Proto$PerfTest0422Schema20.class, DEFAULT_INSTANCE);
    }

    private void setAbortable(boolean value) {
        this.abortable_ = value;
    }

    private void clearAbortable() {
        this.abortable_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public boolean getAbortable() {
        return this.abortable_;
    }

    private void setBackground(boolean value) {
        this.background_ = value;
    }

    private void clearBackground() {
        this.background_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public boolean getBackground() {
        return this.background_;
    }

    private void setCache(boolean value) {
        this.cache_ = value;
    }

    private void clearCache() {
        this.cache_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public boolean getCache() {
        return this.cache_;
    }

    private void setStorable(boolean value) {
        this.storable_ = value;
    }

    private void clearStorable() {
        this.storable_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public boolean getStorable() {
        return this.storable_;
    }

    private void setCallbackTime(double value) {
        this.callbackTime_ = value;
    }

    private void clearCallbackTime() {
        this.callbackTime_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public double getCallbackTime() {
        return this.callbackTime_;
    }

    private void setEnqueueWait(double value) {
        this.enqueueWait_ = value;
    }

    private void clearEnqueueWait() {
        this.enqueueWait_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public double getEnqueueWait() {
        return this.enqueueWait_;
    }

    private void setServerTimeBoxCarCount(double value) {
        this.serverTimeBoxCarCount_ = value;
    }

    private void clearServerTimeBoxCarCount() {
        this.serverTimeBoxCarCount_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public double getServerTimeBoxCarCount() {
        return this.serverTimeBoxCarCount_;
    }

    private void setServerTimeDb(double value) {
        this.serverTimeDb_ = value;
    }

    private void clearServerTimeDb() {
        this.serverTimeDb_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public double getServerTimeDb() {
        return this.serverTimeDb_;
    }

    private void setServerTimeTotal(double value) {
        this.serverTimeTotal_ = value;
    }

    private void clearServerTimeTotal() {
        this.serverTimeTotal_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public double getServerTimeTotal() {
        return this.serverTimeTotal_;
    }

    private void setServerTimeXhrServerTime(double value) {
        this.serverTimeXhrServerTime_ = value;
    }

    private void clearServerTimeXhrServerTime() {
        this.serverTimeXhrServerTime_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public double getServerTimeXhrServerTime() {
        return this.serverTimeXhrServerTime_;
    }

    private void setXhrWait(double value) {
        this.xhrWait_ = value;
    }

    private void clearXhrWait() {
        this.xhrWait_ = 0.0d;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public double getXhrWait() {
        return this.xhrWait_;
    }

    private void setCmp(String value) {
        if (value != null) {
            this.cmp_ = value;
            return;
        }
        throw null;
    }

    private void clearCmp() {
        this.cmp_ = getDefaultInstance().getCmp();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public String getCmp() {
        return this.cmp_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public ByteString getCmpBytes() {
        return ByteString.copyFromUtf8(this.cmp_);
    }

    private void setCmpBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cmp_ = value.toStringUtf8();
    }

    private void setDef(String value) {
        if (value != null) {
            this.def_ = value;
            return;
        }
        throw null;
    }

    private void clearDef() {
        this.def_ = getDefaultInstance().getDef();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public String getDef() {
        return this.def_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public ByteString getDefBytes() {
        return ByteString.copyFromUtf8(this.def_);
    }

    private void setDefBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.def_ = value.toStringUtf8();
    }

    private void setState(String value) {
        if (value != null) {
            this.state_ = value;
            return;
        }
        throw null;
    }

    private void clearState() {
        this.state_ = getDefaultInstance().getState();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public String getState() {
        return this.state_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(this.state_);
    }

    private void setStateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.state_ = value.toStringUtf8();
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(byte[] thatBytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, thatBytes, extensionRegistry);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema20Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfTest0422Schema20Builder newBuilder(PerfTest0422Schema20Proto$PerfTest0422Schema20 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private PerfTest0422Schema20Proto$PerfTest0422Schema20() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema20Proto$PerfTest0422Schema20();
            case NEW_BUILDER:
                return new PerfTest0422Schema20Builder(0);
            case BUILD_MESSAGE_INFO:
                // Field names in the order the encoded schema below refers to them.
                Object[] objects = {"abortable_", "background_", "cache_", "storable_", "callbackTime_", "enqueueWait_", "serverTimeBoxCarCount_", "serverTimeDb_", "serverTimeTotal_", "serverTimeXhrServerTime_", "xhrWait_", "cmp_", "def_", "state_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0000\u0006\u0000\u0007\u0000\b\u0000\t\u0000\n\u0000\u000b\u0000\f\u0208\r\u0208\u000e\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema20Proto$PerfTest0422Schema20> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema20Proto$PerfTest0422Schema20.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema20Proto$PerfTest0422Schema20 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PerfTest0422Schema20Proto$PerfTest0422Schema20> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class PerfTest0422Schema20Builder extends Builder<PerfTest0422Schema20Proto$PerfTest0422Schema20, PerfTest0422Schema20Builder> implements PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder {
        // Entry point for the NEW_BUILDER case of dynamicMethod; the argument is ignored.
        public PerfTest0422Schema20Builder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final double getCallbackTime() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getCallbackTime();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final boolean getAbortable() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getAbortable();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final boolean getBackground() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getBackground();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final double getEnqueueWait() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getEnqueueWait();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final boolean getCache() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getCache();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final boolean getStorable() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getStorable();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final double getServerTimeDb() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getServerTimeDb();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final double getServerTimeTotal() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getServerTimeTotal();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final double getServerTimeBoxCarCount() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getServerTimeBoxCarCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final double getServerTimeXhrServerTime() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getServerTimeXhrServerTime();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final double getXhrWait() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getXhrWait();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final String getCmp() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getCmp();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final ByteString getCmpBytes() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getCmpBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final String getDef() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getDef();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final ByteString getDefBytes() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getDefBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final String getState() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getState();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema20Proto$PerfTest0422Schema20OrBuilder
        public final ByteString getStateBytes() {
            return ((PerfTest0422Schema20Proto$PerfTest0422Schema20) this.instance).getStateBytes();
        }

        private PerfTest0422Schema20Builder() {
            super(PerfTest0422Schema20Proto$PerfTest0422Schema20.defaultInstance());
        }
    }
}
