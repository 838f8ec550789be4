package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentationTest;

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

public  final class TestTransportProto$TestTransport extends
    GeneratedMessageLite<
        TestTransportProto$TestTransport, TestTransportProto$TestTransport.Builder> implements
    TestTransportProto$TestTransportOrBuilder {
  public static final int ACTION_DEFS_FIELD_NUMBER = 28;
  public static final int AURA_XHR_ID_FIELD_NUMBER = 7;
  public static final int BACKGROUND_FIELD_NUMBER = 20;
  public static final int DECODED_BODY_SIZE_FIELD_NUMBER = 27;
  public static final int DEFS_FIELD_NUMBER = 21;
  public static final int DEF_LOADER_ID_FIELD_NUMBER = 1;
  public static final int DNS_FIELD_NUMBER = 14;
  public static final int DURATION_FIELD_NUMBER = 3;
  public static final int ENCODED_BODY_SIZE_FIELD_NUMBER = 26;
  public static final int FETCH_START_FIELD_NUMBER = 12;
  public static final int INITIATOR_TYPE_FIELD_NUMBER = 24;
  public static final int NHP_FIELD_NUMBER = 19;
  public static final int REDIRECT_FIELD_NUMBER = 25;
  public static final int REQUEST_ID_FIELD_NUMBER = 29;
  public static final int REQUEST_LENGTH_FIELD_NUMBER = 10;
  public static final int REQUEST_START_FIELD_NUMBER = 13;
  public static final int RESPONSE_LENGTH_FIELD_NUMBER = 9;
  public static final int SERVER_TIME_FIELD_NUMBER = 8;
  public static final int START_TIME_FIELD_NUMBER = 11;
  public static final int STATUS_FIELD_NUMBER = 22;
  public static final int STATUS_TEXT_FIELD_NUMBER = 23;
  public static final int TCP_FIELD_NUMBER = 15;
  public static final int TRANSFER_FIELD_NUMBER = 17;
  public static final int TRANSFER_SIZE_FIELD_NUMBER = 18;
  public static final int TS_FIELD_NUMBER = 2;
  public static final int TTFB_FIELD_NUMBER = 16;
  public static final int XHR_DELAY_FIELD_NUMBER = 6;
  public static final int XHR_DURATION_FIELD_NUMBER = 4;
  public static final int XHR_STALL_FIELD_NUMBER = 5;

  private TestTransportProto$TestTransport() {
    nhp_ = "";
    defs_ = GeneratedMessageLite.emptyProtobufList();
    statusText_ = "";
    initiatorType_ = "";
    actionDefs_ = GeneratedMessageLite.emptyProtobufList();
    requestId_ = "";
  }
  private int defLoaderId_;
  private double ts_;
  private double duration_;
  private double xhrDuration_;
  private double xhrStall_;
  private double xhrDelay_;
  private int auraXhrId_;
  private double serverTime_;
  private int responseLength_;
  private int requestLength_;
  private double startTime_;
  private double fetchStart_;
  private double requestStart_;
  private double dns_;
  private double tcp_;
  private double ttfb_;
  private double transfer_;
  private int transferSize_;
  private String nhp_;
  private boolean background_;
  private Internal.ProtobufList<String> defs_;
  private int status_;
  private String statusText_;
  private String initiatorType_;
  private int redirect_;
  private int encodedBodySize_;
  private int decodedBodySize_;
  private Internal.ProtobufList<String> actionDefs_;
  private String requestId_;

  @Override
  public int getDefLoaderId() {
    return defLoaderId_;
  }
  private void setDefLoaderId(int value) {
    
    defLoaderId_ = value;
  }
  private void clearDefLoaderId() {
    
    defLoaderId_ = 0;
  }

  @Override
  public double getTs() {
    return ts_;
  }
  private void setTs(double value) {
    
    ts_ = value;
  }
  private void clearTs() {
    
    ts_ = 0D;
  }

  @Override
  public double getDuration() {
    return duration_;
  }
  private void setDuration(double value) {
    
    duration_ = value;
  }
  private void clearDuration() {
    
    duration_ = 0D;
  }

  @Override
  public double getXhrDuration() {
    return xhrDuration_;
  }
  private void setXhrDuration(double value) {
    
    xhrDuration_ = value;
  }
  private void clearXhrDuration() {
    
    xhrDuration_ = 0D;
  }

  @Override
  public double getXhrStall() {
    return xhrStall_;
  }
  private void setXhrStall(double value) {
    
    xhrStall_ = value;
  }
  private void clearXhrStall() {
    
    xhrStall_ = 0D;
  }

  @Override
  public double getXhrDelay() {
    return xhrDelay_;
  }
  private void setXhrDelay(double value) {
    
    xhrDelay_ = value;
  }
  private void clearXhrDelay() {
    
    xhrDelay_ = 0D;
  }

  @Override
  public int getAuraXhrId() {
    return auraXhrId_;
  }
  private void setAuraXhrId(int value) {
    
    auraXhrId_ = value;
  }
  private void clearAuraXhrId() {
    
    auraXhrId_ = 0;
  }

  @Override
  public double getServerTime() {
    return serverTime_;
  }
  private void setServerTime(double value) {
    
    serverTime_ = value;
  }
  private void clearServerTime() {
    
    serverTime_ = 0D;
  }

  @Override
  public int getResponseLength() {
    return responseLength_;
  }
  private void setResponseLength(int value) {
    
    responseLength_ = value;
  }
  private void clearResponseLength() {
    
    responseLength_ = 0;
  }

  @Override
  public int getRequestLength() {
    return requestLength_;
  }
  private void setRequestLength(int value) {
    
    requestLength_ = value;
  }
  private void clearRequestLength() {
    
    requestLength_ = 0;
  }

  @Override
  public double getStartTime() {
    return startTime_;
  }
  private void setStartTime(double value) {
    
    startTime_ = value;
  }
  private void clearStartTime() {
    
    startTime_ = 0D;
  }

  @Override
  public double getFetchStart() {
    return fetchStart_;
  }
  private void setFetchStart(double value) {
    
    fetchStart_ = value;
  }
  private void clearFetchStart() {
    
    fetchStart_ = 0D;
  }

  @Override
  public double getRequestStart() {
    return requestStart_;
  }
  private void setRequestStart(double value) {
    
    requestStart_ = value;
  }
  private void clearRequestStart() {
    
    requestStart_ = 0D;
  }

  @Override
  public double getDns() {
    return dns_;
  }
  private void setDns(double value) {
    
    dns_ = value;
  }
  private void clearDns() {
    
    dns_ = 0D;
  }

  @Override
  public double getTcp() {
    return tcp_;
  }
  private void setTcp(double value) {
    
    tcp_ = value;
  }
  private void clearTcp() {
    
    tcp_ = 0D;
  }

  @Override
  public double getTtfb() {
    return ttfb_;
  }
  private void setTtfb(double value) {
    
    ttfb_ = value;
  }
  private void clearTtfb() {
    
    ttfb_ = 0D;
  }

  @Override
  public double getTransfer() {
    return transfer_;
  }
  private void setTransfer(double value) {
    
    transfer_ = value;
  }
  private void clearTransfer() {
    
    transfer_ = 0D;
  }

  @Override
  public int getTransferSize() {
    return transferSize_;
  }
  private void setTransferSize(int value) {
    
    transferSize_ = value;
  }
  private void clearTransferSize() {
    
    transferSize_ = 0;
  }

  @Override
  public String getNhp() {
    return nhp_;
  }
  @Override
  public ByteString
      getNhpBytes() {
    return ByteString.copyFromUtf8(nhp_);
  }
  private void setNhp(
      String value) {
    value.getClass();
  
    nhp_ = value;
  }
  private void clearNhp() {
    
    nhp_ = getDefaultInstance().getNhp();
  }
  private void setNhpBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    nhp_ = value.toStringUtf8();
  }

  @Override
  public boolean getBackground() {
    return background_;
  }
  private void setBackground(boolean value) {
    
    background_ = value;
  }
  private void clearBackground() {
    
    background_ = false;
  }

  @Override
  public List<String>
      getDefsList() {
    return defs_;
  }
  @Override
  public int getDefsCount() {
    return defs_.size();
  }
  @Override
  public String getDefs(int index) {
    return defs_.get(index);
  }
  @Override
  public ByteString
      getDefsBytes(int index) {
    return ByteString.copyFromUtf8(defs_.get(index));
  }
  private void setDefs(
      int index, String value) {
    value.getClass();
  ensureDefsIsMutable();
    defs_.set(index, value);
  }
  private void addDefs(
      String value) {
    value.getClass();
  ensureDefsIsMutable();
    defs_.add(value);
  }
  private void addAllDefs(
      Iterable<String> values) {
    ensureDefsIsMutable();
    AbstractMessageLite.addAll(
        values, defs_);
  }
  private void clearDefs() {
    defs_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void addDefsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureDefsIsMutable();
    defs_.add(value.toStringUtf8());
  }
  private void ensureDefsIsMutable() {
    Internal.ProtobufList<String> tmp = defs_;
    if (!tmp.isModifiable()) {
      defs_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  @Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    
    status_ = value;
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  @Override
  public String getStatusText() {
    return statusText_;
  }
  @Override
  public ByteString
      getStatusTextBytes() {
    return ByteString.copyFromUtf8(statusText_);
  }
  private void setStatusText(
      String value) {
    value.getClass();
  
    statusText_ = value;
  }
  private void clearStatusText() {
    
    statusText_ = getDefaultInstance().getStatusText();
  }
  private void setStatusTextBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    statusText_ = value.toStringUtf8();
  }

  @Override
  public String getInitiatorType() {
    return initiatorType_;
  }
  @Override
  public ByteString
      getInitiatorTypeBytes() {
    return ByteString.copyFromUtf8(initiatorType_);
  }
  private void setInitiatorType(
      String value) {
    value.getClass();
  
    initiatorType_ = value;
  }
  private void clearInitiatorType() {
    
    initiatorType_ = getDefaultInstance().getInitiatorType();
  }
  private void setInitiatorTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    initiatorType_ = value.toStringUtf8();
  }

  @Override
  public int getRedirect() {
    return redirect_;
  }
  private void setRedirect(int value) {
    
    redirect_ = value;
  }
  private void clearRedirect() {
    
    redirect_ = 0;
  }

  @Override
  public int getEncodedBodySize() {
    return encodedBodySize_;
  }
  private void setEncodedBodySize(int value) {
    
    encodedBodySize_ = value;
  }
  private void clearEncodedBodySize() {
    
    encodedBodySize_ = 0;
  }

  @Override
  public int getDecodedBodySize() {
    return decodedBodySize_;
  }
  private void setDecodedBodySize(int value) {
    
    decodedBodySize_ = value;
  }
  private void clearDecodedBodySize() {
    
    decodedBodySize_ = 0;
  }

  @Override
  public List<String>
      getActionDefsList() {
    return actionDefs_;
  }
  @Override
  public int getActionDefsCount() {
    return actionDefs_.size();
  }
  @Override
  public String getActionDefs(int index) {
    return actionDefs_.get(index);
  }
  @Override
  public ByteString
      getActionDefsBytes(int index) {
    return ByteString.copyFromUtf8(actionDefs_.get(index));
  }
  private void setActionDefs(
      int index, String value) {
    value.getClass();
  ensureActionDefsIsMutable();
    actionDefs_.set(index, value);
  }
  private void addActionDefs(
      String value) {
    value.getClass();
  ensureActionDefsIsMutable();
    actionDefs_.add(value);
  }
  private void addAllActionDefs(
      Iterable<String> values) {
    ensureActionDefsIsMutable();
    AbstractMessageLite.addAll(
        values, actionDefs_);
  }
  private void clearActionDefs() {
    actionDefs_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void addActionDefsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureActionDefsIsMutable();
    actionDefs_.add(value.toStringUtf8());
  }
  private void ensureActionDefsIsMutable() {
    Internal.ProtobufList<String> tmp = actionDefs_;
    if (!tmp.isModifiable()) {
      actionDefs_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  @Override
  public String getRequestId() {
    return requestId_;
  }
  @Override
  public ByteString
      getRequestIdBytes() {
    return ByteString.copyFromUtf8(requestId_);
  }
  private void setRequestId(
      String value) {
    value.getClass();
  
    requestId_ = value;
  }
  private void clearRequestId() {
    
    requestId_ = getDefaultInstance().getRequestId();
  }
  private void setRequestIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();
  }

  public static TestTransportProto$TestTransport parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TestTransportProto$TestTransport parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TestTransportProto$TestTransport parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TestTransportProto$TestTransport parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TestTransportProto$TestTransport parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TestTransportProto$TestTransport parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TestTransportProto$TestTransport parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TestTransportProto$TestTransport parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TestTransportProto$TestTransport parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TestTransportProto$TestTransport parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TestTransportProto$TestTransport parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TestTransportProto$TestTransport parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TestTransportProto$TestTransport.Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static TestTransportProto$TestTransport.Builder newBuilder(TestTransportProto$TestTransport prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TestTransportProto$TestTransport, Builder> implements
      TestTransportProto$TestTransportOrBuilder {
    // The argument is ignored.
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(TestTransportProto$TestTransport.defaultInstance());
    }

    @Override
    public int getDefLoaderId() {
      return ((TestTransportProto$TestTransport) instance).getDefLoaderId();
    }

    @Override
    public double getTs() {
      return ((TestTransportProto$TestTransport) instance).getTs();
    }

    @Override
    public double getDuration() {
      return ((TestTransportProto$TestTransport) instance).getDuration();
    }

    @Override
    public double getXhrDuration() {
      return ((TestTransportProto$TestTransport) instance).getXhrDuration();
    }

    @Override
    public double getXhrStall() {
      return ((TestTransportProto$TestTransport) instance).getXhrStall();
    }

    @Override
    public double getXhrDelay() {
      return ((TestTransportProto$TestTransport) instance).getXhrDelay();
    }

    @Override
    public int getAuraXhrId() {
      return ((TestTransportProto$TestTransport) instance).getAuraXhrId();
    }

    @Override
    public double getServerTime() {
      return ((TestTransportProto$TestTransport) instance).getServerTime();
    }

    @Override
    public int getResponseLength() {
      return ((TestTransportProto$TestTransport) instance).getResponseLength();
    }

    @Override
    public int getRequestLength() {
      return ((TestTransportProto$TestTransport) instance).getRequestLength();
    }

    @Override
    public double getStartTime() {
      return ((TestTransportProto$TestTransport) instance).getStartTime();
    }

    @Override
    public double getFetchStart() {
      return ((TestTransportProto$TestTransport) instance).getFetchStart();
    }

    @Override
    public double getRequestStart() {
      return ((TestTransportProto$TestTransport) instance).getRequestStart();
    }

    @Override
    public double getDns() {
      return ((TestTransportProto$TestTransport) instance).getDns();
    }

    @Override
    public double getTcp() {
      return ((TestTransportProto$TestTransport) instance).getTcp();
    }

    @Override
    public double getTtfb() {
      return ((TestTransportProto$TestTransport) instance).getTtfb();
    }

    @Override
    public double getTransfer() {
      return ((TestTransportProto$TestTransport) instance).getTransfer();
    }

    @Override
    public int getTransferSize() {
      return ((TestTransportProto$TestTransport) instance).getTransferSize();
    }

    @Override
    public String getNhp() {
      return ((TestTransportProto$TestTransport) instance).getNhp();
    }
    @Override
    public ByteString
        getNhpBytes() {
      return ((TestTransportProto$TestTransport) instance).getNhpBytes();
    }

    @Override
    public boolean getBackground() {
      return ((TestTransportProto$TestTransport) instance).getBackground();
    }

    @Override
    public List<String>
        getDefsList() {
      return Collections.unmodifiableList(
          ((TestTransportProto$TestTransport) instance).getDefsList());
    }
    @Override
    public int getDefsCount() {
      return ((TestTransportProto$TestTransport) instance).getDefsCount();
    }
    @Override
    public String getDefs(int index) {
      return ((TestTransportProto$TestTransport) instance).getDefs(index);
    }
    @Override
    public ByteString
        getDefsBytes(int index) {
      return ((TestTransportProto$TestTransport) instance).getDefsBytes(index);
    }

    @Override
    public int getStatus() {
      return ((TestTransportProto$TestTransport) instance).getStatus();
    }

    @Override
    public String getStatusText() {
      return ((TestTransportProto$TestTransport) instance).getStatusText();
    }
    @Override
    public ByteString
        getStatusTextBytes() {
      return ((TestTransportProto$TestTransport) instance).getStatusTextBytes();
    }

    @Override
    public String getInitiatorType() {
      return ((TestTransportProto$TestTransport) instance).getInitiatorType();
    }
    @Override
    public ByteString
        getInitiatorTypeBytes() {
      return ((TestTransportProto$TestTransport) instance).getInitiatorTypeBytes();
    }

    @Override
    public int getRedirect() {
      return ((TestTransportProto$TestTransport) instance).getRedirect();
    }

    @Override
    public int getEncodedBodySize() {
      return ((TestTransportProto$TestTransport) instance).getEncodedBodySize();
    }

    @Override
    public int getDecodedBodySize() {
      return ((TestTransportProto$TestTransport) instance).getDecodedBodySize();
    }

    @Override
    public List<String>
        getActionDefsList() {
      return Collections.unmodifiableList(
          ((TestTransportProto$TestTransport) instance).getActionDefsList());
    }
    @Override
    public int getActionDefsCount() {
      return ((TestTransportProto$TestTransport) instance).getActionDefsCount();
    }
    @Override
    public String getActionDefs(int index) {
      return ((TestTransportProto$TestTransport) instance).getActionDefs(index);
    }
    @Override
    public ByteString
        getActionDefsBytes(int index) {
      return ((TestTransportProto$TestTransport) instance).getActionDefsBytes(index);
    }

    @Override
    public String getRequestId() {
      return ((TestTransportProto$TestTransport) instance).getRequestId();
    }
    @Override
    public ByteString
        getRequestIdBytes() {
      return ((TestTransportProto$TestTransport) instance).getRequestIdBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TestTransportProto$TestTransport();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "defLoaderId_",
            "ts_",
            "duration_",
            "xhrDuration_",
            "xhrStall_",
            "xhrDelay_",
            "auraXhrId_",
            "serverTime_",
            "responseLength_",
            "requestLength_",
            "startTime_",
            "fetchStart_",
            "requestStart_",
            "dns_",
            "tcp_",
            "ttfb_",
            "transfer_",
            "transferSize_",
            "nhp_",
            "background_",
            "defs_",
            "status_",
            "statusText_",
            "initiatorType_",
            "redirect_",
            "encodedBodySize_",
            "decodedBodySize_",
            "actionDefs_",
            "requestId_",
          };
          // Encoded field layout, in the order of the names above.
          String info =
              "\u0000\u001d\u0000\u0000\u0001\u001d\u001d\u0000\u0002\u0000\u0001\u000b\u0002\u0000"
              + "\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u000b\b\u0000\t\u000b\n\u000b"
              + "\u000b\u0000\f\u0000\r\u0000\u000e\u0000\u000f\u0000\u0010\u0000\u0011\u0000\u0012"
              + "\u000b\u0013\u0208\u0014\u0007\u0015\u021a\u0016\u000b\u0017\u0208\u0018\u0208\u0019"
              + "\u000b\u001a\u000b\u001b\u000b\u001c\u021a\u001d\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TestTransportProto$TestTransport> parser = PARSER;
        if (parser == null) {
          synchronized (TestTransportProto$TestTransport.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<TestTransportProto$TestTransport>(
                      DEFAULT_INSTANCE);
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

  private static final TestTransportProto$TestTransport DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TestTransportProto$TestTransport();
    GeneratedMessageLite.registerDefaultInstance(
        TestTransportProto$TestTransport.class, DEFAULT_INSTANCE);
  }

  public static TestTransportProto$TestTransport defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TestTransportProto$TestTransport> PARSER;

  public static TestTransportProto$TestTransport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<TestTransportProto$TestTransport> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
