package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentationTest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TestActionProto$TestAction extends
        GeneratedMessageLite<
                TestActionProto$TestAction, TestActionProto$TestAction.Builder> implements
        TestActionProto$TestActionOrBuilder {
    private TestActionProto$TestAction() {
        id_ = "";
        cmp_ = "";
        state_ = "";
        def_ = "";
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<TestActionProto$TestAction, Builder> implements
            TestActionProto$TestActionOrBuilder {
        public Builder(int unused) {
            this();
        }

        // Construct using sharedDefaultInstance()
        private Builder() {
            super(sharedDefaultInstance());
        }

        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @Override
        public final String getId() {
            return this.instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @Override
        public final ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        /**
         * <code>double xhr_wait = 2;</code>
         * @return The xhrWait.
         */
        @Override
        public final double getXhrWait() {
            return this.instance.getXhrWait();
        }

        /**
         * <code>double enqueue_wait = 3;</code>
         * @return The enqueueWait.
         */
        @Override
        public final double getEnqueueWait() {
            return this.instance.getEnqueueWait();
        }

        /**
         * <code>double callback_time = 4;</code>
         * @return The callbackTime.
         */
        @Override
        public final double getCallbackTime() {
            return this.instance.getCallbackTime();
        }

        /**
         * <code>double srvtime_xhr = 5;</code>
         * @return The srvtimeXhr.
         */
        @Override
        public final double getSrvtimeXhr() {
            return this.instance.getSrvtimeXhr();
        }

        /**
         * <code>bool abortable = 6;</code>
         * @return The abortable.
         */
        @Override
        public final boolean getAbortable() {
            return this.instance.getAbortable();
        }

        /**
         * <code>bool storable = 7;</code>
         * @return The storable.
         */
        @Override
        public final boolean getStorable() {
            return this.instance.getStorable();
        }

        /**
         * <code>bool background = 8;</code>
         * @return The background.
         */
        @Override
        public final boolean getBackground() {
            return this.instance.getBackground();
        }

        /**
         * <code>string cmp = 9;</code>
         * @return The cmp.
         */
        @Override
        public final String getCmp() {
            return this.instance.getCmp();
        }
        /**
         * <code>string cmp = 9;</code>
         * @return The bytes for cmp.
         */
        @Override
        public final ByteString getCmpBytes() {
            return this.instance.getCmpBytes();
        }

        /**
         * <code>string state = 10;</code>
         * @return The state.
         */
        @Override
        public final String getState() {
            return this.instance.getState();
        }
        /**
         * <code>string state = 10;</code>
         * @return The bytes for state.
         */
        @Override
        public final ByteString getStateBytes() {
            return this.instance.getStateBytes();
        }

        /**
         * <code>bool cache = 11;</code>
         * @return The cache.
         */
        @Override
        public final boolean getCache() {
            return this.instance.getCache();
        }

        /**
         * <code>double srvtime_total = 12;</code>
         * @return The srvtimeTotal.
         */
        @Override
        public final double getSrvtimeTotal() {
            return this.instance.getSrvtimeTotal();
        }

        /**
         * <code>double srvtime_db = 13;</code>
         * @return The srvtimeDb.
         */
        @Override
        public final double getSrvtimeDb() {
            return this.instance.getSrvtimeDb();
        }

        /**
         * <code>uint32 srvtime_boxcar_count = 14;</code>
         * @return The srvtimeBoxcarCount.
         */
        @Override
        public final int getSrvtimeBoxcarCount() {
            return this.instance.getSrvtimeBoxcarCount();
        }

        /**
         * <code>string def = 15;</code>
         * @return The def.
         */
        @Override
        public final String getDef() {
            return this.instance.getDef();
        }
        /**
         * <code>string def = 15;</code>
         * @return The bytes for def.
         */
        @Override
        public final ByteString getDefBytes() {
            return this.instance.getDefBytes();
        }

    }
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TestActionProto$TestAction();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "xhrWait_",
                        "enqueueWait_",
                        "callbackTime_",
                        "srvtimeXhr_",
                        "abortable_",
                        "storable_",
                        "background_",
                        "cmp_",
                        "state_",
                        "cache_",
                        "srvtimeTotal_",
                        "srvtimeDb_",
                        "srvtimeBoxcarCount_",
                        "def_",
                };
                String info =
                        "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0208"
                                +
                                "\u0002\u0000\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0007\u0007\u0007"
                                +
                                "\b\u0007\t\u0208\n\u0208\u000b\u0007\f\u0000\r\u0000\u000e\u000b\u000f"
                                + "\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TestActionProto$TestAction> parser = PARSER;
                if (parser == null) {
                    synchronized (TestActionProto$TestAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    /**
     * <code>double xhr_wait = 2;</code>
     * @return The xhrWait.
     */
    @Override
    public double getXhrWait() {
        return xhrWait_;
    }
    /**
     * <code>double xhr_wait = 2;</code>
     * @param value The xhrWait to set.
     */
    private void setXhrWait(double value) {

        xhrWait_ = value;
    }
    /**
     * <code>double xhr_wait = 2;</code>
     */
    private void clearXhrWait() {

        xhrWait_ = 0D;
    }

    /**
     * <code>double enqueue_wait = 3;</code>
     * @return The enqueueWait.
     */
    @Override
    public double getEnqueueWait() {
        return enqueueWait_;
    }
    /**
     * <code>double enqueue_wait = 3;</code>
     * @param value The enqueueWait to set.
     */
    private void setEnqueueWait(double value) {

        enqueueWait_ = value;
    }
    /**
     * <code>double enqueue_wait = 3;</code>
     */
    private void clearEnqueueWait() {

        enqueueWait_ = 0D;
    }

    /**
     * <code>double callback_time = 4;</code>
     * @return The callbackTime.
     */
    @Override
    public double getCallbackTime() {
        return callbackTime_;
    }
    /**
     * <code>double callback_time = 4;</code>
     * @param value The callbackTime to set.
     */
    private void setCallbackTime(double value) {

        callbackTime_ = value;
    }
    /**
     * <code>double callback_time = 4;</code>
     */
    private void clearCallbackTime() {

        callbackTime_ = 0D;
    }

    /**
     * <code>double srvtime_xhr = 5;</code>
     * @return The srvtimeXhr.
     */
    @Override
    public double getSrvtimeXhr() {
        return srvtimeXhr_;
    }
    /**
     * <code>double srvtime_xhr = 5;</code>
     * @param value The srvtimeXhr to set.
     */
    private void setSrvtimeXhr(double value) {

        srvtimeXhr_ = value;
    }
    /**
     * <code>double srvtime_xhr = 5;</code>
     */
    private void clearSrvtimeXhr() {

        srvtimeXhr_ = 0D;
    }

    /**
     * <code>bool abortable = 6;</code>
     * @return The abortable.
     */
    @Override
    public boolean getAbortable() {
        return abortable_;
    }
    /**
     * <code>bool abortable = 6;</code>
     * @param value The abortable to set.
     */
    private void setAbortable(boolean value) {

        abortable_ = value;
    }
    /**
     * <code>bool abortable = 6;</code>
     */
    private void clearAbortable() {

        abortable_ = false;
    }

    /**
     * <code>bool storable = 7;</code>
     * @return The storable.
     */
    @Override
    public boolean getStorable() {
        return storable_;
    }
    /**
     * <code>bool storable = 7;</code>
     * @param value The storable to set.
     */
    private void setStorable(boolean value) {

        storable_ = value;
    }
    /**
     * <code>bool storable = 7;</code>
     */
    private void clearStorable() {

        storable_ = false;
    }

    /**
     * <code>bool background = 8;</code>
     * @return The background.
     */
    @Override
    public boolean getBackground() {
        return background_;
    }
    /**
     * <code>bool background = 8;</code>
     * @param value The background to set.
     */
    private void setBackground(boolean value) {

        background_ = value;
    }
    /**
     * <code>bool background = 8;</code>
     */
    private void clearBackground() {

        background_ = false;
    }

    /**
     * <code>string cmp = 9;</code>
     * @return The cmp.
     */
    @Override
    public String getCmp() {
        return cmp_;
    }
    /**
     * <code>string cmp = 9;</code>
     * @return The bytes for cmp.
     */
    @Override
    public ByteString getCmpBytes() {
        return ByteString.copyFromUtf8(cmp_);
    }
    /**
     * <code>string cmp = 9;</code>
     * @param value The cmp to set.
     */
    private void setCmp(
            String value) {
        value.getClass();

        cmp_ = value;
    }
    /**
     * <code>string cmp = 9;</code>
     */
    private void clearCmp() {

        cmp_ = getDefaultInstance().getCmp();
    }
    /**
     * <code>string cmp = 9;</code>
     * @param value The bytes for cmp to set.
     */
    private void setCmpBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        cmp_ = value.toStringUtf8();

    }

    /**
     * <code>string state = 10;</code>
     * @return The state.
     */
    @Override
    public String getState() {
        return state_;
    }
    /**
     * <code>string state = 10;</code>
     * @return The bytes for state.
     */
    @Override
    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(state_);
    }
    /**
     * <code>string state = 10;</code>
     * @param value The state to set.
     */
    private void setState(
            String value) {
        value.getClass();

        state_ = value;
    }
    /**
     * <code>string state = 10;</code>
     */
    private void clearState() {

        state_ = getDefaultInstance().getState();
    }
    /**
     * <code>string state = 10;</code>
     * @param value The bytes for state to set.
     */
    private void setStateBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        state_ = value.toStringUtf8();

    }

    /**
     * <code>bool cache = 11;</code>
     * @return The cache.
     */
    @Override
    public boolean getCache() {
        return cache_;
    }
    /**
     * <code>bool cache = 11;</code>
     * @param value The cache to set.
     */
    private void setCache(boolean value) {

        cache_ = value;
    }
    /**
     * <code>bool cache = 11;</code>
     */
    private void clearCache() {

        cache_ = false;
    }

    /**
     * <code>double srvtime_total = 12;</code>
     * @return The srvtimeTotal.
     */
    @Override
    public double getSrvtimeTotal() {
        return srvtimeTotal_;
    }
    /**
     * <code>double srvtime_total = 12;</code>
     * @param value The srvtimeTotal to set.
     */
    private void setSrvtimeTotal(double value) {

        srvtimeTotal_ = value;
    }
    /**
     * <code>double srvtime_total = 12;</code>
     */
    private void clearSrvtimeTotal() {

        srvtimeTotal_ = 0D;
    }

    /**
     * <code>double srvtime_db = 13;</code>
     * @return The srvtimeDb.
     */
    @Override
    public double getSrvtimeDb() {
        return srvtimeDb_;
    }
    /**
     * <code>double srvtime_db = 13;</code>
     * @param value The srvtimeDb to set.
     */
    private void setSrvtimeDb(double value) {

        srvtimeDb_ = value;
    }
    /**
     * <code>double srvtime_db = 13;</code>
     */
    private void clearSrvtimeDb() {

        srvtimeDb_ = 0D;
    }

    /**
     * <code>uint32 srvtime_boxcar_count = 14;</code>
     * @return The srvtimeBoxcarCount.
     */
    @Override
    public int getSrvtimeBoxcarCount() {
        return srvtimeBoxcarCount_;
    }
    /**
     * <code>uint32 srvtime_boxcar_count = 14;</code>
     * @param value The srvtimeBoxcarCount to set.
     */
    private void setSrvtimeBoxcarCount(int value) {

        srvtimeBoxcarCount_ = value;
    }
    /**
     * <code>uint32 srvtime_boxcar_count = 14;</code>
     */
    private void clearSrvtimeBoxcarCount() {

        srvtimeBoxcarCount_ = 0;
    }

    /**
     * <code>string def = 15;</code>
     * @return The def.
     */
    @Override
    public String getDef() {
        return def_;
    }
    /**
     * <code>string def = 15;</code>
     * @return The bytes for def.
     */
    @Override
    public ByteString getDefBytes() {
        return ByteString.copyFromUtf8(def_);
    }
    /**
     * <code>string def = 15;</code>
     * @param value The def to set.
     */
    private void setDef(
            String value) {
        value.getClass();

        def_ = value;
    }
    /**
     * <code>string def = 15;</code>
     */
    private void clearDef() {

        def_ = getDefaultInstance().getDef();
    }
    /**
     * <code>string def = 15;</code>
     * @param value The bytes for def to set.
     */
    private void setDefBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        def_ = value.toStringUtf8();

    }

    public static TestActionProto$TestAction parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestActionProto$TestAction parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestActionProto$TestAction parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestActionProto$TestAction parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestActionProto$TestAction parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestActionProto$TestAction parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestActionProto$TestAction parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestActionProto$TestAction parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestActionProto$TestAction parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TestActionProto$TestAction parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestActionProto$TestAction parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestActionProto$TestAction parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TestActionProto$TestAction prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private String id_;
    private double xhrWait_;
    private double enqueueWait_;
    private double callbackTime_;
    private double srvtimeXhr_;
    private boolean abortable_;
    private boolean storable_;
    private boolean background_;
    private String cmp_;
    private String state_;
    private boolean cache_;
    private double srvtimeTotal_;
    private double srvtimeDb_;
    private int srvtimeBoxcarCount_;
    private String def_;

    /**
     * <code>string id = 1;</code>
     */
    public final static int ID_FIELD_NUMBER = 1;
    /**
     * <code>double xhr_wait = 2;</code>
     */
    public final static int XHR_WAIT_FIELD_NUMBER = 2;
    /**
     * <code>double enqueue_wait = 3;</code>
     */
    public final static int ENQUEUE_WAIT_FIELD_NUMBER = 3;
    /**
     * <code>double callback_time = 4;</code>
     */
    public final static int CALLBACK_TIME_FIELD_NUMBER = 4;
    /**
     * <code>double srvtime_xhr = 5;</code>
     */
    public final static int SRVTIME_XHR_FIELD_NUMBER = 5;
    /**
     * <code>bool abortable = 6;</code>
     */
    public final static int ABORTABLE_FIELD_NUMBER = 6;
    /**
     * <code>bool storable = 7;</code>
     */
    public final static int STORABLE_FIELD_NUMBER = 7;
    /**
     * <code>bool background = 8;</code>
     */
    public final static int BACKGROUND_FIELD_NUMBER = 8;
    /**
     * <code>string cmp = 9;</code>
     */
    public final static int CMP_FIELD_NUMBER = 9;
    /**
     * <code>string state = 10;</code>
     */
    public final static int STATE_FIELD_NUMBER = 10;
    /**
     * <code>bool cache = 11;</code>
     */
    public final static int CACHE_FIELD_NUMBER = 11;
    /**
     * <code>double srvtime_total = 12;</code>
     */
    public final static int SRVTIME_TOTAL_FIELD_NUMBER = 12;
    /**
     * <code>double srvtime_db = 13;</code>
     */
    public final static int SRVTIME_DB_FIELD_NUMBER = 13;
    /**
     * <code>uint32 srvtime_boxcar_count = 14;</code>
     */
    public final static int SRVTIME_BOXCAR_COUNT_FIELD_NUMBER = 14;
    /**
     * <code>string def = 15;</code>
     */
    public final static int DEF_FIELD_NUMBER = 15;
    private static final TestActionProto$TestAction DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TestActionProto$TestAction();
        registerDefaultInstance(TestActionProto$TestAction.class, DEFAULT_INSTANCE);
    }

    public static TestActionProto$TestAction sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TestActionProto$TestAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TestActionProto$TestAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<TestActionProto$TestAction> PARSER;
}
