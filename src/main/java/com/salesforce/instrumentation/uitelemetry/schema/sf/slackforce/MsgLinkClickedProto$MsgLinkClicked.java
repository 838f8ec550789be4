package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MsgLinkClickedProto$MsgLinkClicked extends GeneratedMessageLite<
    MsgLinkClickedProto$MsgLinkClicked, MsgLinkClickedProto$MsgLinkClicked.Builder>
    implements MsgLinkClickedProto$MsgLinkClickedOrBuilder {
  private MsgLinkClickedProto$MsgLinkClicked() {}
  public static final int CHN_ID_FIELD_NUMBER = 1;
  private String chnId_ = "";
  /**
   * <pre>
   *The channel ID
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   */
  @Override
  public String getChnId() {
    return chnId_;
  }
  /**
   * <pre>
   *The channel ID
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   */
  @Override
  public ByteString
      getChnIdBytes() {
    return ByteString.copyFromUtf8(chnId_);
  }
  /**
   * <pre>
   *The channel ID
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   */
  private void setChnId(
      String value) {
    value.getClass();

    chnId_ = value;
  }
  /**
   * <pre>
   *The channel ID
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   */
  private void clearChnId() {
    chnId_ = getDefaultInstance().getChnId();
  }
  /**
   * <pre>
   *The channel ID
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   */
  private void setChnIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    chnId_ = value.toStringUtf8();

  }

  public static final int CHN_TYPE_FIELD_NUMBER = 2;
  private String chnType_ = "";
  /**
   * <code>string chn_type = 2;</code>
   */
  @Override
  public String getChnType() {
    return chnType_;
  }
  /**
   * <code>string chn_type = 2;</code>
   */
  @Override
  public ByteString
      getChnTypeBytes() {
    return ByteString.copyFromUtf8(chnType_);
  }
  /**
   * <code>string chn_type = 2;</code>
   */
  private void setChnType(
      String value) {
    value.getClass();

    chnType_ = value;
  }
  /**
   * <code>string chn_type = 2;</code>
   */
  private void clearChnType() {
    chnType_ = getDefaultInstance().getChnType();
  }
  /**
   * <code>string chn_type = 2;</code>
   */
  private void setChnTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    chnType_ = value.toStringUtf8();

  }

  public static final int CHN_PRIV_TYPE_FIELD_NUMBER = 3;
  private int chnPrivType_;
  /**
   * <code>uint32 chn_priv_type = 3;</code>
   */
  @Override
  public int getChnPrivType() {
    return chnPrivType_;
  }
  /**
   * <code>uint32 chn_priv_type = 3;</code>
   */
  private void setChnPrivType(int value) {

    chnPrivType_ = value;
  }
  /**
   * <code>uint32 chn_priv_type = 3;</code>
   */
  private void clearChnPrivType() {

    chnPrivType_ = 0;
  }

  public static final int MESSAGE_TS_FIELD_NUMBER = 4;
  private String messageTs_ = "";
  /**
   * <code>string message_ts = 4;</code>
   */
  @Override
  public String getMessageTs() {
    return messageTs_;
  }
  /**
   * <code>string message_ts = 4;</code>
   */
  @Override
  public ByteString
      getMessageTsBytes() {
    return ByteString.copyFromUtf8(messageTs_);
  }
  /**
   * <code>string message_ts = 4;</code>
   */
  private void setMessageTs(
      String value) {
    value.getClass();

    messageTs_ = value;
  }
  /**
   * <code>string message_ts = 4;</code>
   */
  private void clearMessageTs() {
    messageTs_ = getDefaultInstance().getMessageTs();
  }
  /**
   * <code>string message_ts = 4;</code>
   */
  private void setMessageTsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    messageTs_ = value.toStringUtf8();

  }

  public static final int ITEM_TYPE_FIELD_NUMBER = 5;
  private String itemType_ = "";
  /**
   * <code>string item_type = 5;</code>
   */
  @Override
  public String getItemType() {
    return itemType_;
  }
  /**
   * <code>string item_type = 5;</code>
   */
  @Override
  public ByteString
      getItemTypeBytes() {
    return ByteString.copyFromUtf8(itemType_);
  }
  /**
   * <code>string item_type = 5;</code>
   */
  private void setItemType(
      String value) {
    value.getClass();

    itemType_ = value;
  }
  /**
   * <code>string item_type = 5;</code>
   */
  private void clearItemType() {
    itemType_ = getDefaultInstance().getItemType();
  }
  /**
   * <code>string item_type = 5;</code>
   */
  private void setItemTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    itemType_ = value.toStringUtf8();

  }

  public static final int URL_DOMAIN_FIELD_NUMBER = 6;
  private String urlDomain_ = "";
  /**
   * <code>string url_domain = 6;</code>
   */
  @Override
  public String getUrlDomain() {
    return urlDomain_;
  }
  /**
   * <code>string url_domain = 6;</code>
   */
  @Override
  public ByteString
      getUrlDomainBytes() {
    return ByteString.copyFromUtf8(urlDomain_);
  }
  /**
   * <code>string url_domain = 6;</code>
   */
  private void setUrlDomain(
      String value) {
    value.getClass();

    urlDomain_ = value;
  }
  /**
   * <code>string url_domain = 6;</code>
   */
  private void clearUrlDomain() {
    urlDomain_ = getDefaultInstance().getUrlDomain();
  }
  /**
   * <code>string url_domain = 6;</code>
   */
  private void setUrlDomainBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    urlDomain_ = value.toStringUtf8();

  }

  public static final int LINK_TYPE_FIELD_NUMBER = 7;
  private String linkType_ = "";
  /**
   * <code>string link_type = 7;</code>
   */
  @Override
  public String getLinkType() {
    return linkType_;
  }
  /**
   * <code>string link_type = 7;</code>
   */
  @Override
  public ByteString
      getLinkTypeBytes() {
    return ByteString.copyFromUtf8(linkType_);
  }
  /**
   * <code>string link_type = 7;</code>
   */
  private void setLinkType(
      String value) {
    value.getClass();

    linkType_ = value;
  }
  /**
   * <code>string link_type = 7;</code>
   */
  private void clearLinkType() {
    linkType_ = getDefaultInstance().getLinkType();
  }
  /**
   * <code>string link_type = 7;</code>
   */
  private void setLinkTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    linkType_ = value.toStringUtf8();

  }

  public static final int TEAM_ID_FIELD_NUMBER = 8;
  private String teamId_ = "";
  /**
   * <code>string team_id = 8;</code>
   */
  @Override
  public String getTeamId() {
    return teamId_;
  }
  /**
   * <code>string team_id = 8;</code>
   */
  @Override
  public ByteString
      getTeamIdBytes() {
    return ByteString.copyFromUtf8(teamId_);
  }
  /**
   * <code>string team_id = 8;</code>
   */
  private void setTeamId(
      String value) {
    value.getClass();

    teamId_ = value;
  }
  /**
   * <code>string team_id = 8;</code>
   */
  private void clearTeamId() {
    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <code>string team_id = 8;</code>
   */
  private void setTeamIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    teamId_ = value.toStringUtf8();

  }

  public static final int USER_ID_FIELD_NUMBER = 9;
  private String userId_ = "";
  /**
   * <code>string user_id = 9;</code>
   */
  @Override
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string user_id = 9;</code>
   */
  @Override
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string user_id = 9;</code>
   */
  private void setUserId(
      String value) {
    value.getClass();

    userId_ = value;
  }
  /**
   * <code>string user_id = 9;</code>
   */
  private void clearUserId() {
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string user_id = 9;</code>
   */
  private void setUserIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static MsgLinkClickedProto$MsgLinkClicked parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MsgLinkClickedProto$MsgLinkClicked prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MsgLinkClickedProto$MsgLinkClicked, Builder>
      implements
      MsgLinkClickedProto$MsgLinkClickedOrBuilder {
    // Construct using MsgLinkClickedProto$MsgLinkClicked.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *The channel ID
     * </pre>
     *
     * <code>string chn_id = 1;</code>
     */
    @Override
    public String getChnId() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getChnId();
    }
    /**
     * <pre>
     *The channel ID
     * </pre>
     *
     * <code>string chn_id = 1;</code>
     */
    @Override
    public ByteString
        getChnIdBytes() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getChnIdBytes();
    }
    /**
     * <code>string chn_type = 2;</code>
     */
    @Override
    public String getChnType() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getChnType();
    }
    /**
     * <code>string chn_type = 2;</code>
     */
    @Override
    public ByteString
        getChnTypeBytes() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getChnTypeBytes();
    }
    /**
     * <code>uint32 chn_priv_type = 3;</code>
     */
    @Override
    public int getChnPrivType() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getChnPrivType();
    }
    /**
     * <code>string message_ts = 4;</code>
     */
    @Override
    public String getMessageTs() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getMessageTs();
    }
    /**
     * <code>string message_ts = 4;</code>
     */
    @Override
    public ByteString
        getMessageTsBytes() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getMessageTsBytes();
    }
    /**
     * <code>string item_type = 5;</code>
     */
    @Override
    public String getItemType() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getItemType();
    }
    /**
     * <code>string item_type = 5;</code>
     */
    @Override
    public ByteString
        getItemTypeBytes() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getItemTypeBytes();
    }
    /**
     * <code>string url_domain = 6;</code>
     */
    @Override
    public String getUrlDomain() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getUrlDomain();
    }
    /**
     * <code>string url_domain = 6;</code>
     */
    @Override
    public ByteString
        getUrlDomainBytes() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getUrlDomainBytes();
    }
    /**
     * <code>string link_type = 7;</code>
     */
    @Override
    public String getLinkType() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getLinkType();
    }
    /**
     * <code>string link_type = 7;</code>
     */
    @Override
    public ByteString
        getLinkTypeBytes() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getLinkTypeBytes();
    }
    /**
     * <code>string team_id = 8;</code>
     */
    @Override
    public String getTeamId() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getTeamId();
    }
    /**
     * <code>string team_id = 8;</code>
     */
    @Override
    public ByteString
        getTeamIdBytes() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getTeamIdBytes();
    }
    /**
     * <code>string user_id = 9;</code>
     */
    @Override
    public String getUserId() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getUserId();
    }
    /**
     * <code>string user_id = 9;</code>
     */
    @Override
    public ByteString
        getUserIdBytes() {
      return ((MsgLinkClickedProto$MsgLinkClicked) instance).getUserIdBytes();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MsgLinkClickedProto$MsgLinkClicked();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "chnId_",
            "chnType_",
            "chnPrivType_",
            "messageTs_",
            "itemType_",
            "urlDomain_",
            "linkType_",
            "teamId_",
            "userId_",
          };
          // Encoded field layout read by the protobuf runtime
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004" +
              "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MsgLinkClickedProto$MsgLinkClicked> parser = PARSER;
        if (parser == null) {
          synchronized (MsgLinkClickedProto$MsgLinkClicked.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<MsgLinkClickedProto$MsgLinkClicked>(DEFAULT_INSTANCE);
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
      throw null;
    }
  }


  private static final MsgLinkClickedProto$MsgLinkClicked DEFAULT_INSTANCE;
  static {
    MsgLinkClickedProto$MsgLinkClicked defaultInstance = new MsgLinkClickedProto$MsgLinkClicked();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MsgLinkClickedProto$MsgLinkClicked.class, defaultInstance);
  }

  public static MsgLinkClickedProto$MsgLinkClicked getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MsgLinkClickedProto$MsgLinkClicked> PARSER;

  public static Parser<MsgLinkClickedProto$MsgLinkClicked> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
