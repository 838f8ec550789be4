package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * msg_impression content about a message impression
 */
public final class MsgImpressionProto$MsgImpression extends
    GeneratedMessageLite<MsgImpressionProto$MsgImpression,
        MsgImpressionProto$MsgImpression.Builder> implements
    MsgImpressionProto$MsgImpressionOrBuilder {
  private MsgImpressionProto$MsgImpression() {}

  private int bitField0_;
  public static final int CHN_ID_FIELD_NUMBER = 1;
  private String chnId_ = "";
  /**
   * <pre>
   * channel id of where the message displayed
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   *
   * @return The chnId.
   */
  @Override
  public String getChnId() {
    return chnId_;
  }
  /**
   * <pre>
   * channel id of where the message displayed
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   *
   * @return The bytes for chnId.
   */
  @Override
  public ByteString
      getChnIdBytes() {
    return ByteString.copyFromUtf8(chnId_);
  }
  /**
   * <pre>
   * channel id of where the message displayed
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   *
   * @param value The chnId to set.
   */
  private void setChnId(
      String value) {
    value.getClass();

    chnId_ = value;
  }
  /**
   * <pre>
   * channel id of where the message displayed
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   */
  private void clearChnId() {

    chnId_ = getDefaultInstance().getChnId();
  }
  /**
   * <pre>
   * channel id of where the message displayed
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   *
   * @param value The bytes for chnId to set.
   */
  private void setChnIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    chnId_ = value.toStringUtf8();

  }

  public static final int MESSAGE_TS_FIELD_NUMBER = 2;
  private String messageTs_ = "";
  /**
   * <pre>
   * timestamp of the target message
   * </pre>
   *
   * <code>string message_ts = 2;</code>
   *
   * @return The messageTs.
   */
  @Override
  public String getMessageTs() {
    return messageTs_;
  }
  /**
   * <pre>
   * timestamp of the target message
   * </pre>
   *
   * <code>string message_ts = 2;</code>
   *
   * @return The bytes for messageTs.
   */
  @Override
  public ByteString
      getMessageTsBytes() {
    return ByteString.copyFromUtf8(messageTs_);
  }
  /**
   * <pre>
   * timestamp of the target message
   * </pre>
   *
   * <code>string message_ts = 2;</code>
   *
   * @param value The messageTs to set.
   */
  private void setMessageTs(
      String value) {
    value.getClass();

    messageTs_ = value;
  }
  /**
   * <pre>
   * timestamp of the target message
   * </pre>
   *
   * <code>string message_ts = 2;</code>
   */
  private void clearMessageTs() {

    messageTs_ = getDefaultInstance().getMessageTs();
  }
  /**
   * <pre>
   * timestamp of the target message
   * </pre>
   *
   * <code>string message_ts = 2;</code>
   *
   * @param value The bytes for messageTs to set.
   */
  private void setMessageTsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    messageTs_ = value.toStringUtf8();

  }

  public static final int THREAD_TS_FIELD_NUMBER = 3;
  private String threadTs_ = "";
  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   *
   * @return Whether the threadTs field is set.
   */
  @Override
  public boolean hasThreadTs() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   *
   * @return The threadTs.
   */
  @Override
  public String getThreadTs() {
    return threadTs_;
  }
  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   *
   * @return The bytes for threadTs.
   */
  @Override
  public ByteString
      getThreadTsBytes() {
    return ByteString.copyFromUtf8(threadTs_);
  }
  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   *
   * @param value The threadTs to set.
   */
  private void setThreadTs(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    threadTs_ = value;
  }
  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   */
  private void clearThreadTs() {
    bitField0_ = (bitField0_ & ~0x00000001);
    threadTs_ = getDefaultInstance().getThreadTs();
  }
  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   *
   * @param value The bytes for threadTs to set.
   */
  private void setThreadTsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    threadTs_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int AUTHOR_USER_ID_FIELD_NUMBER = 4;
  private String authorUserId_ = "";
  /**
   * <pre>
   * user id of the message sender
   * </pre>
   *
   * <code>string author_user_id = 4;</code>
   *
   * @return The authorUserId.
   */
  @Override
  public String getAuthorUserId() {
    return authorUserId_;
  }
  /**
   * <pre>
   * user id of the message sender
   * </pre>
   *
   * <code>string author_user_id = 4;</code>
   *
   * @return The bytes for authorUserId.
   */
  @Override
  public ByteString
      getAuthorUserIdBytes() {
    return ByteString.copyFromUtf8(authorUserId_);
  }
  /**
   * <pre>
   * user id of the message sender
   * </pre>
   *
   * <code>string author_user_id = 4;</code>
   *
   * @param value The authorUserId to set.
   */
  private void setAuthorUserId(
      String value) {
    value.getClass();

    authorUserId_ = value;
  }
  /**
   * <pre>
   * user id of the message sender
   * </pre>
   *
   * <code>string author_user_id = 4;</code>
   */
  private void clearAuthorUserId() {

    authorUserId_ = getDefaultInstance().getAuthorUserId();
  }
  /**
   * <pre>
   * user id of the message sender
   * </pre>
   *
   * <code>string author_user_id = 4;</code>
   *
   * @param value The bytes for authorUserId to set.
   */
  private void setAuthorUserIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    authorUserId_ = value.toStringUtf8();

  }

  public static final int DURATION_FIELD_NUMBER = 5;
  private int duration_;
  /**
   * <pre>
   * duration of the impression
   * </pre>
   *
   * @return The duration.
   */
  @Override
  public int getDuration() {
    return duration_;
  }
  /**
   * <pre>
   * duration of the impression
   * </pre>
   *
   * @param value The duration to set.
   */
  private void setDuration(int value) {

    duration_ = value;
  }
  /**
   * <pre>
   * duration of the impression
   * </pre>
   */
  private void clearDuration() {

    duration_ = 0;
  }

  public static final int IS_UNREAD_MSG_FIELD_NUMBER = 6;
  private boolean isUnreadMsg_;
  /**
   * <pre>
   * is this impression on an unread message
   * </pre>
   *
   * <code>bool is_unread_msg = 6;</code>
   *
   * @return The isUnreadMsg.
   */
  @Override
  public boolean getIsUnreadMsg() {
    return isUnreadMsg_;
  }
  /**
   * <pre>
   * is this impression on an unread message
   * </pre>
   *
   * <code>bool is_unread_msg = 6;</code>
   *
   * @param value The isUnreadMsg to set.
   */
  private void setIsUnreadMsg(boolean value) {

    isUnreadMsg_ = value;
  }
  /**
   * <pre>
   * is this impression on an unread message
   * </pre>
   *
   * <code>bool is_unread_msg = 6;</code>
   */
  private void clearIsUnreadMsg() {

    isUnreadMsg_ = false;
  }

  public static final int TEAM_ID_FIELD_NUMBER = 7;
  private String teamId_ = "";
  /**
   * <pre>
   * team id
   * </pre>
   *
   * <code>string team_id = 7;</code>
   *
   * @return The teamId.
   */
  @Override
  public String getTeamId() {
    return teamId_;
  }
  /**
   * <pre>
   * team id
   * </pre>
   *
   * <code>string team_id = 7;</code>
   *
   * @return The bytes for teamId.
   */
  @Override
  public ByteString
      getTeamIdBytes() {
    return ByteString.copyFromUtf8(teamId_);
  }
  /**
   * <pre>
   * team id
   * </pre>
   *
   * <code>string team_id = 7;</code>
   *
   * @param value The teamId to set.
   */
  private void setTeamId(
      String value) {
    value.getClass();

    teamId_ = value;
  }
  /**
   * <pre>
   * team id
   * </pre>
   *
   * <code>string team_id = 7;</code>
   */
  private void clearTeamId() {

    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <pre>
   * team id
   * </pre>
   *
   * <code>string team_id = 7;</code>
   *
   * @param value The bytes for teamId to set.
   */
  private void setTeamIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    teamId_ = value.toStringUtf8();

  }

  public static final int USER_ID_FIELD_NUMBER = 8;
  private String userId_ = "";
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>string user_id = 8;</code>
   *
   * @return The userId.
   */
  @Override
  public String getUserId() {
    return userId_;
  }
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>string user_id = 8;</code>
   *
   * @return The bytes for userId.
   */
  @Override
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>string user_id = 8;</code>
   *
   * @param value The userId to set.
   */
  private void setUserId(
      String value) {
    value.getClass();

    userId_ = value;
  }
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>string user_id = 8;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>string user_id = 8;</code>
   *
   * @param value The bytes for userId to set.
   */
  private void setUserIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static final int CMP_NAME_FIELD_NUMBER = 9;
  private String cmpName_ = "";
  /**
   * <pre>
   * name of the component
   * </pre>
   *
   * <code>string cmp_name = 9;</code>
   *
   * @return The cmpName.
   */
  @Override
  public String getCmpName() {
    return cmpName_;
  }
  /**
   * <pre>
   * name of the component
   * </pre>
   *
   * <code>string cmp_name = 9;</code>
   *
   * @return The bytes for cmpName.
   */
  @Override
  public ByteString
      getCmpNameBytes() {
    return ByteString.copyFromUtf8(cmpName_);
  }
  /**
   * <pre>
   * name of the component
   * </pre>
   *
   * <code>string cmp_name = 9;</code>
   *
   * @param value The cmpName to set.
   */
  private void setCmpName(
      String value) {
    value.getClass();

    cmpName_ = value;
  }
  /**
   * <pre>
   * name of the component
   * </pre>
   *
   * <code>string cmp_name = 9;</code>
   */
  private void clearCmpName() {

    cmpName_ = getDefaultInstance().getCmpName();
  }
  /**
   * <pre>
   * name of the component
   * </pre>
   *
   * <code>string cmp_name = 9;</code>
   *
   * @param value The bytes for cmpName to set.
   */
  private void setCmpNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    cmpName_ = value.toStringUtf8();

  }

  public static MsgImpressionProto$MsgImpression parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsgImpressionProto$MsgImpression parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MsgImpressionProto$MsgImpression parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MsgImpressionProto$MsgImpression parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MsgImpressionProto$MsgImpression prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * msg_impression content about a message impression
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          MsgImpressionProto$MsgImpression, Builder> implements
      MsgImpressionProto$MsgImpressionOrBuilder {
    // Construct using MsgImpressionProto$MsgImpression.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * channel id of where the message displayed
     * </pre>
     *
     * <code>string chn_id = 1;</code>
     *
     * @return The chnId.
     */
    @Override
    public String getChnId() {
      return ((MsgImpressionProto$MsgImpression) instance).getChnId();
    }
    /**
     * <pre>
     * channel id of where the message displayed
     * </pre>
     *
     * <code>string chn_id = 1;</code>
     *
     * @return The bytes for chnId.
     */
    @Override
    public ByteString getChnIdBytes() {
      return ((MsgImpressionProto$MsgImpression) instance).getChnIdBytes();
    }
    /**
     * <pre>
     * timestamp of the target message
     * </pre>
     *
     * <code>string message_ts = 2;</code>
     *
     * @return The messageTs.
     */
    @Override
    public String getMessageTs() {
      return ((MsgImpressionProto$MsgImpression) instance).getMessageTs();
    }
    /**
     * <pre>
     * timestamp of the target message
     * </pre>
     *
     * <code>string message_ts = 2;</code>
     *
     * @return The bytes for messageTs.
     */
    @Override
    public ByteString getMessageTsBytes() {
      return ((MsgImpressionProto$MsgImpression) instance).getMessageTsBytes();
    }
    /**
     * <pre>
     * thread ts of the target message
     * </pre>
     *
     * <code>optional string thread_ts = 3;</code>
     *
     * @return Whether the threadTs field is set.
     */
    @Override
    public boolean hasThreadTs() {
      return ((MsgImpressionProto$MsgImpression) instance).hasThreadTs();
    }
    /**
     * <pre>
     * thread ts of the target message
     * </pre>
     *
     * <code>optional string thread_ts = 3;</code>
     *
     * @return The threadTs.
     */
    @Override
    public String getThreadTs() {
      return ((MsgImpressionProto$MsgImpression) instance).getThreadTs();
    }
    /**
     * <pre>
     * thread ts of the target message
     * </pre>
     *
     * <code>optional string thread_ts = 3;</code>
     *
     * @return The bytes for threadTs.
     */
    @Override
    public ByteString getThreadTsBytes() {
      return ((MsgImpressionProto$MsgImpression) instance).getThreadTsBytes();
    }
    /**
     * <pre>
     * user id of the message sender
     * </pre>
     *
     * <code>string author_user_id = 4;</code>
     *
     * @return The authorUserId.
     */
    @Override
    public String getAuthorUserId() {
      return ((MsgImpressionProto$MsgImpression) instance).getAuthorUserId();
    }
    /**
     * <pre>
     * user id of the message sender
     * </pre>
     *
     * <code>string author_user_id = 4;</code>
     *
     * @return The bytes for authorUserId.
     */
    @Override
    public ByteString getAuthorUserIdBytes() {
      return ((MsgImpressionProto$MsgImpression) instance).getAuthorUserIdBytes();
    }
    /**
     * <pre>
     * duration of the impression
     * </pre>
     *
     * @return The duration.
     */
    @Override
    public int getDuration() {
      return ((MsgImpressionProto$MsgImpression) instance).getDuration();
    }
    /**
     * <pre>
     * is this impression on an unread message
     * </pre>
     *
     * <code>bool is_unread_msg = 6;</code>
     *
     * @return The isUnreadMsg.
     */
    @Override
    public boolean getIsUnreadMsg() {
      return ((MsgImpressionProto$MsgImpression) instance).getIsUnreadMsg();
    }
    /**
     * <pre>
     * team id
     * </pre>
     *
     * <code>string team_id = 7;</code>
     *
     * @return The teamId.
     */
    @Override
    public String getTeamId() {
      return ((MsgImpressionProto$MsgImpression) instance).getTeamId();
    }
    /**
     * <pre>
     * team id
     * </pre>
     *
     * <code>string team_id = 7;</code>
     *
     * @return The bytes for teamId.
     */
    @Override
    public ByteString getTeamIdBytes() {
      return ((MsgImpressionProto$MsgImpression) instance).getTeamIdBytes();
    }
    /**
     * <pre>
     * user id
     * </pre>
     *
     * <code>string user_id = 8;</code>
     *
     * @return The userId.
     */
    @Override
    public String getUserId() {
      return ((MsgImpressionProto$MsgImpression) instance).getUserId();
    }
    /**
     * <pre>
     * user id
     * </pre>
     *
     * <code>string user_id = 8;</code>
     *
     * @return The bytes for userId.
     */
    @Override
    public ByteString getUserIdBytes() {
      return ((MsgImpressionProto$MsgImpression) instance).getUserIdBytes();
    }
    /**
     * <pre>
     * name of the component
     * </pre>
     *
     * <code>string cmp_name = 9;</code>
     *
     * @return The cmpName.
     */
    @Override
    public String getCmpName() {
      return ((MsgImpressionProto$MsgImpression) instance).getCmpName();
    }
    /**
     * <pre>
     * name of the component
     * </pre>
     *
     * <code>string cmp_name = 9;</code>
     *
     * @return The bytes for cmpName.
     */
    @Override
    public ByteString getCmpNameBytes() {
      return ((MsgImpressionProto$MsgImpression) instance).getCmpNameBytes();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MsgImpressionProto$MsgImpression();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "chnId_",
            "messageTs_",
            "threadTs_",
            "authorUserId_",
            "duration_",
            "isUnreadMsg_",
            "teamId_",
            "userId_",
            "cmpName_",
          };
          String info =
              "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1208"
                  + "\u0000\u0004\u0208\u0005\u000b\u0006\u0007\u0007\u0208\b\u0208\t\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MsgImpressionProto$MsgImpression> parser = PARSER;
        if (parser == null) {
          synchronized (MsgImpressionProto$MsgImpression.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MsgImpressionProto$MsgImpression>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
    }
    throw null;
  }


  private static final MsgImpressionProto$MsgImpression DEFAULT_INSTANCE;
  static {
    MsgImpressionProto$MsgImpression defaultInstance = new MsgImpressionProto$MsgImpression();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MsgImpressionProto$MsgImpression.class, defaultInstance);
  }

  public static MsgImpressionProto$MsgImpression getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MsgImpressionProto$MsgImpression> PARSER;

  public static Parser<MsgImpressionProto$MsgImpression> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
