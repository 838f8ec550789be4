package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PerfDataProto$PerfData extends GeneratedMessageLite implements PerfDataProto$PerfDataOrBuilder {
    private static final PerfDataProto$PerfData DEFAULT_INSTANCE;
    public static final int AVAIL_MEM_FIELD_NUMBER = 2;
    public static final int CODE_MEM_FIELD_NUMBER = 8;
    public static final int CPU_USAGE_FIELD_NUMBER = 1;
    public static final int FPS_FIELD_NUMBER = 13;
    public static final int GRAPH_MEM_FIELD_NUMBER = 10;
    public static final int JAVA_HEAP_FIELD_NUMBER = 6;
    public static final int NATIVE_HEAP_FIELD_NUMBER = 7;
    private static volatile Parser<PerfDataProto$PerfData> PARSER = null;
    public static final int PRIVATE_MEM_FIELD_NUMBER = 11;
    public static final int PSS_FIELD_NUMBER = 4;
    public static final int STACK_MEM_FIELD_NUMBER = 9;
    public static final int SWAP_MEM_FIELD_NUMBER = 5;
    public static final int SYS_MEM_FIELD_NUMBER = 12;
    public static final int USED_MEM_FIELD_NUMBER = 3;
    private double availMem_;
    private double codeMem_;
    private double cpuUsage_;
    private int fps_;
    private double graphMem_;
    private double javaHeap_;
    private double nativeHeap_;
    private double privateMem_;
    private double pss_;
    private double stackMem_;
    private double swapMem_;
    private double sysMem_;
    private double usedMem_;

    public static final class PerfDataBuilder extends GeneratedMessageLite.Builder implements PerfDataProto$PerfDataOrBuilder {
        public PerfDataBuilder(int i) {
            this();
        }

        private PerfDataBuilder() {
            super(PerfDataProto$PerfData.defaultInstance());
        }

        @Override
        public final double getAvailMem() {
            return ((PerfDataProto$PerfData) this.instance).getAvailMem();
        }

        @Override
        public final double getCodeMem() {
            return ((PerfDataProto$PerfData) this.instance).getCodeMem();
        }

        @Override
        public final double getCpuUsage() {
            return ((PerfDataProto$PerfData) this.instance).getCpuUsage();
        }

        @Override
        public final int getFps() {
            return ((PerfDataProto$PerfData) this.instance).getFps();
        }

        @Override
        public final double getGraphMem() {
            return ((PerfDataProto$PerfData) this.instance).getGraphMem();
        }

        @Override
        public final double getJavaHeap() {
            return ((PerfDataProto$PerfData) this.instance).getJavaHeap();
        }

        @Override
        public final double getNativeHeap() {
            return ((PerfDataProto$PerfData) this.instance).getNativeHeap();
        }

        @Override
        public final double getPrivateMem() {
            return ((PerfDataProto$PerfData) this.instance).getPrivateMem();
        }

        @Override
        public final double getPss() {
            return ((PerfDataProto$PerfData) this.instance).getPss();
        }

        @Override
        public final double getStackMem() {
            return ((PerfDataProto$PerfData) this.instance).getStackMem();
        }

        @Override
        public final double getSwapMem() {
            return ((PerfDataProto$PerfData) this.instance).getSwapMem();
        }

        @Override
        public final double getSysMem() {
            return ((PerfDataProto$PerfData) this.instance).getSysMem();
        }

        @Override
        public final double getUsedMem() {
            return ((PerfDataProto$PerfData) this.instance).getUsedMem();
        }
    }

    static {
        DEFAULT_INSTANCE = new PerfDataProto$PerfData();
        GeneratedMessageLite.registerDefaultInstance(PerfDataProto$PerfData.class, DEFAULT_INSTANCE);
    }

    private PerfDataProto$PerfData() {
    }

    public static PerfDataBuilder newBuilder() {
        return (PerfDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfDataProto$PerfData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PerfDataProto$PerfData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void clearAvailMem() {
        this.availMem_ = 0.0d;
    }

    private void clearCodeMem() {
        this.codeMem_ = 0.0d;
    }

    private void clearCpuUsage() {
        this.cpuUsage_ = 0.0d;
    }

    private void clearFps() {
        this.fps_ = 0;
    }

    private void clearGraphMem() {
        this.graphMem_ = 0.0d;
    }

    private void clearJavaHeap() {
        this.javaHeap_ = 0.0d;
    }

    private void clearNativeHeap() {
        this.nativeHeap_ = 0.0d;
    }

    private void clearPrivateMem() {
        this.privateMem_ = 0.0d;
    }

    private void clearPss() {
        this.pss_ = 0.0d;
    }

    private void clearStackMem() {
        this.stackMem_ = 0.0d;
    }

    private void clearSwapMem() {
        this.swapMem_ = 0.0d;
    }

    private void clearSysMem() {
        this.sysMem_ = 0.0d;
    }

    private void clearUsedMem() {
        this.usedMem_ = 0.0d;
    }

    public static PerfDataProto$PerfData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfDataProto$PerfData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfDataBuilder newBuilder(PerfDataProto$PerfData prototype) {
        return (PerfDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PerfDataProto$PerfData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PerfDataProto$PerfData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PerfDataProto$PerfData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PerfDataProto$PerfData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PerfDataProto$PerfData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PerfDataProto$PerfData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PerfDataProto$PerfData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PerfDataProto$PerfData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PerfDataProto$PerfData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PerfDataProto$PerfData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfDataProto$PerfData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Parser<PerfDataProto$PerfData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAvailMem(double value) {
        this.availMem_ = value;
    }

    private void setCodeMem(double value) {
        this.codeMem_ = value;
    }

    private void setCpuUsage(double value) {
        this.cpuUsage_ = value;
    }

    private void setFps(int value) {
        this.fps_ = value;
    }

    private void setGraphMem(double value) {
        this.graphMem_ = value;
    }

    private void setJavaHeap(double value) {
        this.javaHeap_ = value;
    }

    private void setNativeHeap(double value) {
        this.nativeHeap_ = value;
    }

    private void setPrivateMem(double value) {
        this.privateMem_ = value;
    }

    private void setPss(double value) {
        this.pss_ = value;
    }

    private void setStackMem(double value) {
        this.stackMem_ = value;
    }

    private void setSwapMem(double value) {
        this.swapMem_ = value;
    }

    private void setSysMem(double value) {
        this.sysMem_ = value;
    }

    private void setUsedMem(double value) {
        this.usedMem_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfDataProto$PerfData();
            case NEW_BUILDER:
                return new PerfDataBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Schema info for the runtime; the field names are listed in field-number order
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0000\t\u0000\n\u0000\u000b\u0000\f\u0000\r\u000b", new Object[]{"cpuUsage_", "availMem_", "usedMem_", "pss_", "swapMem_", "javaHeap_", "nativeHeap_", "codeMem_", "stackMem_", "graphMem_", "privateMem_", "sysMem_", "fps_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PerfDataProto$PerfData.class) {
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
    public double getAvailMem() {
        return this.availMem_;
    }

    @Override
    public double getCodeMem() {
        return this.codeMem_;
    }

    @Override
    public double getCpuUsage() {
        return this.cpuUsage_;
    }

    @Override
    public int getFps() {
        return this.fps_;
    }

    @Override
    public double getGraphMem() {
        return this.graphMem_;
    }

    @Override
    public double getJavaHeap() {
        return this.javaHeap_;
    }

    @Override
    public double getNativeHeap() {
        return this.nativeHeap_;
    }

    @Override
    public double getPrivateMem() {
        return this.privateMem_;
    }

    @Override
    public double getPss() {
        return this.pss_;
    }

    @Override
    public double getStackMem() {
        return this.stackMem_;
    }

    @Override
    public double getSwapMem() {
        return this.swapMem_;
    }

    @Override
    public double getSysMem() {
        return this.sysMem_;
    }

    @Override
    public double getUsedMem() {
        return this.usedMem_;
    }
}
