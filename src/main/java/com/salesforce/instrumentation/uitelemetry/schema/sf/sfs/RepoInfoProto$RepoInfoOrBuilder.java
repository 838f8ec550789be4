/*
 * Read-only accessors shared by the message class and its builder: string fields each with a UTF-8
 * byte form, one boolean with a presence check, and an indexed repeated string list.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RepoInfoProto$RepoInfoOrBuilder extends
    MessageLiteOrBuilder {

  String getRepoName();
  ByteString
      getRepoNameBytes();

  String getFetchStrategy();
  ByteString
      getFetchStrategyBytes();

  String getPriority();
  ByteString
      getPriorityBytes();

  /**
   * Tells an unset flag from one set to false, since getIsCacheHit returns false in both cases.
   */
  boolean hasIsCacheHit();
  boolean getIsCacheHit();

  List<String>
      getArgsList();
  int getArgsCount();
  String getArgs(int index);
  ByteString
      getArgsBytes(int index);

  String getReqGroupId();
  ByteString
      getReqGroupIdBytes();
}
