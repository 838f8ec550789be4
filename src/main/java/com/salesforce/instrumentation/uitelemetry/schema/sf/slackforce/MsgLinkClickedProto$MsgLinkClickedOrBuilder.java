package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder, so callers can read fields without caring which
 * they hold. String getters never return null; an unset field reads as "". chn_priv_type is uint32
 * but comes back as a Java int, so values above 2147483647 read negative: 4294967295 reads as -1.
 */
public interface MsgLinkClickedProto$MsgLinkClickedOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *The channel ID
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   */
  String getChnId();
  /**
   * <pre>
   *The channel ID
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   */
  ByteString
      getChnIdBytes();

  /**
   * <code>string chn_type = 2;</code>
   */
  String getChnType();
  /**
   * <code>string chn_type = 2;</code>
   */
  ByteString
      getChnTypeBytes();

  /**
   * <code>uint32 chn_priv_type = 3;</code>
   */
  int getChnPrivType();

  /**
   * <code>string message_ts = 4;</code>
   */
  String getMessageTs();
  /**
   * <code>string message_ts = 4;</code>
   */
  ByteString
      getMessageTsBytes();

  /**
   * <code>string item_type = 5;</code>
   */
  String getItemType();
  /**
   * <code>string item_type = 5;</code>
   */
  ByteString
      getItemTypeBytes();

  /**
   * <code>string url_domain = 6;</code>
   */
  String getUrlDomain();
  /**
   * <code>string url_domain = 6;</code>
   */
  ByteString
      getUrlDomainBytes();

  /**
   * <code>string link_type = 7;</code>
   */
  String getLinkType();
  /**
   * <code>string link_type = 7;</code>
   */
  ByteString
      getLinkTypeBytes();

  /**
   * <code>string team_id = 8;</code>
   */
  String getTeamId();
  /**
   * <code>string team_id = 8;</code>
   */
  ByteString
      getTeamIdBytes();

  /**
   * <code>string user_id = 9;</code>
   */
  String getUserId();
  /**
   * <code>string user_id = 9;</code>
   */
  ByteString
      getUserIdBytes();
}
