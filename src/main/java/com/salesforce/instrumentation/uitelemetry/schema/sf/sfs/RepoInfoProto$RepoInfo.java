package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RepoInfoProto$RepoInfo extends GeneratedMessageLite<RepoInfoProto$RepoInfo, RepoInfoProto$RepoInfo.Builder> implements RepoInfoProto$RepoInfoOrBuilder {
  private int bitField0_;
  public static final int REPO_NAME_FIELD_NUMBER = 1;
  private String repoName_ = "";
  public static final int FETCH_STRATEGY_FIELD_NUMBER = 2;
  private String fetchStrategy_ = "";
  public static final int PRIORITY_FIELD_NUMBER = 3;
  private String priority_ = "";
  public static final int IS_CACHE_HIT_FIELD_NUMBER = 4;
  private boolean isCacheHit_ = false;
  public static final int ARGS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<String> args_ = GeneratedMessageLite.emptyProtobufList();
  public static final int REQ_GROUP_ID_FIELD_NUMBER = 6;
  private String reqGroupId_ = "";

  private RepoInfoProto$RepoInfo() {
  }

  @Override
  public String getRepoName() {
    return repoName_;
  }
  public ByteString getRepoNameBytes() {
    return ByteString.copyFromUtf8(repoName_);
  }
  private void setRepoName(String value) {
    value.getClass();

    repoName_ = value;
  }
  private void clearRepoName() {

    repoName_ = getDefaultInstance().getRepoName();
  }
  private void setRepoNameBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    repoName_ = value.toStringUtf8();
  }

  @Override
  public String getFetchStrategy() {
    return fetchStrategy_;
  }
  public ByteString getFetchStrategyBytes() {
    return ByteString.copyFromUtf8(fetchStrategy_);
  }
  private void setFetchStrategy(String value) {
    value.getClass();

    fetchStrategy_ = value;
  }
  private void clearFetchStrategy() {

    fetchStrategy_ = getDefaultInstance().getFetchStrategy();
  }
  private void setFetchStrategyBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    fetchStrategy_ = value.toStringUtf8();
  }

  @Override
  public String getPriority() {
    return priority_;
  }
  public ByteString getPriorityBytes() {
    return ByteString.copyFromUtf8(priority_);
  }
  private void setPriority(String value) {
    value.getClass();

    priority_ = value;
  }
  private void clearPriority() {

    priority_ = getDefaultInstance().getPriority();
  }
  private void setPriorityBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    priority_ = value.toStringUtf8();
  }

  @Override
  public boolean hasIsCacheHit() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public boolean getIsCacheHit() {
    return isCacheHit_;
  }
  private void setIsCacheHit(boolean value) {
    bitField0_ |= 0x00000001;
    isCacheHit_ = value;
  }
  private void clearIsCacheHit() {
    bitField0_ = (bitField0_ & ~0x00000001);
    isCacheHit_ = false;
  }

  @Override
  public List<String> getArgsList() {
    return args_;
  }
  @Override
  public int getArgsCount() {
    return args_.size();
  }
  @Override
  public String getArgs(int index) {
    return args_.get(index);
  }
  @Override
  public ByteString getArgsBytes(int index) {
    return ByteString.copyFromUtf8(args_.get(index));
  }
  private void ensureArgsIsMutable() {
    Internal.ProtobufList<String> tmp = args_;
    if (!tmp.isModifiable()) {
      args_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setArgs(
      int index, String value) {
    value.getClass();
  ensureArgsIsMutable();
    args_.set(index, value);
  }
  private void addArgs(
      String value) {
    value.getClass();
  ensureArgsIsMutable();
    args_.add(value);
  }
  private void addAllArgs(
      Iterable<String> values) {
    ensureArgsIsMutable();
    AbstractMessageLite.addAll(
        values, args_);
  }
  private void clearArgs() {
    args_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void addArgsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureArgsIsMutable();
    args_.add(value.toStringUtf8());
  }

  @Override
  public String getReqGroupId() {
    return reqGroupId_;
  }
  public ByteString getReqGroupIdBytes() {
    return ByteString.copyFromUtf8(reqGroupId_);
  }
  private void setReqGroupId(String value) {
    value.getClass();

    reqGroupId_ = value;
  }
  private void clearReqGroupId() {

    reqGroupId_ = getDefaultInstance().getReqGroupId();
  }
  private void setReqGroupIdBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    reqGroupId_ = value.toStringUtf8();
  }

  public static RepoInfoProto$RepoInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RepoInfoProto$RepoInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RepoInfoProto$RepoInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RepoInfoProto$RepoInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RepoInfoProto$RepoInfo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RepoInfoProto$RepoInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RepoInfoProto$RepoInfo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RepoInfoProto$RepoInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RepoInfoProto$RepoInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RepoInfoProto$RepoInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RepoInfoProto$RepoInfo parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RepoInfoProto$RepoInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RepoInfoProto$RepoInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RepoInfoProto$RepoInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "repoName_",
            "fetchStrategy_",
            "priority_",
            "isCacheHit_",
            "args_",
            "reqGroupId_",
          };
          String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u1007\u0000\u0005\u021a\u0006\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RepoInfoProto$RepoInfo> parser = PARSER;
        if (parser == null) {
          synchronized (RepoInfoProto$RepoInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


  public static RepoInfoProto$RepoInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final RepoInfoProto$RepoInfo DEFAULT_INSTANCE;
  static {
    RepoInfoProto$RepoInfo defaultInstance = new RepoInfoProto$RepoInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RepoInfoProto$RepoInfo.class, defaultInstance);
  }

  public static RepoInfoProto$RepoInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RepoInfoProto$RepoInfo> PARSER;

  public static Parser<RepoInfoProto$RepoInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<RepoInfoProto$RepoInfo, Builder> implements
      RepoInfoProto$RepoInfoOrBuilder {

    public String getRepoName() {
      return instance.getRepoName();
    }
    public ByteString getRepoNameBytes() {
      return instance.getRepoNameBytes();
    }

    public String getFetchStrategy() {
      return instance.getFetchStrategy();
    }
    public ByteString getFetchStrategyBytes() {
      return instance.getFetchStrategyBytes();
    }

    public String getPriority() {
      return instance.getPriority();
    }
    public ByteString getPriorityBytes() {
      return instance.getPriorityBytes();
    }

    public boolean hasIsCacheHit() {
      return instance.hasIsCacheHit();
    }
    public boolean getIsCacheHit() {
      return instance.getIsCacheHit();
    }

    public List<String> getArgsList() {
      return Collections.unmodifiableList(
          instance.getArgsList());
    }
    public int getArgsCount() {
      return instance.getArgsCount();
    }
    public String getArgs(int index) {
      return instance.getArgs(index);
    }
    public ByteString getArgsBytes(int index) {
      return instance.getArgsBytes(index);
    }

    public String getReqGroupId() {
      return instance.getReqGroupId();
    }
    public ByteString getReqGroupIdBytes() {
      return instance.getReqGroupIdBytes();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }


}
