package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder; the Builder's getters read the message it is
 * building. String getters never return null: fields start as "" and setters reject null by
 * calling getClass() on the value. Each Bytes getter encodes the current string as UTF-8 into a
 * new ByteString on every call. Only thread_ts tracks presence. hasThreadTs reads bit 0x1 of
 * bitField0_, which either thread_ts setter sets and clearThreadTs clears. So an explicitly set ""
 * differs from unset for thread_ts. For every other string, an empty value and an unset one look
 * the same.
 */
public interface MsgImpressionProto$MsgImpressionOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * channel id of where the message displayed
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   *
   * @return The chnId.
   */
  public String getChnId();
  /**
   * <pre>
   * channel id of where the message displayed
   * </pre>
   *
   * <code>string chn_id = 1;</code>
   *
   * @return The bytes for chnId.
   */
  public ByteString
      getChnIdBytes();

  /**
   * <pre>
   * timestamp of the target message
   * </pre>
   *
   * <code>string message_ts = 2;</code>
   *
   * @return The messageTs.
   */
  public String getMessageTs();
  /**
   * <pre>
   * timestamp of the target message
   * </pre>
   *
   * <code>string message_ts = 2;</code>
   *
   * @return The bytes for messageTs.
   */
  public ByteString
      getMessageTsBytes();

  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   *
   * @return Whether the threadTs field is set.
   */
  public boolean hasThreadTs();
  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   *
   * @return The threadTs.
   */
  public String getThreadTs();
  /**
   * <pre>
   * thread ts of the target message
   * </pre>
   *
   * <code>optional string thread_ts = 3;</code>
   *
   * @return The bytes for threadTs.
   */
  public ByteString
      getThreadTsBytes();

  /**
   * <pre>
   * user id of the message sender
   * </pre>
   *
   * <code>string author_user_id = 4;</code>
   *
   * @return The authorUserId.
   */
  public String getAuthorUserId();
  /**
   * <pre>
   * user id of the message sender
   * </pre>
   *
   * <code>string author_user_id = 4;</code>
   *
   * @return The bytes for authorUserId.
   */
  public ByteString
      getAuthorUserIdBytes();

  /**
   * <pre>
   * duration of the impression
   * </pre>
   *
   * @return The duration.
   */
  public int getDuration();

  /**
   * <pre>
   * is this impression on an unread message
   * </pre>
   *
   * <code>bool is_unread_msg = 6;</code>
   *
   * @return The isUnreadMsg.
   */
  public boolean getIsUnreadMsg();

  /**
   * <pre>
   * team id
   * </pre>
   *
   * <code>string team_id = 7;</code>
   *
   * @return The teamId.
   */
  public String getTeamId();
  /**
   * <pre>
   * team id
   * </pre>
   *
   * <code>string team_id = 7;</code>
   *
   * @return The bytes for teamId.
   */
  public ByteString
      getTeamIdBytes();

  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>string user_id = 8;</code>
   *
   * @return The userId.
   */
  public String getUserId();
  /**
   * <pre>
   * user id
   * </pre>
   *
   * <code>string user_id = 8;</code>
   *
   * @return The bytes for userId.
   */
  public ByteString
      getUserIdBytes();

  /**
   * <pre>
   * name of the component
   * </pre>
   *
   * <code>string cmp_name = 9;</code>
   *
   * @return The cmpName.
   */
  public String getCmpName();
  /**
   * <pre>
   * name of the component
   * </pre>
   *
   * <code>string cmp_name = 9;</code>
   *
   * @return The bytes for cmpName.
   */
  public ByteString
      getCmpNameBytes();
}
