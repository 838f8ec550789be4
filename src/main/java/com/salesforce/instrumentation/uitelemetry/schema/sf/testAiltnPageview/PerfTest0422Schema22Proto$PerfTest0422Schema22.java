package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code PerfTest0422Schema22}
 */
public final class PerfTest0422Schema22Proto$PerfTest0422Schema22 extends
    GeneratedMessageLite<
        PerfTest0422Schema22Proto$PerfTest0422Schema22,
        PerfTest0422Schema22Proto$PerfTest0422Schema22.Builder> implements
    PerfTest0422Schema22Proto$PerfTest0422Schema22OrBuilder {
  private PerfTest0422Schema22Proto$PerfTest0422Schema22() {
    initiatorType_ = "";
    name_ = "";
  }
  public static final int DECODED_BODY_SIZE_FIELD_NUMBER = 1;
  private double decodedBodySize_;
  /**
   * <code>double decodedBodySize = 1;</code>
   * @return The decodedBodySize.
   */
  @java.lang.Override
  public double getDecodedBodySize() {
    return decodedBodySize_;
  }
  /**
   * <code>double decodedBodySize = 1;</code>
   * @param value The decodedBodySize to set.
   */
  private void setDecodedBodySize(double value) {
    
    decodedBodySize_ = value;
  }
  /**
   * <code>double decodedBodySize = 1;</code>
   */
  private void clearDecodedBodySize() {

    decodedBodySize_ = 0D;
  }

  public static final int DNS_FIELD_NUMBER = 2;
  private double dns_;
  /**
   * <code>double dns = 2;</code>
   * @return The dns.
   */
  @java.lang.Override
  public double getDns() {
    return dns_;
  }
  /**
   * <code>double dns = 2;</code>
   * @param value The dns to set.
   */
  private void setDns(double value) {
    
    dns_ = value;
  }
  /**
   * <code>double dns = 2;</code>
   */
  private void clearDns() {

    dns_ = 0D;
  }

  public static final int ENCODED_BODY_SIZE_FIELD_NUMBER = 3;
  private double encodedBodySize_;
  /**
   * <code>double encodedBodySize = 3;</code>
   * @return The encodedBodySize.
   */
  @java.lang.Override
  public double getEncodedBodySize() {
    return encodedBodySize_;
  }
  /**
   * <code>double encodedBodySize = 3;</code>
   * @param value The encodedBodySize to set.
   */
  private void setEncodedBodySize(double value) {
    
    encodedBodySize_ = value;
  }
  /**
   * <code>double encodedBodySize = 3;</code>
   */
  private void clearEncodedBodySize() {

    encodedBodySize_ = 0D;
  }

  public static final int FETCH_START_FIELD_NUMBER = 4;
  private double fetchStart_;
  /**
   * <code>double fetchStart = 4;</code>
   * @return The fetchStart.
   */
  @java.lang.Override
  public double getFetchStart() {
    return fetchStart_;
  }
  /**
   * <code>double fetchStart = 4;</code>
   * @param value The fetchStart to set.
   */
  private void setFetchStart(double value) {
    
    fetchStart_ = value;
  }
  /**
   * <code>double fetchStart = 4;</code>
   */
  private void clearFetchStart() {

    fetchStart_ = 0D;
  }

  public static final int REDIRECT_FIELD_NUMBER = 5;
  private double redirect_;
  /**
   * <code>double redirect = 5;</code>
   * @return The redirect.
   */
  @java.lang.Override
  public double getRedirect() {
    return redirect_;
  }
  /**
   * <code>double redirect = 5;</code>
   * @param value The redirect to set.
   */
  private void setRedirect(double value) {
    
    redirect_ = value;
  }
  /**
   * <code>double redirect = 5;</code>
   */
  private void clearRedirect() {

    redirect_ = 0D;
  }

  public static final int REQUEST_START_FIELD_NUMBER = 6;
  private double requestStart_;
  /**
   * <code>double requestStart = 6;</code>
   * @return The requestStart.
   */
  @java.lang.Override
  public double getRequestStart() {
    return requestStart_;
  }
  /**
   * <code>double requestStart = 6;</code>
   * @param value The requestStart to set.
   */
  private void setRequestStart(double value) {
    
    requestStart_ = value;
  }
  /**
   * <code>double requestStart = 6;</code>
   */
  private void clearRequestStart() {

    requestStart_ = 0D;
  }

  public static final int SERVER_TIME_FIELD_NUMBER = 7;
  private double serverTime_;
  /**
   * <code>double serverTime = 7;</code>
   * @return The serverTime.
   */
  @java.lang.Override
  public double getServerTime() {
    return serverTime_;
  }
  /**
   * <code>double serverTime = 7;</code>
   * @param value The serverTime to set.
   */
  private void setServerTime(double value) {
    
    serverTime_ = value;
  }
  /**
   * <code>double serverTime = 7;</code>
   */
  private void clearServerTime() {

    serverTime_ = 0D;
  }

  public static final int START_TIME_FIELD_NUMBER = 8;
  private double startTime_;
  /**
   * <code>double startTime = 8;</code>
   * @return The startTime.
   */
  @java.lang.Override
  public double getStartTime() {
    return startTime_;
  }
  /**
   * <code>double startTime = 8;</code>
   * @param value The startTime to set.
   */
  private void setStartTime(double value) {
    
    startTime_ = value;
  }
  /**
   * <code>double startTime = 8;</code>
   */
  private void clearStartTime() {

    startTime_ = 0D;
  }

  public static final int TCP_FIELD_NUMBER = 9;
  private double tcp_;
  /**
   * <code>double tcp = 9;</code>
   * @return The tcp.
   */
  @java.lang.Override
  public double getTcp() {
    return tcp_;
  }
  /**
   * <code>double tcp = 9;</code>
   * @param value The tcp to set.
   */
  private void setTcp(double value) {
    
    tcp_ = value;
  }
  /**
   * <code>double tcp = 9;</code>
   */
  private void clearTcp() {

    tcp_ = 0D;
  }

  public static final int TRANSFER_FIELD_NUMBER = 10;
  private double transfer_;
  /**
   * <code>double transfer = 10;</code>
   * @return The transfer.
   */
  @java.lang.Override
  public double getTransfer() {
    return transfer_;
  }
  /**
   * <code>double transfer = 10;</code>
   * @param value The transfer to set.
   */
  private void setTransfer(double value) {
    
    transfer_ = value;
  }
  /**
   * <code>double transfer = 10;</code>
   */
  private void clearTransfer() {

    transfer_ = 0D;
  }

  public static final int TRANSFER_SIZE_FIELD_NUMBER = 11;
  private double transferSize_;
  /**
   * <code>double transferSize = 11;</code>
   * @return The transferSize.
   */
  @java.lang.Override
  public double getTransferSize() {
    return transferSize_;
  }
  /**
   * <code>double transferSize = 11;</code>
   * @param value The transferSize to set.
   */
  private void setTransferSize(double value) {
    
    transferSize_ = value;
  }
  /**
   * <code>double transferSize = 11;</code>
   */
  private void clearTransferSize() {

    transferSize_ = 0D;
  }

  public static final int TTFB_FIELD_NUMBER = 12;
  private double ttfb_;
  /**
   * <code>double ttfb = 12;</code>
   * @return The ttfb.
   */
  @java.lang.Override
  public double getTtfb() {
    return ttfb_;
  }
  /**
   * <code>double ttfb = 12;</code>
   * @param value The ttfb to set.
   */
  private void setTtfb(double value) {
    
    ttfb_ = value;
  }
  /**
   * <code>double ttfb = 12;</code>
   */
  private void clearTtfb() {

    ttfb_ = 0D;
  }

  public static final int INITIATOR_TYPE_FIELD_NUMBER = 13;
  private String initiatorType_;
  /**
   * <code>string initiatorType = 13;</code>
   * @return The initiatorType.
   */
  @java.lang.Override
  public String getInitiatorType() {
    return initiatorType_;
  }
  /**
   * <code>string initiatorType = 13;</code>
   * @return The bytes for initiatorType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInitiatorTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(initiatorType_);
  }
  /**
   * <code>string initiatorType = 13;</code>
   * @param value The initiatorType to set.
   */
  private void setInitiatorType(
      String value) {
    value.getClass();
  
    initiatorType_ = value;
  }
  /**
   * <code>string initiatorType = 13;</code>
   */
  private void clearInitiatorType() {

    initiatorType_ = getDefaultInstance().getInitiatorType();
  }
  /**
   * <code>string initiatorType = 13;</code>
   * @param value The bytes for initiatorType to set.
   */
  private void setInitiatorTypeBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    initiatorType_ = value.toStringUtf8();
  }

  public static final int NAME_FIELD_NUMBER = 14;
  private String name_;
  /**
   * <code>string name = 14;</code>
   * @return The name.
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 14;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 14;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 14;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 14;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema22Proto$PerfTest0422Schema22 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code PerfTest0422Schema22}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PerfTest0422Schema22Proto$PerfTest0422Schema22, Builder> implements
      PerfTest0422Schema22Proto$PerfTest0422Schema22OrBuilder {
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(PerfTest0422Schema22Proto$PerfTest0422Schema22.defaultInstance());
    }


    /**
     * <code>double decodedBodySize = 1;</code>
     * @return The decodedBodySize.
     */
    @java.lang.Override
    public double getDecodedBodySize() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getDecodedBodySize();
    }

    /**
     * <code>double dns = 2;</code>
     * @return The dns.
     */
    @java.lang.Override
    public double getDns() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getDns();
    }

    /**
     * <code>double encodedBodySize = 3;</code>
     * @return The encodedBodySize.
     */
    @java.lang.Override
    public double getEncodedBodySize() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getEncodedBodySize();
    }

    /**
     * <code>double fetchStart = 4;</code>
     * @return The fetchStart.
     */
    @java.lang.Override
    public double getFetchStart() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getFetchStart();
    }

    /**
     * <code>double redirect = 5;</code>
     * @return The redirect.
     */
    @java.lang.Override
    public double getRedirect() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getRedirect();
    }

    /**
     * <code>double requestStart = 6;</code>
     * @return The requestStart.
     */
    @java.lang.Override
    public double getRequestStart() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getRequestStart();
    }

    /**
     * <code>double serverTime = 7;</code>
     * @return The serverTime.
     */
    @java.lang.Override
    public double getServerTime() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getServerTime();
    }

    /**
     * <code>double startTime = 8;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public double getStartTime() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getStartTime();
    }

    /**
     * <code>double tcp = 9;</code>
     * @return The tcp.
     */
    @java.lang.Override
    public double getTcp() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getTcp();
    }

    /**
     * <code>double transfer = 10;</code>
     * @return The transfer.
     */
    @java.lang.Override
    public double getTransfer() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getTransfer();
    }

    /**
     * <code>double transferSize = 11;</code>
     * @return The transferSize.
     */
    @java.lang.Override
    public double getTransferSize() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getTransferSize();
    }

    /**
     * <code>double ttfb = 12;</code>
     * @return The ttfb.
     */
    @java.lang.Override
    public double getTtfb() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getTtfb();
    }

    /**
     * <code>string initiatorType = 13;</code>
     * @return The initiatorType.
     */
    @java.lang.Override
    public String getInitiatorType() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getInitiatorType();
    }
    /**
     * <code>string initiatorType = 13;</code>
     * @return The bytes for initiatorType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInitiatorTypeBytes() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getInitiatorTypeBytes();
    }

    /**
     * <code>string name = 14;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getName();
    }
    /**
     * <code>string name = 14;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return ((PerfTest0422Schema22Proto$PerfTest0422Schema22) instance).getNameBytes();
    }
  }
  @java.lang.Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema22Proto$PerfTest0422Schema22();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "decodedBodySize_",
            "dns_",
            "encodedBodySize_",
            "fetchStart_",
            "redirect_",
            "requestStart_",
            "serverTime_",
            "startTime_",
            "tcp_",
            "transfer_",
            "transferSize_",
            "ttfb_",
            "initiatorType_",
            "name_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0000" +
              "\u0002\u0000\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0000" +
              "\t\u0000\n\u0000\u000b\u0000\f\u0000\r\u0208\u000e\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema22Proto$PerfTest0422Schema22> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema22Proto$PerfTest0422Schema22.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PerfTest0422Schema22Proto$PerfTest0422Schema22>(
                  DEFAULT_INSTANCE);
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


  private static final PerfTest0422Schema22Proto$PerfTest0422Schema22 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new PerfTest0422Schema22Proto$PerfTest0422Schema22();
    GeneratedMessageLite.registerDefaultInstance(
      PerfTest0422Schema22Proto$PerfTest0422Schema22.class, DEFAULT_INSTANCE);
  }

  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PerfTest0422Schema22Proto$PerfTest0422Schema22 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PerfTest0422Schema22Proto$PerfTest0422Schema22> PARSER;

  public static Parser<PerfTest0422Schema22Proto$PerfTest0422Schema22> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
